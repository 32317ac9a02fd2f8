/*
 * Runs when the user confirms the dialog opened by PublishToggleListener, reading and filling
 * request maps held by the outer listener's activity. With job details loaded it either ends the
 * job (source publish) or republishes it, each through CommonController.post with a handler that
 * receives the reply. Without details it re-requests the job info and shows a network error toast.
 * The current dialog is dismissed on every path except the missing-branch return.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.bean.SimpleRecuitDetailResp;
import dy.controller.CommonController;
import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

class EndConfirmListener implements View.OnClickListener {
	/**
	 * The listener that built this one; its activity field is the only route to the screen's
	 * state.
	 */
	final PublishToggleListener outer;

	EndConfirmListener(PublishToggleListener outer) {
		super();
		this.outer = outer;
	}

	public void onClick(View v) {
		SharedPreferenceUtil.putInfoString(outer.activity, "", SimpleReruitActivity.getFromSource(outer.activity));
		if(SimpleReruitActivity.getJobDetailResp(outer.activity) != null){
			//点击确定后的操作
			SimpleReruitActivity.getPublishParams(outer.activity).put("job_id", SimpleReruitActivity.getJobId(outer.activity));
		    // A publish source means the job is live, so this branch ends it; any other source
		    // republishes it.
		    if(SimpleReruitActivity.getFromSource(outer.activity).equals("publish")){//结束招聘
		        SimpleReruitActivity.getStatusMap(outer.activity).put("status", "nonepost");
		        CommonController.getInstance().post("https://api.recruit.example/company/setJobEnd", SimpleReruitActivity.getSetEndParams(outer.activity), outer.activity,SimpleReruitActivity.getEndHandler(outer.activity), BaseBean.class);
		    }else{//发布招聘
		    	SimpleReruitActivity.getUpdateStatusMap(outer.activity).put("status", "nomarl");
				// A missing validity time defaults to one month before it is copied into the
				// validity map below.
				if (TextUtils.isEmpty(SimpleReruitActivity
						.getJobDetailResp(outer.activity).list.validity_time)) {
					SimpleReruitActivity.getJobDetailResp(outer.activity).list.validity_time = "一个月";
				}
				System.out.println("simpleRecuitDetail.list.merchantIndex="
						+ SimpleReruitActivity.getJobDetailResp(outer.activity).list.merchantIndex);
				// A branch index that is empty or "0" counts as no linked store; returning here
				// skips the final dismiss, so the dialog stays open for the user to fix it.
				if (TextUtils.isEmpty(SimpleReruitActivity
						.getJobDetailResp(outer.activity).list.merchantIndex)
						|| "0".equals(SimpleReruitActivity
								.getJobDetailResp(outer.activity).list.merchantIndex)) {
					MentionUtil.showToast(outer.activity, "请关联门店再发布招聘");
					return;
				}
				// The activity is finished before the update request is posted, so the request
				// goes out as the screen closes.
				outer.activity.finish();
				SimpleReruitActivity.getValidityMap(outer.activity).put("validity_time", SimpleReruitActivity
				        .getJobDetailResp(outer.activity).list.validity_time);
				SimpleReruitActivity.getUpdateFlagMap(outer.activity).put("is_update", "1");
				CommonController.getInstance().post(
						"https://api.recruit.example/company/updateJobInfoV2",
						SimpleReruitActivity.getUpdateParams(outer.activity),
						outer.activity,
						SimpleReruitActivity.getUpdateHandler(outer.activity), BaseBean.class);
		    }
		} else{
		    // Null details mean the job-info load has not arrived; this retries it with the query
		    // params and the toast reports the failure.
		    CommonController.getInstance().post("https://api.recruit.example/company/getJobInfo", SimpleReruitActivity.getJobInfoQueryParams(outer.activity), outer.activity,SimpleReruitActivity.getJobInfoHandler(outer.activity), SimpleRecuitDetailResp.class);
		    MentionUtil.showToast(outer.activity, "网络异常，请稍后重试");
		}
		
		SimpleReruitActivity.getCurrentDialog(outer.activity).dismiss();
	}
}
