/*
 * One wallet button: a type string and is_identification as an int.
 */
package dy.bean;

import java.io.Serializable;

public class UserWalletButton implements Serializable {
	public String type;
	public int is_identification;
}
