/*
 * Two counts as strings, one UserlistInfo and a list of them.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class UnreadData implements Serializable {
	public String guanzhu_count;
	public String message_count;
	public UserlistInfo userinfo;
	public List<UserlistInfo> userlist;
}
