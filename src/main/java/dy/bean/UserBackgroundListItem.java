/*
 * One background photo entry with its status, both as strings.
 */
package dy.bean;

import java.io.Serializable;

public class UserBackgroundListItem implements Serializable {
	public String photo;
	public String status;
}
