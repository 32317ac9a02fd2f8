/*
 * Caches values on disk as one file per key under the app cache directory, naming each file with
 * MD5.getMD5 of the key. get hands out one shared instance per directory path, so all callers lock
 * on the same object, and write and read each hold that lock for the whole file operation. A file
 * holds a long expiry time in milliseconds followed by the serialized value. read deletes the file
 * once that time has passed or the file cannot be read back.
 */
package dy.util;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件缓存：每个键一份文件，存放在应用缓存目录的 ACache 子目录里。
 * 值为字符串或可序列化对象；可带保存秒数，过期后读到 null 并删除文件。
 */
public class ACache {

	/**
	 * Keyed by absolute directory path and guarded by synchronizing on the map itself in get.
	 */
	private static final Map<String, ACache> instances = new HashMap<String, ACache>();

	private final File cacheDir;

	private ACache(File cacheDir) {
		this.cacheDir = cacheDir;
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
	}

	public static ACache get(Context context) {
		File dir = new File(context.getCacheDir(), "ACache");
		synchronized (instances) {
			ACache cache = instances.get(dir.getAbsolutePath());
			if (cache == null) {
				cache = new ACache(dir);
				instances.put(dir.getAbsolutePath(), cache);
			}
			return cache;
		}
	}

	private File fileOf(String key) {
		return new File(cacheDir, MD5.getMD5(key));
	}

	/**
	 * Strings use the same serialized format, so getAsString gets them back as String objects; a
	 * save time of zero means the entry never expires.
	 */
	public void put(String key, String value) {
		write(key, value, 0);
	}

	public void put(String key, Serializable value) {
		write(key, value, 0);
	}

	/** saveTime：保存的秒数。 */
	public void put(String key, Serializable value, int saveTime) {
		write(key, value, saveTime);
	}

	public String getAsString(String key) {
		Object value = read(key);
		// A key that holds a non-string object yields null here rather than a ClassCastException.
		return value instanceof String ? (String) value : null;
	}

	public Object getAsObject(String key) {
		return read(key);
	}

	public boolean remove(String key) {
		synchronized (this) {
			return fileOf(key).delete();
		}
	}

	/** 删除全部缓存。 */
	public void clear() {
		synchronized (this) {
			File[] files = cacheDir.listFiles();
			if (files != null) {
				for (File file : files) {
					file.delete();
				}
			}
		}
	}

	private void write(String key, Serializable value, int saveTime) {
		// A null value removes the entry instead of writing a file.
		if (value == null) {
			remove(key);
			return;
		}
		// Example: saveTime 60 written at time T gives an expiry of T + 60000; the 1000L keeps the
		// product in long arithmetic.
		long expiry = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0L;
		synchronized (this) {
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
			ObjectOutputStream out = null;
			try {
				out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(fileOf(key))));
				out.writeLong(expiry);
				out.writeObject(value);
			} catch (Exception e) {
				e.printStackTrace();
				// Delete a partly written file so a later read does not find a truncated entry.
				fileOf(key).delete();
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

	private Object read(String key) {
		synchronized (this) {
			File file = fileOf(key);
			if (!file.exists()) {
				return null;
			}
			ObjectInputStream in = null;
			boolean expired = false;
			try {
				in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)));
				long expiry = in.readLong();
				// Zero means no expiry; otherwise the entry expires only once the clock is
				// strictly past the stored time.
				if (expiry != 0L && System.currentTimeMillis() > expiry) {
					expired = true;
					return null;
				}
				return in.readObject();
			} catch (Exception e) {
				e.printStackTrace();
				// A corrupt or unreadable file is treated like an expired one and removed.
				expired = true;
				return null;
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (Exception e) {
					}
				}
				// Deletion waits until the stream has been closed.
				if (expired) {
					file.delete();
				}
			}
		}
	}
}
