/*
 * Scrolls the city list to the section of the letter touched on the side index bar, using the
 * first character of the touched string.
 */
package unnamed;

import android.text.TextUtils;

import dy.job.CityActivity;
import dy.view.SideBarView.OnTouchingLetterChangedListener;

public class CitySideBarListener implements OnTouchingLetterChangedListener {

	final CityActivity activity;
	
	public CitySideBarListener(final CityActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTouchingLetterChanged(String word) {
		if (!TextUtils.isEmpty(word)) {
            int position = CityActivity.getSortAdapter(activity).getPositionForSection(word.charAt(0));
            // -1 means the adapter has no section for that letter, and the list then stays put.
            if (position != -1) {
            	// Header views come before the data rows, so their count is added to the adapter
            	// position.
            	CityActivity.getCityListView(activity).setSelection(position + CityActivity.getCityListView(activity).getHeaderViewsCount());
            }
        }
	}

}
