/*
 * Deletes depth-first, since File.delete only removes empty folders. A plain file passed in lists
 * as null, so only the final delete runs.
 */
package dy.download;

import java.io.File;

public class FileDelete {

	/** 删除文件夹及其中的全部内容。 */
	public static void deleteFolder(File folder) {
		File[] files = folder.listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.isDirectory()) {
					deleteFolder(f);
				} else {
					f.delete();
				}
			}
		}
		folder.delete();
	}
}
