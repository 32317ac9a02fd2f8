/*
 * Pairs one MerchantBranchInfo with a list of MerchantBranchDetail.
 */
package dy.bean.branch;

import java.io.Serializable;
import java.util.List;

public class MerchantBranchItem implements Serializable {
	public MerchantBranchInfo info;
	public List<MerchantBranchDetail> infoList;
}
