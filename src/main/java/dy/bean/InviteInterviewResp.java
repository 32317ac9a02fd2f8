/*
 * BaseBean status plus the list of InviteInterviewListItem jobs.
 */
package dy.bean;

import java.util.List;

public class InviteInterviewResp extends BaseBean {
	public List<InviteInterviewListItem> list;
}
