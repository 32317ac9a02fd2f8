/*
 * BaseBean status plus a page of InterviewListItem rows and its PageInfo.
 */
package dy.bean;

import java.util.List;

public class InterviewListResp extends BaseBean {
	public List<InterviewListItem> list;
	public PageInfo pageInfo;
}
