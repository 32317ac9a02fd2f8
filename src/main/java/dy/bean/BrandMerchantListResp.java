/*
 * Standalone envelope, not a BaseBean: an int code, msg and a BrandMerchantListData payload.
 */
package dy.bean;

import java.io.Serializable;

public class BrandMerchantListResp implements Serializable {
	public int code;
	public String msg;
	public BrandMerchantListData data;
}
