/*
 * Holds just a title String; ContactPositionResp lists these.
 */
package dy.bean;

import java.io.Serializable;

public class ContactPositionItem implements Serializable {
	public String title;
}
