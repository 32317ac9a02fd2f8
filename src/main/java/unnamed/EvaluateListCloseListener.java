/*
 * Click listener that calls finish on the evaluation list activity, which closes that screen and
 * hands control back to the activity below it.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateListFromMerchantActivity;

public class EvaluateListCloseListener implements View.OnClickListener {
    final EvaluateListFromMerchantActivity activity;

    public EvaluateListCloseListener(EvaluateListFromMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
