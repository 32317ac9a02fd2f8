/*
 * Opens the merchant location screen with the job's map address, title, merchant id, industry and
 * street in a bundle, after the image loader is initialised with the application context.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.JobDetailActivityNewSecond;
import dy.job.MerchantLocation;

public class MerchantLocationClickListener2  implements View.OnClickListener{
	final JobDetailActivityNewSecond activity;
	public MerchantLocationClickListener2(
			JobDetailActivityNewSecond activity
			) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		JobDetailActivityNewSecond.initImageLoader(activity
				.getApplicationContext());
		// Any failure while reading the detail, such as a null list, is printed and the location
		// screen is not opened.
		try {
			Bundle b = new Bundle();
			b.putString("merchantAddress",
					JobDetailActivityNewSecond.getJobDetail(activity)
							.list.baidu_map);
			b.putString("merchantName",
					JobDetailActivityNewSecond.getJobDetail(activity)
							.list.title);
			// merchant_id comes from the activity's stored value, not from the detail list.
			b.putString("merchant_id",
					JobDetailActivityNewSecond.getMerchantId(activity));

			b.putString("industry_id",
					JobDetailActivityNewSecond.getJobDetail(activity)
							.list.industry_id);
			b.putString("merchantStreet",
					JobDetailActivityNewSecond.getJobDetail(activity)
							.list.address);
			activity.openActivity(MerchantLocation.class, b);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
