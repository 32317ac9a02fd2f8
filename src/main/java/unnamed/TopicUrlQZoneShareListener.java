/*
 * Share handler that posts a prepared share item to QZone through ShareSDK. The activity receives
 * the platform's result callbacks.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.job.TopicUrlFragmentActivity;

public class TopicUrlQZoneShareListener implements android.view.View.OnClickListener{

	final TopicUrlFragmentActivity activity;
	final ShareList shareList;
	
	public TopicUrlQZoneShareListener(TopicUrlFragmentActivity pActivity, ShareList pItme){
		activity = pActivity;
		shareList = pItme;
	}
	
	@Override
	public void onClick(View v) {
		// Title, text, url and image come from the item built by the share click handler, which
		// sets content_text as the body and a fixed logo as imgUrl.
		Platform.ShareParams sp = new Platform.ShareParams();    
		sp.setTitle(shareList.title);    
		sp.setText(shareList.content_text);    
		sp.setUrl(shareList.url);    
		sp.setTitleUrl(shareList.url);  //标题的超链接   
		sp.setComment("推荐");    
		sp.setImageUrl(shareList.imgUrl);    
		// Unlike the QQ handler, this one leaves the share dialog open after sharing.
		Platform qzone = ShareSDK.getPlatform(activity, QZone.NAME);    
		qzone.setPlatformActionListener(activity);
		qzone.share(sp); 
	}

}
