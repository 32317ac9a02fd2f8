/*
 * Holds one listed user by user_id, true_name, logo and tt_id, all as Strings.
 */
package dy.bean;

import java.io.Serializable;

/**
 * 互选会 主页
 * 
 *
 */
public class UserlistInfo implements Serializable {

	public String user_id;
	public String true_name;
	public String logo;
	public String tt_id;
}
