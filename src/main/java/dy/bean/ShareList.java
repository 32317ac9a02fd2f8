/*
 * Share data: title, content and content_text, plus url and imgUrl.
 */
package dy.bean;

import java.io.Serializable;

public class ShareList implements Serializable {
	public String title;
	public String content;
	public String content_text;
	public String url;
	public String imgUrl;
}
