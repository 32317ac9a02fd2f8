/*
 * Stores the ShareResourseResp from msg.obj on SettingActivity and shows its error when success is
 * not 1. Exceptions such as a wrong msg.obj type or a null reply are caught and only printed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ShareResourseResp;
import dy.job.SettingActivity;
import dy.util.MentionUtil;

public class SettingShareHandler extends Handler {

	final SettingActivity activity;

	public SettingShareHandler(SettingActivity context) {
		this.activity = context;
	}


	@Override
	public void handleMessage(Message msg) {
		try {
			SettingActivity.setShareResourse(activity,(ShareResourseResp) msg.obj);
			if (SettingActivity.getShareResourse(activity).success != 1) {
				MentionUtil.showToast(activity,SettingActivity.getShareResourse(activity).error);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
