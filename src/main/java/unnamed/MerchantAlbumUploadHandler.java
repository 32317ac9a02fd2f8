/*
 * Receives the album upload reply in msg.obj on this handler's thread. It either returns the
 * chosen picture to the asking screen and closes the photo screen, or shows the reply's error text
 * as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.PhotoSelectActivity;
import dy.util.MentionUtil;

/**
 * Handles the store album upload reply. On success the asking screen gets result 25 with the
 * first picture as "Logo", and the "type_merchant" and "class_name" it sent.
 */
public class MerchantAlbumUploadHandler extends Handler {
    final PhotoSelectActivity activity;

    public MerchantAlbumUploadHandler(PhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a BaseBean: another type throws ClassCastException, and null throws when
        // success is read.
        BaseBean bean = (BaseBean) msg.obj;
        if (bean.success == 1) {
            Intent intent = new Intent();
            intent.putExtra("Logo", "file://" + activity.mSelectedImage.get(0));
            intent.putExtra("type_merchant", activity.getIntent().getStringExtra("type_merchant"));
            intent.putExtra("class_name", activity.getIntent().getStringExtra("class_name"));
            // setResult comes before finish so the caller receives this result.
            activity.setResult(25, intent);
            activity.finish();
        } else {
            MentionUtil.showToast(activity, bean.error);
        }
    }
}
