/*
 * Invitation data: code, header and resume id, plus three InvitationInfoText blocks for money,
 * invites and rules, and the share texts.
 */
package dy.bean;

import java.io.Serializable;

public class InvitationInfoData implements Serializable {
	public String code;
	public String header;
	public String resume_id;
	public InvitationInfoText money;
	public InvitationInfoText invites;
	public InvitationInfoText rules;
	public InvitationInfoShare share;
}
