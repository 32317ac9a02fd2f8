/*
 * Closes the prompt dialog that BroadcastClickListener stored on the scan activity, reaching the
 * activity through that listener's field.
 */
package unnamed;

import android.view.View;

import dy.dz.ScanPeopleNearbyActivity;

class BroadcastDialogDismissListener implements View.OnClickListener
{
	final BroadcastClickListener owner;
	BroadcastDialogDismissListener(BroadcastClickListener owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View arg0)
	{
		// The dialog is read at click time, so this closes whichever dialog was stored last.
		ScanPeopleNearbyActivity.getDialog(owner.activity).dismiss();
	}
}
