/*
 * Reports an image upload reply: success 1 shows a toast saying the picture was uploaded and will
 * appear after staff review, and any other value shows bean.error in a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.JobDetailActivityNewFrist;
import dy.util.MentionUtil;

public class UploadImageHandler extends Handler {
    final JobDetailActivityNewFrist activity;

    public UploadImageHandler(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean bean = (BaseBean) msg.obj;
        if (bean.success == 1) {
            MentionUtil.showToast(activity, "图片上传成功,等待工作人员审核完成后显示");
        } else {
            MentionUtil.showToast(activity, bean.error);
        }
    }
}
