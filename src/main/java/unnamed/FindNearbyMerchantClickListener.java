/*
 * Opens the nearby-merchant map screen when the Find page's nearby entry is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FindFragment;
import dy.job.NearbyMerchantMapActivity;

public class FindNearbyMerchantClickListener implements View.OnClickListener {

    /**
     * 所属Fragment
     */
    private final FindFragment fragment;


    public FindNearbyMerchantClickListener(FindFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The Intent is built from fragment.activity but started through the fragment, so the
        // fragment must be attached when clicked.
        Intent intent = new Intent(fragment.activity,
                NearbyMerchantMapActivity.class);
        fragment.startActivity(intent);
    }
}
