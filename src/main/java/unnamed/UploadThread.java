/*
 * Runs one upload off the caller's thread. The constructor captures bucket, key, token, secret,
 * params and callback, and run hands them with the manager to HttpFileManager.a.
 */
package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;

import java.util.Map;

public class UploadThread extends Thread {
    final HttpFileManager manager;
    private final String bucket;
    private final String key;
    private final String token;
    private final String secret;
    private final Map params;
    private final CloudOperationCallback callback;
    public UploadThread(HttpFileManager manager, String bucket, String key, String token, String secret, Map params, CloudOperationCallback callback) {
        this.manager = manager;
        this.bucket = bucket;
        this.key = key;
        this.token = token;
        this.secret = secret;
        this.params = params;
        this.callback = callback;
    }

    public void run() {
        // run returns nothing and catches nothing, so results reach the caller only through
        // callback or as an uncaught exception on this thread.
        HttpFileManager.a(manager, bucket, key, token, secret, params, callback, 3, true);
    }
}
