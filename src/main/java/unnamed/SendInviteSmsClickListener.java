/*
 * Sends the invite as a text message through the ShortMessage platform. The SMS-specific message
 * from the screen's share info is used when present, otherwise the general content, and results go
 * to a SendInviteSmsActionListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;

import dy.job.SendInviteCodeActivity;

public class SendInviteSmsClickListener implements View.OnClickListener {
	private final SendInviteCodeActivity activity;
	
	public SendInviteSmsClickListener(final SendInviteCodeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		ShareParams shareParams = new ShareParams();
		shareParams.setTitle("邀请");
		// TextUtils.isEmpty counts both null and "" as missing, so either case falls back to the
		// general content text.
		if (TextUtils.isEmpty(SendInviteCodeActivity.getShareInfo(activity).sms)) {
			shareParams.setText(SendInviteCodeActivity.getShareInfo(activity).content);
		} else {
			shareParams.setText(SendInviteCodeActivity.getShareInfo(activity).sms);
		}
		
		Platform sms = ShareSDK.getPlatform(activity, ShortMessage.NAME);
		sms.setPlatformActionListener(new SendInviteSmsActionListener(this));
		sms.share(shareParams);
	}
}
