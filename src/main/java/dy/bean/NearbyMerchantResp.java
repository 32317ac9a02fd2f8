/*
 * BaseBean status plus the list of NearbyMerchantItem entries.
 */
package dy.bean;

import java.util.List;

public class NearbyMerchantResp extends BaseBean {
	public List<NearbyMerchantItem> list;
}
