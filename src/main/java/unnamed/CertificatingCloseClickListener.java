/*
 * Closes the certificating screen on click by finishing the activity, without any cleanup and
 * without setting a result.
 */
package unnamed;

import android.view.View;

import dy.dz.CertificatingActivity;

/** CLICK LISTENERS **/
public class CertificatingCloseClickListener implements View.OnClickListener {
    final CertificatingActivity activity;
    public CertificatingCloseClickListener(CertificatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
