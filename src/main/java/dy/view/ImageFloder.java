/*
 * A plain holder for one image folder, where setting the path also derives the name.
 */
package dy.view;

/**
 * 相册中的一个图片文件夹：路径、名称（以"/"开头）、第一张图片和图片数
 */
public class ImageFloder {

	/** 文件夹路径 */
	private String dir;
	/** 第一张图片的路径 */
	private String firstImagePath;
	/** 文件夹名称，取路径最后一段，带开头的"/" */
	private String name;
	/** 图片数 */
	private int count;

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
		// Example: "/sdcard/DCIM/Camera" gives "/Camera". The path must contain "/"; without one,
		// lastIndexOf returns -1 and substring throws.
		this.name = dir.substring(dir.lastIndexOf("/"));
	}

	public String getFirstImagePath() {
		return firstImagePath;
	}

	public void setFirstImagePath(String firstImagePath) {
		this.firstImagePath = firstImagePath;
	}

	public String getName() {
		return name;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
