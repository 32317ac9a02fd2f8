/*
 * Reports a finished cache clear. Message what 0 shows a success toast and replaces the cache size
 * label with a cleared notice; other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.SettingActivity;
import dy.util.MentionUtil;

public class SettingClearCacheHandler extends Handler {
	private final SettingActivity activity;

	public SettingClearCacheHandler(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			MentionUtil.showToast(activity, "清空成功!");
			SettingActivity.getCacheSizeView(activity).setText("已清空缓存");
			break;
		default:
			break;
		}
	}
}
