package dy.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 请求进行中的加载框：发请求时打开，结果回到主线程时关闭。同一时间只有一个加载框。
 * 只有界面（Activity）上才显示；其他 context 什么也不做。
 */
public class LoadingViewManager {

	private static ProgressDialog progressDialog;

	public static ProgressDialog getProgressDialog(final Context context) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					getProgressDialog(context);
				}
			});
			return progressDialog;
		}
		if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
			return progressDialog;
		}
		if (progressDialog != null && progressDialog.isShowing()) {
			if (progressDialog.getContext() == context
					|| progressDialog.getOwnerActivity() == context) {
				return progressDialog;
			}
			dismiss();
		}
		progressDialog = new ProgressDialog(context);
		progressDialog.setOwnerActivity((Activity) context);
		progressDialog.setMessage("加载中...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		try {
			progressDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return progressDialog;
	}

	public static void dimissProgressDialog(Context context) {
		dismiss();
	}

	private static void dismiss() {
		if (progressDialog != null) {
			try {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			progressDialog = null;
		}
	}
}
