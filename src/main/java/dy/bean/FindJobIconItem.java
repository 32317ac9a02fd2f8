/*
 * Icon entry used by the FindJobData top, position and merchant category lists. It holds position,
 * industry and group ids side by side.
 */
package dy.bean;

import java.io.Serializable;

public class FindJobIconItem implements Serializable {
	public String type;
	public String title;
	public String icon;
	public String url;
	public String position_id;
	public String position_title;
	public String industry_id;
	public String group_id;
	public String group_title;
}
