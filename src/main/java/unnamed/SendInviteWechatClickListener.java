/*
 * Shares the invite as plain text to a Wechat chat. The Wechat-specific message from the screen's
 * share info is used when present, otherwise the general content, and results go to a
 * SendInviteWechatActionListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.job.SendInviteCodeActivity;

public class SendInviteWechatClickListener implements View.OnClickListener {
	private final SendInviteCodeActivity activity;
	
	public SendInviteWechatClickListener(final SendInviteCodeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		ShareParams shareParams = new ShareParams();
		shareParams.setTitle("邀请");
		// TextUtils.isEmpty counts both null and "" as missing, so either case falls back to the
		// general content text.
		if (TextUtils.isEmpty(SendInviteCodeActivity.getShareInfo(activity).wechat)) {
			shareParams.setText(SendInviteCodeActivity.getShareInfo(activity).content);
		} else {
			shareParams.setText(SendInviteCodeActivity.getShareInfo(activity).wechat);
		}
		// Sets the plain-text type to match the parameters, which hold only a title and text, with
		// no link or image.
		shareParams.setShareType(Platform.SHARE_TEXT);
		
		Platform wechat = ShareSDK.getPlatform(activity, Wechat.NAME);
		wechat.setPlatformActionListener(new SendInviteWechatActionListener(this));
		wechat.share(shareParams);
	}
}
