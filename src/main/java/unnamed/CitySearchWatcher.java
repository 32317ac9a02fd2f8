/*
 * Reruns the city search on every text change, passing the field's whole current text to the
 * activity; the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import dy.job.CityActivity;

public class CitySearchWatcher implements TextWatcher {

	final CityActivity activity;
	
	public CitySearchWatcher(final CityActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Errors from the search are only logged, so they never stop the typing.
		try {
			CityActivity.searchCities(activity, s.toString());
		} catch (Exception e) {
			Log.e("CityActivity", e.toString());
		}
	}

}
