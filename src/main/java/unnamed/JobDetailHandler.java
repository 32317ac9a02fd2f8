/*
 * Receives the job detail reply, stores it on JobDetailActivity and picks the layout. Success 1
 * sets the share title from the company id, shows the scroll view and fills in the job data.
 * Success 3 hides the content and shows the bottom layout. Any other value toasts the server
 * error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobDetailResp;
import dy.dz.JobDetailActivity;
import dy.util.MentionUtil;

/**
 * 职位详细信息接口回调
 * 
 */
public class JobDetailHandler extends Handler {
	final JobDetailActivity activity;

	public JobDetailHandler(final JobDetailActivity jobDetail) {
		this.activity = jobDetail;
	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);
		JobDetailActivity
				.setDetailResp(activity, (JobDetailResp) msg.obj);
		// 成功
		if (JobDetailActivity.getDetailResp(activity).success == 1) {
			JobDetailActivity.setShareTitle(activity, JobDetailActivity.getDetailResp(activity).list.company_id);
			// 显示主内容布局
			JobDetailActivity.getScrollView(activity)
					.setVisibility(View.VISIBLE);
			activity.initJobData();
		} else if (JobDetailActivity.getDetailResp(activity).success == 3) {
			// 隐藏主内容布局
			JobDetailActivity.getScrollView(activity).setVisibility(View.GONE);
			// 显示底部布局
			JobDetailActivity.getBottomLayout(activity)
					.setVisibility(View.VISIBLE);
		} else {
			MentionUtil.showToast(activity,
					JobDetailActivity.getDetailResp(activity).error);
		}
	}
}
