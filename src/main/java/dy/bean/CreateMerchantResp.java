/*
 * BaseBean status plus a String in the field named list, not a collection.
 */
package dy.bean;

public class CreateMerchantResp extends BaseBean {
	public String list;
}
