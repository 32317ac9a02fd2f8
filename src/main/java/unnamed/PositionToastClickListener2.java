/*
 * Click handler for MoreMerchantActivity that shows a short toast with the position fixed at
 * construction, e.g. position 4 shows "点击 position 4".
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.job.MoreMerchantActivity;

public class PositionToastClickListener2 implements
		android.view.View.OnClickListener {
	final int position;
	final MoreMerchantActivity activity;
	
	public PositionToastClickListener2(MoreMerchantActivity activity, int position) {
		this.activity=activity;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity, "点击 position " + position,
				Toast.LENGTH_SHORT).show();
	}

}
