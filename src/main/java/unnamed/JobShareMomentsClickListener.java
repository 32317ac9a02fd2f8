/*
 * Shares the job page to WeChat Moments through ShareSDK as a web page card built from the
 * ShareList's title, text, link and image.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareList;
import dy.job.UrlJobFragmentActivity;

public class JobShareMomentsClickListener implements View.OnClickListener {

	final UrlJobFragmentActivity activity;
	final ShareList shareList;
	public JobShareMomentsClickListener(UrlJobFragmentActivity activity, ShareList shareList) {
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

		// The webpage share type sends the card with the link set above.
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform plat = ShareSDK.getPlatform(activity, WechatMoments.NAME);
		// The activity receives the platform's completion, error and cancel callbacks.
		plat.setPlatformActionListener(activity);
		plat.share(sp);
	}
}
