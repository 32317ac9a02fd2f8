/*
 * Turns byte counts reported during an upload into percentages for a CloudOperationCallback,
 * dividing by the total from HttpFileManager.a(manager).
 */
package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.CustomMultiPartEntity.ProgressListener;
import com.easemob.cloud.HttpFileManager;

public class UploadProgressListener implements ProgressListener {
    final HttpFileManager manager;
    private final CloudOperationCallback callback;
    public UploadProgressListener(HttpFileManager manager, CloudOperationCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public void transferred(long num) {
        // The float cast keeps the division from truncating to 0. Example: 512 of 2048 bytes gives
        // 25.
        int progress = (int) (((float) num / HttpFileManager.a(manager)) * 100);
        // A value of exactly 100 is dropped, so the callback is never told 100 from here.
        if (progress == 100) {
            return;
        }
        // A null callback is allowed; progress is then computed and discarded.
        if (callback != null) {
            callback.onProgress(progress);
        }
    }
}
