/*
 * Handles the save response for personal info. Both outcomes show a toast and finish the activity,
 * but only success, a value of 1, sets result code 103 for the caller. On failure the toast shows
 * the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.PersonalInfoActivity;
import dy.util.MentionUtil;

public class PersonalInfoSaveHandler extends Handler{
    final PersonalInfoActivity activity;
    
    public PersonalInfoSaveHandler(PersonalInfoActivity activity){
    	this.activity=activity;
    }


	@Override
	public void handleMessage(Message msg) {
		// msg.obj must be a BaseBean. Other types throw ClassCastException.
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "更新成功");
			activity.setResult(103);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, resp.error);
			activity.finish();
		}
	}

}
