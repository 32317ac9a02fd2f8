/*
 * Handles the reply to a refresh request: on success == 1 it records the source through
 * setRefreshResume, switches to the no-refresh image, shows the countdown view and starts a full
 * three-hour RefreshCount ticking each second; otherwise it shows the server error.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import dy.bean.BaseBean;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;
import dy.util.RefreshCount;

public class RefreshResultHandler extends Handler {

	final SimpleReruitActivity activity;
    public RefreshResultHandler(SimpleReruitActivity activity) {
		super();
		this.activity = activity;
	}


	public void handleMessage(Message msg){
        BaseBean refreshResp = (BaseBean) msg.obj;
        if(refreshResp.success==1){
            MentionUtil.showToast(activity, "刷新成功");
            SimpleReruitActivity.setRefreshResume(activity, SimpleReruitActivity.getFromSource(activity));
            SimpleReruitActivity.getTimeImage(activity).setImageResource(R.drawable.no_refresh);
            SimpleReruitActivity.getCountdownView(activity).setVisibility(View.VISIBLE);
            // 3*60*60*1000 = 10,800,000 ms, the same three-hour window RecruitDetailHandler counts
            // down from after a load.
            RefreshCount countProcess=new RefreshCount(activity, 3*60*60*1000, 1000,
                    SimpleReruitActivity.getCountdownView(activity),SimpleReruitActivity.getTimeImage(activity),SimpleReruitActivity.getRefreshButton(activity));
            Log.i("TAG", "1=============="+ SimpleReruitActivity.getCountdownView(activity).getText().toString());
            SimpleReruitActivity.getCountdownView(activity).setText("abc");
            countProcess.start();
        }else{
            MentionUtil.showToast(activity, refreshResp.error);
        }
    }
}
