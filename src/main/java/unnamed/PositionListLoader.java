/*
 * Sends the position list request with the activity's shared parameter map and no progress dialog;
 * the JobPositionListResp reply goes to the activity's refresh handler.
 */
package unnamed;

import dy.bean.JobPositionListResp;
import dy.controller.CommonController;
import dy.job.JobListActivity;

public class PositionListLoader  implements Runnable{

    final JobListActivity activity;

    public PositionListLoader(JobListActivity job_list2Activity) {
        this.activity=job_list2Activity;
    }

    @Override
    public void run() {
       CommonController.getInstance().postNoProgressDialog("http://api.joblist.example/User/getSelectPositionList", activity.map, activity,
         JobListActivity.getRefreshHandler(activity), JobPositionListResp.class);
    }
}
