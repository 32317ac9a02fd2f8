/*
 * BaseBean status plus EnterpriseInfoData under list, along with its PageInfo.
 */
package dy.bean;

public class EnterpriseInfoResp extends BaseBean {
	public EnterpriseInfoData list;
	public PageInfo pageInfo;
}
