/*
 * Handler for ImageGridActivity that, for a message whose what is 0, toasts the uploaded count and
 * the maximum allowed. Both are read from the activity at handling time, and other messages are
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.album.ImageGridActivity;

public class UploadLimitHandler extends Handler {

    final ImageGridActivity activity;

    public UploadLimitHandler(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                Toast.makeText(activity,
                        "您已上传" + ImageGridActivity.getUploadedCount(activity) + "张,最多上传"
                                + ImageGridActivity.getMaxCount(activity) + "张图片",
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
