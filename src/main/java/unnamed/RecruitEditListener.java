/*
 * Click handler for editing the job: with job details loaded it passes the detail object and
 * source to AddRecruitActivityV2, started for result with request code 20; without them it
 * re-requests the job info and shows a network error toast.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.bean.SimpleRecuitDetailResp;
import dy.controller.CommonController;
import dy.dz.AddRecruitActivityV2;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;

public class RecruitEditListener implements View.OnClickListener {
	final SimpleReruitActivity activity;
    
    public RecruitEditListener(SimpleReruitActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View arg0) {
        if(SimpleReruitActivity.getJobDetailResp(activity) != null){
            Bundle b = new Bundle();
            b.putSerializable("simplerecuitdetail", SimpleReruitActivity.getJobDetailResp(activity));
            b.putSerializable("from", SimpleReruitActivity.getFromSource(activity));
            SimpleReruitActivity.openActivityForResult(activity, AddRecruitActivityV2.class, b, 20);
        } else{
            // This retry uses getJobInfoParams, while EndConfirmListener's retry uses
            // getJobInfoQueryParams; both send the reply to the job-info handler, which stores it
            // so a later click can succeed.
            CommonController.getInstance().post("https://api.recruit.example/company/getJobInfo", SimpleReruitActivity.getJobInfoParams(activity), activity,SimpleReruitActivity.getJobInfoHandler(activity), SimpleRecuitDetailResp.class);
            MentionUtil.showToast(activity, "网络异常，请稍后重试");
        }
    }
}
