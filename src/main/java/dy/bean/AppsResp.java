/*
 * BaseBean status plus a page of AppsItem entries and its PageInfo.
 */
package dy.bean;

import java.util.List;

public class AppsResp extends BaseBean {
	public List<AppsItem> list;
	public PageInfo pageInfo;
}
