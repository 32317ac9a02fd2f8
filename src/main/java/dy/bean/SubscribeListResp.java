/*
 * Extends BaseBean with one page of JobListItem entries and its PageInfo.
 */
package dy.bean;

import java.util.List;

public class SubscribeListResp extends BaseBean {
	public List<JobListItem> list;
	public PageInfo pageInfo;
}
