/*
 * Opens MerchantDetailActivity for the loaded merchant's brand, passing its brand_id as "brandId".
 * The enterprise info must already be set, which MerchantInfoHandler2 does when the response
 * arrives.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.MerchantActivity;
import dy.job.MerchantDetailActivity;

public class MerchantBrandClickListener implements View.OnClickListener {

		final  MerchantActivity activity;

		public MerchantBrandClickListener(MerchantActivity activity) {
			this.activity=activity;
			
		}
	
		@Override
		public void onClick(View v) {
			Bundle b = new Bundle();
			b.putString("brandId",
					MerchantActivity.getEnterpriseInfo(activity).list.brandInfo.brand_id);
			activity.openActivity(MerchantDetailActivity.class, b);
		}
	}
