/*
 * One contact with id, name, position and two phone numbers; is_link is an int.
 */
package dy.bean;

import java.io.Serializable;

public class ContactItem implements Serializable {
	public String contact_id;
	public String title;
	public String position;
	public String telephone;
	public String mobile;
	public int is_link;
}
