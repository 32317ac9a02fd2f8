/*
 * Extends BaseBean with one merchant, one contact and two photo strings.
 */
package dy.bean;

public class SubMerchantInfoResp extends BaseBean {
	public MerchantListItem merchantList;
	public ContactItem contactList;
	public String photos_merchant;
	public String photos_job;
}
