/*
 * Collects share fields into a map through its setters. show then opens a list of five platform
 * labels. Picking one looks up the platform named at the same index in PLATFORMS, creates an
 * EditPage with the current callback, gives it a copy of the map, and shows it. Because the page
 * gets a copy, edits on the page, such as removed images, do not change the fields kept here for
 * the next show.
 */
package dy.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

/**
 * 一键分享：先设好要分享的内容，show 弹出平台列表，选了平台后进编辑页，分享结果交给 setCallback 设的监听。
 */
public class OnekeyShare {

	/**
	 * PLATFORMS and LABELS are parallel arrays: the index the dialog reports for a label selects
	 * the platform name at the same index. Both must keep the same order and length.
	 */
	private static final String[] PLATFORMS = { Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME,
			ShortMessage.NAME };
	private static final String[] LABELS = { "微信好友", "微信朋友圈", "QQ", "QQ空间", "短信" };

	private final HashMap<String, Object> shareParamMap = new HashMap<String, Object>();
	private PlatformActionListener callback;

	public void setTitle(String title) {
		shareParamMap.put("title", title);
	}

	public void setTitleUrl(String titleUrl) {
		shareParamMap.put("titleUrl", titleUrl);
	}

	public void setText(String text) {
		shareParamMap.put("text", text);
	}

	public void setUrl(String url) {
		shareParamMap.put("url", url);
	}

	public void setComment(String comment) {
		shareParamMap.put("comment", comment);
	}

	public void setSite(String site) {
		shareParamMap.put("site", site);
	}

	public void setSiteUrl(String siteUrl) {
		shareParamMap.put("siteUrl", siteUrl);
	}

	/** 分享结果的监听；show 之后设也可以，选平台时才用到。 */
	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public void show(final Context context) {
		new AlertDialog.Builder(context)
				.setTitle("分享到")
				.setItems(LABELS, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the chosen label's index. For example, 2 selects the third
						// label and the third platform name.
						Platform platform = ShareSDK.getPlatform(context, PLATFORMS[which]);
						EditPage page = new EditPage(platform, callback);
						page.setShareData(new HashMap<String, Object>(shareParamMap));
						// context must be an Activity. Any other Context throws ClassCastException
						// when an item is picked.
						page.show((Activity) context);
					}
				})
				.show();
	}
}
