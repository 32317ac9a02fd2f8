/*
 * Serializable holder for a single cityName string.
 */
package dy.bean.branch;

import java.io.Serializable;

public class MerchantBranchInfo implements Serializable {
	public String cityName;
}
