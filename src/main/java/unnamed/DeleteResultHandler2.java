/*
 * Handles the reply to a job delete request. On success == 1 it stores the source tag under
 * refresh_resume, resets the action button text and icon, posts a MessageEvent on the RongContext
 * event bus tagged by source, and finishes the activity. Any other success value only shows a
 * failure toast and leaves the screen open.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.SimpleReruitActivity;
import dy.event.MessageEvent;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import io.rong.imkit.RongContext;

public class DeleteResultHandler2 extends Handler {

	final SimpleReruitActivity activity;
	
    public DeleteResultHandler2(SimpleReruitActivity activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The sender must put a non-null BaseBean in msg.obj; success is read from it straight
        // away.
        BaseBean baseBean=(BaseBean) msg.obj;
        if(baseBean.success==1){
            MentionUtil.showToast(activity, "删除成功");
            SharedPreferenceUtil
                    .putInfoString(activity,
                            "refresh_resume",
                            SimpleReruitActivity.getFromSource(activity));
            MessageEvent refreshEvent = new MessageEvent();
            // getFromSource is called on its result with equals, so it must not return null here.
            if(SimpleReruitActivity.getFromSource(activity).equals("publish")){
            	SimpleReruitActivity.getActionTextView(activity).setText("结束招聘");
            	SimpleReruitActivity.getActionIconView(activity).setImageResource(R.drawable.post);
            }else{
            	SimpleReruitActivity.getActionTextView(activity).setText("发布招聘");
            	SimpleReruitActivity.getActionIconView(activity).setImageResource(R.drawable.end);
            }
            // The event status mirrors the source: publish gives del_publish, anything else
            // del_history.
            if(SimpleReruitActivity.getFromSource(activity).equals("publish")){
            	refreshEvent.resultStatus = "del_publish";
            }else{
            	refreshEvent.resultStatus = "del_history";
            }
            // The event is posted before finish so listeners receive it while this activity still
            // exists.
            RongContext.getInstance().getEventBus().post(refreshEvent);
            activity.finish();
        }else{
            MentionUtil.showToast(activity, "删除失败，请稍后重试");
        }
    }
}
