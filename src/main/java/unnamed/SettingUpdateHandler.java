/*
 * Saves the UpdateResp from msg.obj on SettingActivity and also puts the same object into ACache
 * under "updateResp". There is no success check, so every reply is cached.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.UpdateResp;
import dy.job.SettingActivity;
import dy.util.ACache;

public class SettingUpdateHandler extends Handler {

	final SettingActivity activity;

	public SettingUpdateHandler(SettingActivity context) {
		this.activity = context;
	}

	@Override
	public void handleMessage(Message msg) {

    SettingActivity.setUpdateResp(activity, (UpdateResp) msg.obj);
    ACache.get(activity).put("updateResp",SettingActivity.getUpdateResp(activity));
	}
}
