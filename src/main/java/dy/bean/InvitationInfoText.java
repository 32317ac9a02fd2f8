/*
 * Title, description, url and an is_show String for one invitation block.
 */
package dy.bean;

import java.io.Serializable;

public class InvitationInfoText implements Serializable {
	public String title;
	public String description;
	public String url;
	public String is_show;
}
