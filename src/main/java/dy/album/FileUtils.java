/*
 * Builds paths under one fixed folder on external storage and deletes files there; SDPATH ends
 * with a slash, so names are appended directly.
 */
package dy.album;

import android.os.Environment;

import java.io.File;

/**
 * The folder the picked pictures are copied into, and their removal.
 */
public class FileUtils {
	public static String SDPATH = Environment.getExternalStorageDirectory() + "/formats/";

	/** Deletes one file of the folder, e.g. "1234.JPEG". */
	public static void delFile(String fileName) {
		File file = new File(SDPATH + fileName);
		if (file.isFile()) {
			file.delete();
		}
	}

	/** Empties the folder and removes it. */
	public static void deleteDir() {
		File dir = new File(SDPATH);
		if (!dir.exists() || !dir.isDirectory()) {
			return;
		}
		// Only plain files directly in the folder are deleted; listFiles returns null when the
		// folder can't be read.
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isFile()) {
					file.delete();
				}
			}
		}
		dir.delete();
	}
}
