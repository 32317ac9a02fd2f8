/*
 * Handles the reply to the end-recruitment request: on success == 1 it shows a success toast, sets
 * refresh_resume to both_set_current_0 and finishes the activity; otherwise it shows the server's
 * error text and the screen stays open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

/*----结束招聘返回状态----*/
public class EndResultHandler extends Handler {

	final SimpleReruitActivity activity;
    public EndResultHandler(SimpleReruitActivity activity) {
		super();
		this.activity = activity;
	}


	@Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean baseBean = (BaseBean) msg.obj;
        if(baseBean.success==1){
            MentionUtil.showToast(activity, "结束成功");
            SharedPreferenceUtil.putInfoString(activity,
                    "refresh_resume",
                    "both_set_current_0");
            activity.finish();
        }else{
            MentionUtil.showToast(activity, baseBean.error);
        }
    }
}
