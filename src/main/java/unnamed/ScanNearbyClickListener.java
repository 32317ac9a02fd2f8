/*
 * Opens the scan-people-nearby screen from the select-person page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ScanPeopleNearbyActivity;
import dy.dz.fragment.SelectPersonFragment;

public class ScanNearbyClickListener implements View.OnClickListener {

	/**
	 * 所属Fragment
	 */
	private final SelectPersonFragment fragment;

	public ScanNearbyClickListener(SelectPersonFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The Intent uses fragment.context, which must be set when the click occurs.
		Intent intent = new Intent(fragment.context,
				ScanPeopleNearbyActivity.class);
		fragment.startActivity(intent);
	}
}
