/*
 * Saves a bitmap as a full-quality JPEG in a fixed directory on external storage and returns the
 * absolute path. A null bitmap or any write error gives null. The directory is created when
 * missing, and an existing file with the same name is overwritten.
 */
package dy.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片处理：把位图存成 JPEG 文件，供上传使用。
 */
public class ImageDispose {

	private static final String IMAGE_DIR = "/jobapp/images/";

	/** 存到外部存储的 jobapp/images 目录，返回文件路径；失败时返回 null。 */
	public static String saveMyBitmap(Bitmap bitmap, String fileName) {
		if (bitmap == null) {
			return null;
		}
		File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + IMAGE_DIR);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File file = new File(dir, fileName);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// Quality 100 applies the least JPEG compression.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			return file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
				}
			}
		}
	}
}
