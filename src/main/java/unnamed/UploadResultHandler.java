/*
 * Handler for AcademyImageGridActivity's upload response. When the BaseBean in msg.obj has success
 * 1, it clears the adapter's selection map, sets result 23 for a resumeuploadpic origin or 22
 * otherwise, and finishes. Any other value toasts the bean's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.album.AcademyImageGridActivity;
import dy.bean.BaseBean;
import dy.util.MentionUtil;

public class UploadResultHandler extends Handler {

    final AcademyImageGridActivity activity;

    public UploadResultHandler(AcademyImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        BaseBean baseBean = (BaseBean) msg.obj;
        // Unlike the ImageGridActivity upload handler, success here shows no toast before
        // finishing.
        if (baseBean.success == 1) {
            activity.adapter.map.clear();
            if (!TextUtils.isEmpty(AcademyImageGridActivity.getFrom(activity))
                    && AcademyImageGridActivity.getFrom(activity)
                    .equals("resumeuploadpic")) {
                activity.setResult(23);
            } else {
                activity.setResult(22);
            }
            activity.finish();
        } else {
            MentionUtil.showToast(activity, baseBean.error);
        }
    }
}
