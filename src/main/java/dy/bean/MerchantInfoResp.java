/*
 * BaseBean status plus one MerchantInfoDetailItem in the field named list.
 */
package dy.bean;

public class MerchantInfoResp extends BaseBean {
	public MerchantInfoDetailItem list;
}
