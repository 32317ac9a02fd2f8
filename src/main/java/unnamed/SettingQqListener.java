/*
 * Shares the prepared ShareList to QQ as a fixed title plus its content text, with the settings
 * activity as the platform listener. It then cancels the share dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.job.SettingActivity;

public class SettingQqListener implements View.OnClickListener {
	private final SettingActivity activity;
	private final ShareList list;
	
	public SettingQqListener(final SettingActivity activity, final ShareList list) {
		this.activity = activity;
		this.list = list;
	}
	
	@Override
	public void onClick(View v) {
		ShareParams shareParams = new ShareParams();
		shareParams.setTitle("邀请");
		// content holds the title and link joined by spaces, as built in
		// SettingShareClickListener, rather than the longer content_text.
		shareParams.setText(list.content);
		Platform qq = ShareSDK.getPlatform(activity, QQ.NAME);
		qq.setPlatformActionListener(activity);
		qq.share(shareParams);
		SettingActivity.getShareDialog(activity).cancel();
	}
}
