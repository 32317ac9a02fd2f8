/*
 * Mutable holder whose fields are reached only through getters and setters. UserInfosDao copies
 * each field to and from its matching TEXT column, so any of them can come back null.
 */
package dy.bean;

import java.io.Serializable;

/**
 * A chat user's id, name and avatar as cached in the local database (UserInfosDao), with a status
 * flag the chat code sets.
 */
public class UserInfos implements Serializable {
	private String userid;
	private String username;
	private String portrait;
	private String status;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
