/*
 * Card number, bank name and holder name; BankCardResp carries it as list.
 */
package dy.bean;

import java.io.Serializable;

public class BankCardInfo implements Serializable {
	public String bank_card;
	public String bank_name;
	public String bank_user_name;
}
