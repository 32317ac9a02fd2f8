/*
 * Opens the merchant's job list from the detail screen, passing merchant_id and position_id from
 * the loaded detail, and then finishes the detail screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.JobDetailActivityNewSecond;
import dy.job.MoreMechantListActtivity;

public class MerchantListClickListener2  implements View.OnClickListener{
	final JobDetailActivityNewSecond activity;
	public MerchantListClickListener2(
			JobDetailActivityNewSecond activity
			) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				MoreMechantListActtivity.class);
		intent.putExtra("merchant_id",
				JobDetailActivityNewSecond.getJobDetail(activity).list.merchant_id);
		intent.putExtra("positionid",
				JobDetailActivityNewSecond.getJobDetail(activity).list.position_id);
		activity.startActivity(intent);
		// Because the detail screen finishes, going back from the merchant list does not return to
		// it.
		activity.finish();
	}

}
