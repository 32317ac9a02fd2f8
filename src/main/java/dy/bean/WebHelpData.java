/*
 * Serializable holder for one string of help content.
 */
package dy.bean;

import java.io.Serializable;

public class WebHelpData implements Serializable {
	public String content;
}
