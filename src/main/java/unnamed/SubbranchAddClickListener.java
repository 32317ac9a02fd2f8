/*
 * Opens AddMerchantSubbranchActivity with request code 200, so the result comes back to the
 * activity's result callback under that code. It then dismisses the activity's dialog if one
 * exists.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddMerchantSubbranchActivity;
import dy.dz.AddRecruitActivityV2;

public class SubbranchAddClickListener implements View.OnClickListener {

	final AddRecruitActivityV2 activity;
	
	public SubbranchAddClickListener(AddRecruitActivityV2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, AddMerchantSubbranchActivity.class);
		activity.startActivityForResult(intent, 200);
		if (AddRecruitActivityV2.getDialog(activity) != null) {
			AddRecruitActivityV2.getDialog(activity).dismiss();
		}
	}
}
