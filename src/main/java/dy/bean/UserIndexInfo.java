/*
 * Holds a user's home summary: profile strings plus int money, free_money and is_in, which read 0
 * until set.
 */
package dy.bean;

import java.io.Serializable;

public class UserIndexInfo implements Serializable {

	public String userid, nick_name, logo, true_name, user_name, gender, age,birthday,title;

	public int money;
	public int free_money;
	public int is_in;
	public String messageCount;
}
