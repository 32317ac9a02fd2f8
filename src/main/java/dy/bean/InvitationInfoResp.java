/*
 * BaseBean status plus one InvitationInfoData object in list.
 */
package dy.bean;

public class InvitationInfoResp extends BaseBean {
	public InvitationInfoData list;
}
