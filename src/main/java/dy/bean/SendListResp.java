/*
 * BaseBean status plus a page of JobListItem entries and PageInfo.
 */
package dy.bean;

import java.util.List;

public class SendListResp extends BaseBean {
	public List<JobListItem> list;
	public PageInfo pageInfo;
}
