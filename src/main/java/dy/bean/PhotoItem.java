/*
 * Photo id and logo pair, both Strings.
 */
package dy.bean;

import java.io.Serializable;

public class PhotoItem implements Serializable {
	public String photo_id;
	public String logo;
}
