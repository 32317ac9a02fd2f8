/*
 * Wraps the merchant_list of MerchantListItem entries for BrandMerchantListResp.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class BrandMerchantListData implements Serializable {
	public List<MerchantListItem> merchant_list;
}
