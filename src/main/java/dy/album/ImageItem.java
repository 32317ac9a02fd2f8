/*
 * Serializable so lists of it can travel as the extra_image_list intent extra.
 */
package dy.album;

import java.io.Serializable;

/**
 * One picture of the device's gallery, or the "-1" add-picture placeholder of the post screens.
 */
public class ImageItem implements Serializable {
	public String imageId;
	public String thumbnailPath;
	public String imagePath;
	public boolean isSelected = false;
}
