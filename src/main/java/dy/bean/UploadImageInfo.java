/*
 * Serializable pair of public strings, the field name and the path, describing one image.
 */
package dy.bean;

import java.io.Serializable;

public class UploadImageInfo implements Serializable {
	/**
	 * Name of the multipart file field the image is sent under.
	 */
	public String imageName;
	/**
	 * Local path of the image file.
	 */
	public String imagePath;
}
