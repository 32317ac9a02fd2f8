/*
 * Serializable wrapper around a list of MerchantBranchItem called listMain.
 */
package dy.bean.branch;

import java.io.Serializable;
import java.util.List;

public class MerchantBranchData implements Serializable {
	public List<MerchantBranchItem> listMain;
}
