/*
 * Shares the prepared ShareList to QZone as a link post with a title, body text, image and fixed
 * comment, reporting results to the settings activity. Unlike the QQ option, it leaves the share
 * dialog open.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.job.SettingActivity;

public class SettingQzoneListener implements View.OnClickListener {
	private final SettingActivity activity;
	private final ShareList list;
	
	public SettingQzoneListener(final SettingActivity activity, final ShareList list) {
		this.activity = activity;
		this.list = list;
	}
	
	@Override
	public void onClick(View v) {
		ShareParams sp = new ShareParams();
		sp.setTitle(list.title);
		sp.setText(list.content_text);
		// The same url serves both as the post link and as the link on its title.
		sp.setUrl(list.url);
		sp.setTitleUrl(list.url); // 标题的超链接
		sp.setComment("推荐");
		sp.setImageUrl(list.imgUrl);

		Platform qzone = ShareSDK.getPlatform(activity, QZone.NAME);
		qzone.setPlatformActionListener(activity);
		qzone.share(sp);
	}
}
