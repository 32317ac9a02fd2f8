/*
 * Serializable title and url pair; AboutUsResp carries a list of these.
 */
package dy.bean;

import java.io.Serializable;

public class AboutUsItem implements Serializable {
	public String title;
	public String url;
}
