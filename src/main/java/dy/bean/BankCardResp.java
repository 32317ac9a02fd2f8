/*
 * BaseBean status plus a single BankCardInfo held in the field named list.
 */
package dy.bean;

public class BankCardResp extends BaseBean {
	public BankCardInfo list;
}
