/*
 * Handles the reply to a collect or uncollect request for the shown job. On success it flips the
 * job's is_collect flag, swaps the collect icon and shows a toast. On failure it shows the reply's
 * error text.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.JobDetailActivityNewSecond;
import dy.util.MentionUtil;

public class CollectToggleHandler2 extends Handler {
    final JobDetailActivityNewSecond activity;

    public CollectToggleHandler2(JobDetailActivityNewSecond activity) {
        this.activity= activity;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseBean collectState = (BaseBean) msg.obj;
        if (collectState.success == 1) {
            // Which action succeeded is read from the flag held before the request: a positive
            // is_collect means the collect was removed.
            if (JobDetailActivityNewSecond.getJobDetail(activity).list.is_collect > 0) {
                JobDetailActivityNewSecond.getJobDetail(activity).list.is_collect = 0;
                JobDetailActivityNewSecond.getCollectIcon(activity).setImageResource(R.drawable.collect_selector);
                MentionUtil.showToast(activity, "取消收藏");
            } else {
                // Only a new collect keeps the reply's data as the collect id.
                JobDetailActivityNewSecond.setCollectId(activity, collectState.data);
                JobDetailActivityNewSecond.getJobDetail(activity).list.is_collect = 1;
                JobDetailActivityNewSecond.getCollectIcon(activity).setImageResource(R.drawable.collect_checked);
                MentionUtil.showToast(activity, "收藏成功");
            }
        } else {
            MentionUtil.showToast(activity, collectState.error);
        }
    }
}
