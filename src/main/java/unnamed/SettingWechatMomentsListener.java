/*
 * Shares the prepared ShareList to Wechat Moments as a web page with a title, body text, link and
 * image, using the settings activity as the platform listener. The share dialog is left open.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareList;
import dy.job.SettingActivity;

public class SettingWechatMomentsListener implements View.OnClickListener {
	private final SettingActivity activity;
	private final ShareList list;
	
	public SettingWechatMomentsListener(final SettingActivity activity, final ShareList list) {
		this.activity = activity;
		this.list = list;
	}
	
	@Override
	public void onClick(View v) {
		ShareParams sp = new ShareParams();
		sp.setTitle(list.title);
		sp.setText(list.content_text);
		sp.setUrl(list.url);
		sp.setImageUrl(list.imgUrl);
		// The parameters match the Wechat chat option; only the target platform, WechatMoments,
		// differs.
		sp.setShareType(Platform.SHARE_WEBPAGE);

		Platform wechatMoments = ShareSDK.getPlatform(activity, WechatMoments.NAME);
		wechatMoments.setPlatformActionListener(activity);
		wechatMoments.share(sp);
	}
}
