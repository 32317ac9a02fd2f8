/*
 * Opens IdentificationIDActivity from the withdrawal screen and waits for its result under request
 * code 200, distinct from the 20 used when choosing a bank, so the two results can be told apart.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.job.IdentificationIDActivity;
import dy.job.SaveToBankActivity;

public class IdentityVerifyClickListener implements OnClickListener {
	
	private final SaveToBankActivity activity;
	
	public IdentityVerifyClickListener(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, IdentificationIDActivity.class);
		activity.startActivityForResult(intent, 200);
	}

}
