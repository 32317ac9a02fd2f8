/*
 * BaseBean status plus the list of MerchantPositionListItem industries.
 */
package dy.bean;

import java.util.List;

public class MerchantPositionListResp extends BaseBean {
	public List<MerchantPositionListItem> list;
}
