/*
 * BaseBean status plus the list of InvitationUserListItem rows.
 */
package dy.bean;

import java.util.List;

public class InvitationUserListResp extends BaseBean {
	public List<InvitationUserListItem> list;
}
