/*
 * Handles the reply to the trait update. On success it returns the activity's personal trait
 * response as the "personalTraitResp" extra with result code 102 and closes; on failure it shows
 * the error and stays open.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.PersonalityTraitActivity;
import dy.util.MentionUtil;

public class PersonalTraitResultHandler extends Handler {
	final PersonalityTraitActivity activity;
	public PersonalTraitResultHandler(PersonalityTraitActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			Intent intent = new Intent();
			intent.putExtra("personalTraitResp", PersonalityTraitActivity.getPersonalTraitResp(activity));
			activity.setResult(102, intent);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
