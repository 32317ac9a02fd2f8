package dy.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 提示工具：短时间显示一条 Toast。从后台线程调用时转到主线程显示。
 */
public class MentionUtil {

	public static void showToast(final Context context, final String text) {
		if (context == null) {
			return;
		}
		if (Looper.myLooper() == Looper.getMainLooper()) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		} else {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
}
