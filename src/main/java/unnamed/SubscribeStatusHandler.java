/*
 * Completes a confirm or abandon action once its BaseBean reply arrives in msg.obj. On success it
 * shows the result layout and styles the step views for either the confirmed or the abandoned
 * outcome. It then leaves the screen in one of two ways. A failed reply only shows its error.
 */
package unnamed;

import dy.job.R;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.MainActivity;
import dy.job.SubscribeDetailActivity;
import dy.util.MentionUtil;

public class SubscribeStatusHandler extends Handler {

	 final SubscribeDetailActivity activity;

	public SubscribeStatusHandler(SubscribeDetailActivity activity) {
		this.activity = activity;
	}


	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		BaseBean bean = (BaseBean) msg.obj;

		if (bean.success == 1) {
			// These three visibility changes apply to both outcomes; each branch below sets them
			// again.
			SubscribeDetailActivity.getSuccessLayout(activity).setVisibility(View.VISIBLE);
			SubscribeDetailActivity.getPendingLayout(activity).setVisibility(View.GONE);
			SubscribeDetailActivity.getActionLayout(activity).setVisibility(View.VISIBLE);
			// Only "2", the value the confirm listener posts, selects the confirmed styling. Any
			// other status, such as the abandon listener's "4", gets the abandoned styling.
			if (SubscribeDetailActivity.getStatus(activity).equals("2")) {
				MentionUtil.showToast(activity, "确认成功");
				SubscribeDetailActivity.getSuccessLayout(activity).setVisibility(View.VISIBLE);	//确认成功
				SubscribeDetailActivity.getPendingLayout(activity).setVisibility(View.GONE);
				SubscribeDetailActivity.getActionLayout(activity).setVisibility(View.VISIBLE);
				// The confirm and drop steps both get the done icon and highlight colour. The
				// status icon gets the end icon, and the header background is reset.
				SubscribeDetailActivity.getConfirmView(activity).setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.subscribe_step_done_icon), null, null);
				SubscribeDetailActivity.getConfirmView(activity).setTextColor(activity.getResources().getColor(R.color.prompt_highlight));
				SubscribeDetailActivity.getDropView(activity).setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.subscribe_step_done_icon), null, null);
				SubscribeDetailActivity.getDropView(activity).setTextColor(activity.getResources().getColor(R.color.prompt_highlight));
				SubscribeDetailActivity.getStatusIcon(activity).setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.subscribe_status_end_icon), null, null);
				SubscribeDetailActivity.getBackgroundView(activity).setBackgroundResource(R.drawable.subscribe_status_bg);
				SubscribeDetailActivity.getStatusText(activity)
						.setText("您已确认面试");
				SubscribeDetailActivity.getStatusText(activity).setGravity(Gravity.CENTER);
				SubscribeDetailActivity.getActionButton(activity).setText("领取入职奖励");
				SubscribeDetailActivity.getActionButton(activity).setBootstrapType("default");
				// The text and style set above take effect only if something later makes the
				// button visible again.
				SubscribeDetailActivity.getActionButton(activity).setVisibility(View.GONE);
			} else {
				MentionUtil.showToast(activity, "已放弃");
				SubscribeDetailActivity.getSuccessLayout(activity).setVisibility(View.VISIBLE);
				SubscribeDetailActivity.getPendingLayout(activity).setVisibility(View.GONE);
				SubscribeDetailActivity.getActionLayout(activity).setVisibility(View.VISIBLE);
				SubscribeDetailActivity.getConfirmView(activity).setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.subscribe_status_end_icon), null, null);
				SubscribeDetailActivity.getStatusIcon(activity).setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.subscribe_status_end_icon), null, null);
				// On abandon the drop step and footer disappear completely, and the status icon's
				// label becomes "已放弃" (abandoned).
				SubscribeDetailActivity.getDropView(activity).setVisibility(View.GONE);
				SubscribeDetailActivity.getFooterView(activity).setVisibility(View.GONE);
				SubscribeDetailActivity.getStatusIcon(activity).setText("已放弃");
				SubscribeDetailActivity.getStatusText(activity).setText("您已经取消了面试");
				SubscribeDetailActivity.getStatusText(activity).setGravity(Gravity.CENTER);
			}

			String from = activity.getIntent().getStringExtra("from");
			// TextUtils.isEmpty is null-safe, so from.equals only runs on a non-empty value.
			if (!TextUtils.isEmpty(from) && from.equals("myPushReceive")){
				// On this path the activity starts MainActivity without calling setResult or
				// finish.
				Intent intent = new Intent(activity, MainActivity.class);
				activity.startActivity(intent);
			} else {
				Intent i = new Intent();
				// Otherwise, result code 21 carries currentPosition and status back to the caller,
				// and the activity finishes.
				i.putExtra("currentPosition", SubscribeDetailActivity.getCurrentPosition(activity));
				i.putExtra("status", SubscribeDetailActivity.getStatus(activity));
				activity.setResult(21, i);
				activity.finish();
			}
		} else {
			MentionUtil.showToast(activity, bean.error);
		}
	}
}
