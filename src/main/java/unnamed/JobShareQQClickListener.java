/*
 * Shares the ShareList's combined content text to QQ under a fixed invitation title, reports the
 * results to the activity, and then cancels the share dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.job.UrlJobFragmentActivity;

public class JobShareQQClickListener implements View.OnClickListener {

	private final UrlJobFragmentActivity activity;
	private final ShareList shareList;
	public JobShareQQClickListener(UrlJobFragmentActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList  = shareList;
	}
	@Override
	public void onClick(View v) {
		ShareParams sp = new ShareParams();
		// Only the title and text are set; the link travels inside content, which holds the share
		// text followed by the URL.
		sp.setTitle("邀请");	
		sp.setText(shareList.content);	
		Platform platform = ShareSDK.getPlatform(activity, QQ.NAME);
		platform.setPlatformActionListener(activity);
		platform.share(sp);
		activity.getShareDialog().cancel();	
	}
}
