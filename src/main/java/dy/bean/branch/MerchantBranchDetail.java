/*
 * One branch merchant with its parent's name and city. is_checked is an int and the rest are
 * strings.
 */
package dy.bean.branch;

import java.io.Serializable;

public class MerchantBranchDetail implements Serializable {
	public String merchant_id;
	public String title;
	public String address;
	public String city;
	public String parentName;
	public String parentCity;
	public int is_checked;
}
