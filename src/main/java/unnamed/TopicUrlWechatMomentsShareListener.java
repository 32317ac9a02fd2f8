/*
 * Moments share handler. It sends the item's title, body text, url and image through ShareSDK as a
 * web page share, with the activity receiving the callbacks.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareList;
import dy.job.TopicUrlFragmentActivity;

public class TopicUrlWechatMomentsShareListener implements android.view.View.OnClickListener{

	final TopicUrlFragmentActivity activity;
	final ShareList shareList;
	
	public TopicUrlWechatMomentsShareListener(TopicUrlFragmentActivity pActivity, ShareList pItme){
		activity = pActivity;
		shareList = pItme;
	}
	
	@Override
	public void onClick(View v) {
		Platform.ShareParams sp = new Platform.ShareParams();    
		sp.setTitle(shareList.title);    
		sp.setText(shareList.content_text);    
		sp.setUrl(shareList.url);    
		sp.setImageUrl(shareList.imgUrl);    
		// Unlike the QZone handler, no title link or comment is set, and the share dialog is left
		// open.
		sp.setShareType(Platform.SHARE_WEBPAGE);    

		Platform wc = ShareSDK.getPlatform(activity, WechatMoments.NAME);    
		wc.setPlatformActionListener(activity); 
		wc.share(sp); 
	}

}
