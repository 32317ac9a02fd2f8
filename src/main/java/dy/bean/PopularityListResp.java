/*
 * BaseBean status plus a page of PopularityListItem rows and PageInfo.
 */
package dy.bean;

import java.util.List;

public class PopularityListResp extends BaseBean {
	public List<PopularityListItem> list;
	public PageInfo pageInfo;
}
