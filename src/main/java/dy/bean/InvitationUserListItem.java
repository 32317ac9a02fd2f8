/*
 * One invited user: name, code, add time, status and logo.
 */
package dy.bean;

import java.io.Serializable;

public class InvitationUserListItem implements Serializable {
	public String true_name;
	public String code;
	public String add_time;
	public String status;
	public String logo;
}
