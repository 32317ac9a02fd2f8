/*
 * Closes the merchant screen when its back button is tapped, returning to the screen beneath it in
 * the task.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantActivity;

public class MerchantBackClickListener implements View.OnClickListener {

		final  MerchantActivity activity;

		public MerchantBackClickListener(MerchantActivity activity) {
			this.activity=activity;
			
		}
	
		@Override
		public void onClick(View v) {
			activity.finish();
			
		}
	}
