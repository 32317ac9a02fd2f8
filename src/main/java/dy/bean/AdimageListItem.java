/*
 * One ad image with its link target; FindJobData and SchoolIndexData list these.
 */
package dy.bean;

import java.io.Serializable;

public class AdimageListItem implements Serializable {
	public String ad_image;
	public String link_id;
	public String link_type;
	public String link_url;
	public String other_id;
	public String title;
}
