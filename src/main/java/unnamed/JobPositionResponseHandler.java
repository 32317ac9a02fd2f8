package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;

import dy.bean.JobPositionListResp;
import dy.controller.CommonController;
import dy.job.CityDistrictListResp;
import dy.job.JobListActivity;

public class JobPositionResponseHandler extends Handler {

    final JobListActivity activity;

    public JobPositionResponseHandler(JobListActivity joblist2) {
        this.activity = joblist2;

    }

    /**
     * Only runs when success is 1 and list is non-null and holds at least one group, since
     * element 0 is read. The first group's entries fill the detail list and that
     * group is preselected. The district request is sent only after the position adapters are in
     * place.
     */
    @Override
    public void handleMessage(Message msg) {
        JobListActivity.setPositionListResp(activity, (JobPositionListResp) msg.obj);

        if (JobListActivity.getPositionListResp(activity).success == 1 && JobListActivity.getPositionListResp(activity).list != null
          && !JobListActivity.getPositionListResp(activity).list.isEmpty()) {

            JobListActivity.setPositionDetailList(activity, JobListActivity.getPositionListResp(activity).list.get(0).list);

            JobListActivity.setSubAreaAdapter(activity, new JobPositionAdapter(activity, activity,
              R.layout.districtnamestring, JobListActivity.getPositionListResp(activity).list));
            JobListActivity.getSubAreaAdapter(activity).setSelectedPosition(0);
            JobListActivity.getPositionListView(activity).setAdapter(JobListActivity.getSubAreaAdapter(activity));
            JobListActivity.setPositionAdapter(activity, new JobPositionDetailAdapter(activity, activity,

              R.layout.position_detail_layout,
              JobListActivity.getPositionDetailList(activity)));

            JobListActivity.getPositionSubListView(activity).setAdapter(JobListActivity.getPositionAdapter(activity));


            CommonController.getInstance().postAsync("http://api.joblist.example/User/getCityDistrictList", activity.map, activity,
              CityDistrictListResp.class, new CityDistrictCallback(this));
        }
    }

}
