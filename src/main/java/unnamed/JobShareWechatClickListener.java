/*
 * Shares the job page to a WeChat chat through ShareSDK as a web page card built from the
 * ShareList's title, text, link and image. It matches the Moments listener except for the target
 * platform.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.job.UrlJobFragmentActivity;

public class JobShareWechatClickListener implements View.OnClickListener {

	private final UrlJobFragmentActivity activity;
	private final ShareList shareList;
	public JobShareWechatClickListener(UrlJobFragmentActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}
	
	@Override
	public void onClick(View v) {
		ShareParams sp = new ShareParams();
		sp.setTitle(shareList.title);
		sp.setText(shareList.content_text);

		sp.setUrl(shareList.url);

		sp.setImageUrl(shareList.imgUrl);

		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform plat = ShareSDK.getPlatform(activity, Wechat.NAME);
		// Share results come back to the activity, which acts as the platform action listener.
		plat.setPlatformActionListener(activity);
		plat.share(sp);
	}
	
}
