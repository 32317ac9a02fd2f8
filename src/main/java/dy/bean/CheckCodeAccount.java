/*
 * One account's check-code result: ids, token, title, a UserIndexInfo and a WelcomeMsg;
 * CheckCodeResp holds two of these.
 */
package dy.bean;

import java.io.Serializable;

public class CheckCodeAccount implements Serializable {
	public String uid;
	public String userId;
	public String companyId;
	public String token;
	public String title;
	public UserIndexInfo userInfo;
	public WelcomeMsg welcome_msg;
}
