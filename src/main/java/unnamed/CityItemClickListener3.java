/*
 * Ends the city picker when a list row is tapped, returning the tapped city's name and id to the
 * calling screen as the activity result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.job.CityActivity;
import dy.util.SortModel;

public class CityItemClickListener3 implements AdapterView.OnItemClickListener {

	final CityActivity activity;
	
	public CityItemClickListener3(final CityActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		SortModel selectedItem = (SortModel) parent.getAdapter().getItem(
				position);
		Intent intent = new Intent();
		intent.putExtra("selectCityName", selectedItem
				.getName());
		intent.putExtra("selectCityId", selectedItem.getCityId());
		// Result code 22 and both extras must be set before finish, or the caller does not receive
		// them.
		activity.setResult(22,
				intent);
		activity.finish();
	}

}
