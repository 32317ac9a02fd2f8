/*
 * Handles a tap on a job row's apply icon by sending a resume application for that row's job. The
 * item, row position and icon come from JobListAdapter3 when it binds the row. The resume id comes
 * from the activity's job list response. A logged-in user triggers a POST whose BaseBean result
 * goes to the activity's main handler. A user who is not logged in is sent to the check-code login
 * screen instead.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import dy.bean.BaseBean;
import dy.bean.JobListItem;
import dy.controller.CommonController;
import dy.job.CheckCodeLoginActivity;
import dy.job.JobListActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

class ApplyClickListener3
implements View.OnClickListener
{
final JobListAdapter3 adapter;
final JobListItem item;
final int position;
final ImageView applyIV;

ApplyClickListener3(final JobListAdapter3 paramJobListAdapter, final JobListItem paramJobListItem, final int paramInt, ImageView paramImageView)
{
super();
this.adapter = paramJobListAdapter;
this.item = paramJobListItem;
this.position = paramInt;
this.applyIV = paramImageView;
}


@Override
public void onClick(View paramView)
{
  // A job already marked as applied (is_apply equal to 1) sends nothing, which matches the
  // disabled applied icon the adapter shows for it.
  if (ApplyClickListener3.this.item.is_apply == 1) {
    return;
  }
  if (SharedPreferenceUtil.isLogin(ApplyClickListener3.this.adapter.activity)) {
	  // LinkedHashMap keeps the request parameters in the order they are put.
	  LinkedHashMap localLinkedHashMap = new LinkedHashMap();
	  localLinkedHashMap.put("company_id", ApplyClickListener3.this.item.company_id);
	  localLinkedHashMap.put("resume_id", JobListActivity.getJobListResp(ApplyClickListener3.this.adapter.activity).resume_id);
	  localLinkedHashMap.put("merchant_id", ApplyClickListener3.this.item.merchant_id);
	  localLinkedHashMap.put("job_title", ApplyClickListener3.this.item.title);
	  localLinkedHashMap.put("job_id", ApplyClickListener3.this.item.job_id);
	  // Joins both titles, so company_title "A" and merchant_title "B" give "A(B)".
	  localLinkedHashMap.put("company_title", ApplyClickListener3.this.item.company_title + "(" + ApplyClickListener3.this.item.merchant_title + ")");
	  // Records on the activity which row and which icon started the request, then disables that
	  // icon so it produces no further click events.
	  JobListActivity.setCurrentIndex(ApplyClickListener3.this.adapter.activity, ApplyClickListener3.this.position);
	  JobListActivity.setFooterIcon(ApplyClickListener3.this.adapter.activity, ApplyClickListener3.this.applyIV);
	  JobListActivity.getFooterIcon(ApplyClickListener3.this.adapter.activity).setEnabled(false);
	  CommonController.getInstance().post("http://api.jobs.example/User/applyResumeV2", localLinkedHashMap, ApplyClickListener3.this.adapter.activity, JobListActivity.getMainHandler(ApplyClickListener3.this.adapter.activity), BaseBean.class);
    return;
  }
  // Reached only when not logged in; no request is built in this case.
  ApplyClickListener3.this.adapter.activity.openActivity(CheckCodeLoginActivity.class);
}
}
