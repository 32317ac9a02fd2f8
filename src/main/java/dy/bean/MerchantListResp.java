/*
 * BaseBean status plus a page of MerchantListDetailItem entries and PageInfo.
 */
package dy.bean;

import java.util.List;

public class MerchantListResp extends BaseBean {
	public List<MerchantListDetailItem> list;
	public PageInfo pageInfo;
}
