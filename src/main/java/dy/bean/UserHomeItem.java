/*
 * Serializable item holding a single string, version_url.
 */
package dy.bean;

import java.io.Serializable;

public class UserHomeItem implements Serializable {
	public String version_url;
}
