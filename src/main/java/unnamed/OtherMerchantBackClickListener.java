/*
 * Closes the other-merchant list screen when the back view is tapped.
 */
package unnamed;

import android.view.View;

import dy.job.OtherMerchantListActivity;

public class OtherMerchantBackClickListener implements View.OnClickListener{
    final OtherMerchantListActivity activity;
    
    public OtherMerchantBackClickListener(OtherMerchantListActivity activity){
    	this.activity=activity;
    }

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
