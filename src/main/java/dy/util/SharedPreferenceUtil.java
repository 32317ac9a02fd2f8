package dy.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的偏好存储：所有键都存放在同一个偏好文件里。
 */
public class SharedPreferenceUtil {

	private static final String PREF_NAME = "jobapp_info";

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	/** 是否已登录：读偏好 is_login。 */
	public static boolean isLogin(Context context) {
		return getInfoBoolean(context, "is_login", false);
	}

	/** 未存过的键返回空串。 */
	public static String getInfoString(Context context, String key) {
		return getPreferences(context).getString(key, "");
	}

	public static void putInfoString(Context context, String key, String value) {
		getPreferences(context).edit().putString(key, value).commit();
	}

	public static boolean getInfoBoolean(Context context, String key, boolean defValue) {
		return getPreferences(context).getBoolean(key, defValue);
	}

	public static void putInfoBoolean(Context context, String key, boolean value) {
		getPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static void putIntInfo(Context context, String key, int value) {
		getPreferences(context).edit().putInt(key, value).commit();
	}
}
