/*
 * Extends BaseBean with a single MerchantBranchData, held in the field list.
 */
package dy.bean.branch;

import dy.bean.BaseBean;

public class MerchantBranchResp extends BaseBean {
	public MerchantBranchData list;
}
