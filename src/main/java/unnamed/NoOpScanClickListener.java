/*
 * Click listener for the nearby-scan screen whose handler does nothing, so a tapped view it is set
 * on takes no action.
 */
package unnamed;

import android.view.View;

import dy.dz.ScanPeopleNearbyActivity;

public class NoOpScanClickListener implements View.OnClickListener
{
	final ScanPeopleNearbyActivity activity;
	public NoOpScanClickListener(ScanPeopleNearbyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// 无操作
	}
}
