/*
 * Forwards a click to CertificateActivity.runSubmit. All of the submit work happens in that
 * method.
 */
package unnamed;

import android.view.View;

import dy.dz.CertificateActivity;

public class CertificateSubmitClickListener implements View.OnClickListener {
    final CertificateActivity activity;
    public CertificateSubmitClickListener(CertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CertificateActivity.runSubmit(activity);
    }
}
