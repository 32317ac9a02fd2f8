/*
 * Applies the reply to a favourite add or delete request. On success 1 it flips list.is_collect,
 * swaps the favourite icon and shows a toast. Any other value shows bean.error in a toast.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.JobDetailActivityNewFrist;
import dy.util.MentionUtil;

public class CollectToggleHandler extends Handler {
    final JobDetailActivityNewFrist activity;

    public CollectToggleHandler(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseBean bean = (BaseBean) msg.obj;
        if (bean.success == 1) {
            // The current is_collect tells which request was sent. Above zero means a delete, so
            // the flag drops to 0 and the off icon is shown.
            if (JobDetailActivityNewFrist.getJobDetail(activity).list.is_collect > 0) {
                JobDetailActivityNewFrist.getJobDetail(activity).list.is_collect = 0;
                JobDetailActivityNewFrist.getFavoriteIcon(activity).setImageResource(R.drawable.job_favorite_icon_off);
                MentionUtil.showToast(activity, "取消收藏");
            } else {
                // After an add, bean.data is kept as the collect id, which CollectClickListener2
                // sends as id with the next delete.
                JobDetailActivityNewFrist.setCollectId(activity, bean.data);
                JobDetailActivityNewFrist.getJobDetail(activity).list.is_collect = 1;
                JobDetailActivityNewFrist.getFavoriteIcon(activity).setImageResource(R.drawable.job_favorite_icon_on);
                MentionUtil.showToast(activity, "收藏成功");
            }
        } else {
            MentionUtil.showToast(activity, bean.error);
        }
    }
}
