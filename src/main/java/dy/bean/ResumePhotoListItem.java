/*
 * Id and content pair, both Strings.
 */
package dy.bean;

import java.io.Serializable;

public class ResumePhotoListItem implements Serializable {
	public String id;
	public String content;
}
