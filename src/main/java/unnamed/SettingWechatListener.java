/*
 * Shares the prepared ShareList to a Wechat chat as a web page with a title, body text, link and
 * image, using the settings activity as the platform listener. The share dialog stays open.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.job.SettingActivity;

public class SettingWechatListener implements View.OnClickListener {
	private final SettingActivity activity;
	private final ShareList list;
	
	public SettingWechatListener(final SettingActivity activity, final ShareList list) {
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
		// The web page type is what makes the share use the url and image set above rather than
		// text only.
		sp.setShareType(Platform.SHARE_WEBPAGE);

		Platform wechat = ShareSDK.getPlatform(activity, Wechat.NAME);
		wechat.setPlatformActionListener(activity);
		wechat.share(sp);
	}
}
