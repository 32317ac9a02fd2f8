/*
 * Sends the same QQ invitation share as the job page does, but for UrlFragmentActivity. The
 * combined content goes out with a fixed invitation title, the activity receives the platform
 * callbacks, and the share dialog is then cancelled.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.job.UrlFragmentActivity;

public class ShareQQInviteClickListener implements View.OnClickListener {

	final UrlFragmentActivity activity;
	final ShareList shareList;
	
	public ShareQQInviteClickListener(UrlFragmentActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}
	
	@Override
	public void onClick(View v) {
		ShareParams sp = new ShareParams();
		sp.setTitle("邀请");	
		sp.setText(shareList.content);	
		Platform platform = ShareSDK.getPlatform(activity, QQ.NAME);
		platform.setPlatformActionListener(activity);
		platform.share(sp);
		// The dialog is cancelled once share is called; the outcome reaches the activity through
		// its listener.
		activity.getShareDialog().cancel();	
	}
}
