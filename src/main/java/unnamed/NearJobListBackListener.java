/*
 * Click listener that closes the nearby-job list by finishing its activity, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.NearJobListNewActivity;

public class NearJobListBackListener implements View.OnClickListener {

    private final NearJobListNewActivity activity;

    public NearJobListBackListener(NearJobListNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
