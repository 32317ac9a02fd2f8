/*
 * QQ share handler. It sends a fixed title and, as text, the item's combined content, which is the
 * title and url joined by spaces.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.job.TopicUrlFragmentActivity;

public class TopicUrlQqShareListener implements android.view.View.OnClickListener{

	final TopicUrlFragmentActivity activity;
	final ShareList shareList;
	
	public TopicUrlQqShareListener(TopicUrlFragmentActivity pActivity, ShareList pItme){
		activity = pActivity;
		shareList = pItme;
	}
	
	@Override
	public void onClick(View v) {
		Platform.ShareParams sp = new Platform.ShareParams();    
		sp.setTitle("邀请");    
		// No url or image is set, so the link reaches QQ only inside the text.
		sp.setText(shareList.content);    

		Platform qq = ShareSDK.getPlatform (activity, QQ.NAME);    
		qq.setPlatformActionListener(activity);
		qq.share(sp); 
		// This handler also cancels the activity's share dialog after starting the share.
		TopicUrlFragmentActivity.getShareDialog(activity).cancel();
	}

}
