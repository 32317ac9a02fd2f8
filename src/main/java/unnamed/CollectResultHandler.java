/*
 * Takes a collections response off the message and pushes its job list and company list into the
 * two pager pages, or passes null to both pages when success is not 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CollectResp;
import dy.job.CollectActivity;

public class CollectResultHandler extends Handler {

	final CollectActivity activity;
	
	public CollectResultHandler(final CollectActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public void handleMessage(Message msg) {
        CollectResp resp = (CollectResp)msg.obj;
        // success 1 with a null list leaves both pages untouched.
        if(resp.success==1){
            if(resp.list!=null){
                CollectActivity.getPositionView(activity).refreshView(resp.list.jobList);
                CollectActivity.getEnterpriseView(activity).refreshView(resp.list.companyList);
            }
        }else{
            CollectActivity.getPositionView(activity).refreshView(null);
            CollectActivity.getEnterpriseView(activity).refreshView(null);
        }
	}

}
