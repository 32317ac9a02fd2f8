/*
 * Click handler for posting a new topic from the topic list.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.CheckCodeLoginActivity;
import dy.job.PostTopicActivity;
import dy.job.TopicListActtivity;
import dy.util.SharedPreferenceUtil;

public class TopicListPostClickListener implements android.view.View.OnClickListener{

	final TopicListActtivity activity;
	
	public TopicListPostClickListener(TopicListActtivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		// Logged-in users open the post screen with request code 20. The bundle carries the list's
		// page title as "title" and its course id as "courseId". Others go to the login screen.
		if(SharedPreferenceUtil.isLogin(activity)){
			Bundle bundle = new Bundle();
			bundle.putString("title", TopicListActtivity.getPageTitle(activity));
			bundle.putString("courseId", TopicListActtivity.getCourseId(activity));
			activity.openActivity(PostTopicActivity.class, bundle, 20);
		}else{
			activity.openActivity(CheckCodeLoginActivity.class);
		}
	}

}
