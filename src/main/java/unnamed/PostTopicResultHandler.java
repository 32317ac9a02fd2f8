/*
 * Handles the post request's reply, a BaseBean in msg.obj. On success == 1 it shows a toast,
 * clears the uploading flag, marks the topic list for refresh in preferences and finishes with
 * result code 23. On failure it shows response.error and clears the flag so the user can submit
 * again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dy.bean.BaseBean;
import dy.job.PostTopicActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class PostTopicResultHandler extends Handler
{
	final PostTopicActivity activity;
	
	public PostTopicResultHandler(PostTopicActivity activity)
	{
		super();
		this.activity = activity;
	}
	    
	@Override
	public void handleMessage(Message msg)
	{
		 BaseBean response = (BaseBean) msg.obj;
		 if(response.success == 1)
		 {
			 MentionUtil.showToast(activity, "发表成功");
			 PostTopicActivity.setUploading(activity, false);
			 SharedPreferenceUtil.putInfoBoolean(activity, "isTopicListNeedRefresh", true);
			 activity.setResult(23);
			 activity.finish();
		 }else
		 {
			 Log.e("aab", "12121");
			 MentionUtil.showToast(activity, response.error);
			 PostTopicActivity.setUploading(activity, false);
		 }
	}
}
