/*
 * Static helpers for the rest of the app: the current user id from SharedPreferenceUtil, package
 * metadata and version, connectivity, unit conversion, file sizes, text formatting and one-time
 * image loader setup. The methods hold no state and do not depend on each other, except
 * getPathSize, which uses sizeOf. Failures in package lookups are caught and replaced by fixed
 * fallbacks.
 */
package dy.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import dy.bean.RecuitDetail;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.DecimalFormat;

/**
 * 公共方法：用户标识、渠道、版本、网络状态、尺寸换算等。
 */
public class Common {

	/** 当前用户的 uid：商家端读 dz_uid，求职端读 uid。 */
	public static String getUID(Context context) {
		// The "is_dz" flag, false by default, decides which stored id is current.
		if (SharedPreferenceUtil.getInfoBoolean(context, "is_dz", false)) {
			return SharedPreferenceUtil.getInfoString(context, "dz_uid");
		}
		return SharedPreferenceUtil.getInfoString(context, "uid");
	}

	public static boolean uidIsEmpty(Context context) {
		return TextUtils.isEmpty(getUID(context));
	}

	/** 渠道名：清单里 meta-data BaiduMobAd_CHANNEL 的值，没有时为空串。 */
	public static String getChanel(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null) {
				Object channel = info.metaData.get("BaiduMobAd_CHANNEL");
				if (channel != null) {
					return channel.toString();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/** 版本名，读不到时为 1.0。 */
	public static String getVersionName(Context context) {
		try {
			String versionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
			if (!TextUtils.isEmpty(versionName)) {
				return versionName;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "1.0";
	}

	public static boolean isNetAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static int dip2px(Context context, double dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds positive values to the nearest pixel: 3 dp at density 1.5 is 4.5, plus
		// 0.5 gives 5.
		return (int) (dpValue * scale + 0.5f);
	}

	/** 界面文字使用的字体。 */
	public static Typeface getTypeFace(Context context) {
		return Typeface.DEFAULT;
	}

	/**
	 * 目录（或文件）占用的大小，两位小数加一个字母的单位，如 "1.25M"、空目录 ".00B"（设置页据此判断已清空，
	 * 并去掉末四位取整数部分）。
	 */
	public static String getPathSize(File file) {
		long size = sizeOf(file);
		// "#.00" drops the leading zero, so 0 bytes prints ".00B" and 512 bytes prints "512.00B".
		DecimalFormat format = new DecimalFormat("#.00");
		// Example: 1310720 bytes is not under 1048576, so it shows 1310720 / 1048576 = 1.25 as
		// "1.25M".
		if (size < 1024) {
			return format.format(size) + "B";
		} else if (size < 1024 * 1024) {
			return format.format(size / 1024.0) + "K";
		} else if (size < 1024L * 1024 * 1024) {
			return format.format(size / (1024.0 * 1024)) + "M";
		}
		return format.format(size / (1024.0 * 1024 * 1024)) + "G";
	}

	/**
	 * Recurses into subdirectories; a missing path counts as 0, and a directory that cannot be
	 * listed adds nothing.
	 */
	private static long sizeOf(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += sizeOf(child);
			}
		}
		return size;
	}

	/** 文件路径所在的目录，如 "/a/b/c.jpg" 得 "/a/b"；没有 "/" 时原样返回。 */
	public static String diverEnd(String path) {
		// A trailing slash is only stripped: "/a/b/" gives "/a/b".
		int index = path.lastIndexOf('/');
		if (index < 0) {
			return path;
		}
		return path.substring(0, index);
	}

	/** 把服务器文本里写成 "\n" 字样的换行换成真正的换行。 */
	public static String newLine(String text) {
		if (text == null) {
			return null;
		}
		// The two-character "\r\n" sequence is replaced first, so it becomes one newline and not a
		// stray "\r" followed by a newline.
		return text.replace("\\r\\n", "\n").replace("\\n", "\n");
	}

	public static String encode(String text) {
		if (text == null) {
			return "";
		}
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	/** 微博式字数：汉字等记 1，ASCII 字符记半个，四舍五入。 */
	public static long calculateWeiboLength(CharSequence text) {
		if (text == null) {
			return 0;
		}
		double length = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Example: "ab中" counts 0.5 + 0.5 + 1 = 2, and "a" alone rounds 0.5 up to 1;
			// characters 0 and 127 count as whole characters.
			if (c > 0 && c < 127) {
				length += 0.5;
			} else {
				length += 1;
			}
		}
		return Math.round(length);
	}

	/** 新建的招聘详情：所有字段为空串。 */
	public static RecuitDetail initRecuitDetail() {
		RecuitDetail detail = new RecuitDetail();
		// Only non-static String fields declared on RecuitDetail itself are set; inherited fields
		// and other types keep their defaults.
		for (Field field : RecuitDetail.class.getDeclaredFields()) {
			if (field.getType() == String.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
				try {
					field.setAccessible(true);
					field.set(detail, "");
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		return detail;
	}

	/** 从推送直接打开的界面用：应用的图片加载器尚未配置时配置它。 */
	public static void initSDK(Context context) {
		// The isInited check lets repeated calls do nothing; the setup uses the application
		// context, LIFO task order and a 15 MB disk cache.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
					.threadPriority(Thread.NORM_PRIORITY - 1)
					.denyCacheImageMultipleSizesInMemory()
					.discCacheFileNameGenerator(new Md5FileNameGenerator())
					.tasksProcessingOrder(QueueProcessingType.LIFO)
					.discCacheSize(15 * 1024 * 1024)
					.build();
			ImageLoader.getInstance().init(config);
		}
	}
}
