/*
 * Finishes the preview activity when the attached view is clicked. Nothing is saved or sent first.
 */
package unnamed;

import android.view.View;

import dy.job.OneKeyJobPreviewActivity;

public class OneKeyJobPreviewBackListener implements View.OnClickListener {
    final OneKeyJobPreviewActivity activity;

    public OneKeyJobPreviewBackListener(OneKeyJobPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
