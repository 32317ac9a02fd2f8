/*
 * Wraps a single MyWalletData object under the field name list, alongside whatever BaseBean
 * declares.
 */
package dy.bean;

public class MyWalletResp extends BaseBean {

	public MyWalletData list;
}
