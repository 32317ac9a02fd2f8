/*
 * BaseBean status plus the list of MoreMechantItem entries.
 */
package dy.bean;

import java.util.List;

public class MoreMerchantListResp extends BaseBean {
	public List<MoreMechantItem> list;
}
