/*
 * BaseBean status plus a userId and its UserIndexInfo.
 */
package dy.bean;

public class SetUPUserPasswordResp extends BaseBean {
	public String userId;
	public UserIndexInfo userInfo;
}
