/*
 * On click, shows the activity's pick dialog and records "1" under the certificate_number
 * preference, marking which of the three slots (0, 1 or 2) the pick is for. Showing the dialog
 * does not block, so the value is stored before the user can choose.
 */
package unnamed;

import android.view.View;

import dy.dz.CertificateActivity;
import dy.util.SharedPreferenceUtil;

public class CertificateNumberOneClickListener implements View.OnClickListener {
    final CertificateActivity activity;
    public CertificateNumberOneClickListener(CertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CertificateActivity.runShowPickDialog(activity);
        SharedPreferenceUtil.putInfoString(activity, "certificate_number", "1");
    }
}
