/*
 * Extends BaseBean with the list of uploaded album images.
 */
package dy.bean;

import java.util.List;

public class UploadAlbumResp extends BaseBean {
	public List<UploadAlbumItem> list;
}
