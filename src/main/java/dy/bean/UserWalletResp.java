/*
 * Extends BaseBean with a single UserWalletData, held in the field list.
 */
package dy.bean;

public class UserWalletResp extends BaseBean {
	public UserWalletData list;
}
