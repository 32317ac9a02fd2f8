/*
 * Extends BaseBean with the list of background photo entries.
 */
package dy.bean;

import java.util.List;

public class UserBackgroundListResp extends BaseBean {
	public List<UserBackgroundListItem> list;
}
