/*
 * Shares the invite as text to QQ. The QQ-specific message from the screen's share info is used
 * when present, otherwise the general content, and result callbacks go to a
 * SendInviteQqActionListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.job.SendInviteCodeActivity;

public class SendInviteQqClickListener implements View.OnClickListener {
	private final SendInviteCodeActivity activity;
	
	public SendInviteQqClickListener(final SendInviteCodeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		ShareParams shareParams = new ShareParams();
		shareParams.setTitle("邀请");
		// TextUtils.isEmpty counts both null and "" as missing, so either case falls back to the
		// general content text.
		if (TextUtils.isEmpty(SendInviteCodeActivity.getShareInfo(activity).qq)) {
			shareParams.setText(SendInviteCodeActivity.getShareInfo(activity).content);
		} else {
			shareParams.setText(SendInviteCodeActivity.getShareInfo(activity).qq);
		}
		
		Platform qq = ShareSDK.getPlatform(activity, QQ.NAME);
		qq.setPlatformActionListener(new SendInviteQqActionListener(this));
		qq.share(shareParams);
	}
}
