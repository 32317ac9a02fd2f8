/*
 * Filled by AlbumHelper, where count grows by one with each picture added.
 */
package dy.album;

import java.util.List;

/**
 * One folder (bucket) of the device's pictures.
 */
public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
}
