/*
 * Closes the certificate screen on click. It deletes the activity's temporary files first so they
 * are not left behind once the screen finishes.
 */
package unnamed;

import android.view.View;

import dy.dz.CertificateActivity;

/** CLICK LISTENERS **/
public class CertificateCloseClickListener implements View.OnClickListener {
    final CertificateActivity activity;
    public CertificateCloseClickListener(CertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CertificateActivity.runDeleteTempFiles(activity);
        activity.finish();
    }
}
