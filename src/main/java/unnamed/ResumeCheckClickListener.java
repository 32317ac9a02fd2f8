/*
 * Routes the user to resume editing from the dialog. A saved-resume flag of "0" opens personal
 * info entry, and any other value opens the home-based editor; the dialog is dismissed afterwards.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import dy.job.InputPersonalInfoActivity;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.job.UrlJobFragmentActivity;
import dy.util.SharedPreferenceUtil;

public class ResumeCheckClickListener implements View.OnClickListener {

	final UrlJobFragmentActivity activity;
	public ResumeCheckClickListener(UrlJobFragmentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// The flag is kept in the activity's url field, which the log line then prints.
		activity.setUrl(SharedPreferenceUtil.getInfoString(
				activity, "isResumeSaved"));
		Log.i("TAG", "========================" + activity.getUrl());
		if ("0".equals(activity.getUrl()) ){
			activity.openActivity(InputPersonalInfoActivity.class);
		}else {
			Bundle bundle = new Bundle();
			bundle.putString("resumeid", activity.getJobResp().resume_id);
			activity.openActivity(InputPersonalInfoFromHomeActivity.class);
		}
		activity.myDialog.dismiss();
	}
}
