/*
 * Update description: size is a long, and every other field is a string.
 */
package dy.bean;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
	public String version;
	public String url;
	public String whatsnew;
	public long size;
	public String is_suport;
}
