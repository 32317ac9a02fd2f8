/*
 * Closes the map activity on click by calling finish, which returns to the screen beneath it.
 */
package unnamed;

import android.view.View;

import dy.job.NearbyMerchantMapActivity;

public class MapActivityBackListener implements View.OnClickListener {
    final NearbyMerchantMapActivity activity;

    public MapActivityBackListener(NearbyMerchantMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
