/*
 * Close button for the remove-binding screen: a click finishes the activity.
 */
package unnamed;

import android.view.View;

import dy.dz.RemoveBindingActivity;

public class RemoveBindingCloseClickListener implements View.OnClickListener
{
	final RemoveBindingActivity activity;
	public RemoveBindingCloseClickListener(RemoveBindingActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
