package unnamed;

import android.view.View;

import dy.job.CheckCodeLoginActivity;
import dy.job.TopicDetailActivity;
import dy.util.SharedPreferenceUtil;

public class TopicDetailLoginClickListener implements android.view.View.OnClickListener{

	final TopicDetailActivity activity;
	public TopicDetailLoginClickListener(TopicDetailActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		// Logged-in users get the extra-options dialog. Everyone else is sent to the check-code
		// login screen instead.
		if (SharedPreferenceUtil.isLogin(activity))
			TopicDetailActivity.invokeShowMoreDialog(activity);
		else
			activity.openActivity(CheckCodeLoginActivity.class);
	}

}
