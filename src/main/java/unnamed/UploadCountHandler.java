/*
 * Handler for AcademyImageGridActivity that, for a message whose what is 0, shows a short toast
 * with the activity's uploaded-picture count. Every other message is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.album.AcademyImageGridActivity;

public class UploadCountHandler extends Handler {

    final AcademyImageGridActivity activity;

    public UploadCountHandler(AcademyImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // The count is read when the message is handled, not when it was sent.
                Toast.makeText(activity,
                        "您已上传" + AcademyImageGridActivity.getUploadedCount(activity) + "张图片",
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
