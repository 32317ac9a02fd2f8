package dy.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸信息（像素宽高、密度）。
 */
public class ScreenInfo {

	public static DisplayMetrics getScreenInfo(Context context) {
		return context.getResources().getDisplayMetrics();
	}
}
