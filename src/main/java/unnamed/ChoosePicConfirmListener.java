/*
 * Confirm listener for ChoosePicActivity that starts PostTopicActivity or EvaluateActivity,
 * depending on the activity's class name, then finishes the picker.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.album.ChoosePicActivity;
import dy.job.EvaluateActivity;
import dy.job.PostTopicActivity;

public class ChoosePicConfirmListener implements View.OnClickListener {

    final ChoosePicActivity activity;

    public ChoosePicConfirmListener(ChoosePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Names are compared as exact strings, so any other value, including null, starts nothing.
        if ("PostTopicActivity".equals(ChoosePicActivity.getClassName(activity))) {
            Intent postTopicIntent = new Intent(activity, PostTopicActivity.class);
            activity.startActivity(postTopicIntent);
        } else if ("EvaluateActivity".equals(ChoosePicActivity.getClassName(activity))) {
            Intent evaluateIntent = new Intent(activity, EvaluateActivity.class);
            activity.startActivity(evaluateIntent);
        }
        // Runs in every branch, so the picker closes even when no screen is started.
        activity.finish();
    }

}
