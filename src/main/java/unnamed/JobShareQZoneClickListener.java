/*
 * Shares to QZone through ShareSDK using the ShareList's title, text, link and image plus a fixed
 * recommendation comment. The activity receives the platform callbacks.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.job.UrlJobFragmentActivity;

public class JobShareQZoneClickListener implements View.OnClickListener {

	private final UrlJobFragmentActivity activity;
	private final ShareList shareList;
	public JobShareQZoneClickListener(UrlJobFragmentActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}
	
	@Override
	public void onClick(View v) {
		ShareParams sp = new ShareParams();
		sp.setTitle(shareList.title);
		sp.setText(shareList.content_text);
		// The same link is used for the page and, on the next line, for the title.
		sp.setUrl(shareList.url);
		sp.setTitleUrl(shareList.url); // 标题的超链接
		sp.setComment("推荐");
		sp.setImageUrl(shareList.imgUrl);
		Platform plat = ShareSDK.getPlatform(activity, QZone.NAME);
		plat.setPlatformActionListener(activity);
		plat.share(sp);
	}
	
}
