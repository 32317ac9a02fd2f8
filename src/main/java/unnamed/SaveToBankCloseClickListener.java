/*
 * Finishes the withdrawal screen when tapped, with no result set.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import dy.job.SaveToBankActivity;

public class SaveToBankCloseClickListener implements OnClickListener {
	
	private final SaveToBankActivity activity;
	
	public SaveToBankCloseClickListener(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
