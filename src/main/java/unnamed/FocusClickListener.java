/*
 * Gives input focus to the activity's contact edit field whenever the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.MerchantSubbranchDetailActivity;

public class FocusClickListener implements View.OnClickListener {
    final MerchantSubbranchDetailActivity activity;

    public FocusClickListener(MerchantSubbranchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MerchantSubbranchDetailActivity.getEtContact(activity).requestFocus();
    }
}
