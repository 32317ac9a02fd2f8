/*
 * User record that exposes id, username and portrait through getters only; no setter or
 * constructor here assigns them.
 */
package dy.bean;

import java.io.Serializable;

public class ApiResult implements Serializable {
	private String id;
	private String username;
	private String portrait;

	public String getId() {
		return id;
	}

	public String getUsername() {
		return username;
	}

	public String getPortrait() {
		return portrait;
	}
}
