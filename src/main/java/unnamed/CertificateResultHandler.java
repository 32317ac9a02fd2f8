/*
 * Handles the certificate submit response, which arrives as a CertificateResp in msg.obj. On
 * success it opens CertificatingActivity with is_certificate_done set to false, deletes the
 * temporary files and finishes. Otherwise it shows the server's error as a toast, leaving the
 * screen and its files in place for another try.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CertificateResp;
import dy.dz.CertificateActivity;
import dy.dz.CertificatingActivity;
import dy.util.MentionUtil;

public class CertificateResultHandler extends Handler {
    final CertificateActivity activity;
    public CertificateResultHandler(CertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        CertificateResp result = (CertificateResp) msg.obj;

        if (result.success == 1) {
            Intent intent = new Intent(activity, CertificatingActivity.class);
            intent.putExtra("is_certificate_done", false);
            activity.startActivity(intent);
            // Temporary files are removed only on success, just before the screen closes.
            CertificateActivity.runDeleteTempFiles(activity);
            activity.finish();
        } else {
            MentionUtil.showToast(activity, result.error);
        }
    }
}
