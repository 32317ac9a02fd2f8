/*
 * Handler for ImageGridActivity's upload response. On success it toasts, clears the adapter's
 * selection map, sets a result code based on the from value and finishes. Otherwise it toasts the
 * bean's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.album.ImageGridActivity;
import dy.bean.BaseBean;
import dy.util.MentionUtil;

public class UploadFinishHandler extends Handler {
    final ImageGridActivity activity;

    public UploadFinishHandler(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a BaseBean, and a success value of 1 is the only success case.
        BaseBean baseBean = (BaseBean) msg.obj;
        if (baseBean.success == 1) {

            MentionUtil.showToast(activity, "上传成功");
            activity.adapter.map.clear();
            // A from value of resumeuploadpic gives result 23; an empty or different from gives
            // 22.
            if (!TextUtils.isEmpty(ImageGridActivity.getFrom(activity))
                    && ImageGridActivity.getFrom(activity)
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
