/*
 * One uploaded album image: its id and URL, both strings.
 */
package dy.bean;

import java.io.Serializable;

public class UploadAlbumItem implements Serializable {
	public String image_id;
	public String image_url;
}
