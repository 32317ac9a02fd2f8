/*
 * Wallet figures: balance and total as doubles, the invitation text, and the buttons.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class UserWalletData implements Serializable {
	public double balance;
	public double total;
	public String invitation;
	public List<UserWalletButton> button;
}
