/*
 * Binds a list of city entries to list rows, showing each entry's city field in the row's text
 * view and reusing rows the list hands back.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.CityListItemDetail;
import dy.job.CityActivity;
import dy.util.ViewHolder;

import java.util.List;

public class CityListAdapter extends ArrayAdapter<CityListItemDetail> {

	final CityActivity activity;
	int layoutResId;
	LayoutInflater inflater;
	
	public CityListAdapter(final CityActivity activity, Context context,
			int resource, List<CityListItemDetail> objects) {
		super(context, resource, objects);
		this.activity = activity;
		this.layoutResId = resource;
		// The inflater is taken from the activity, so rows inflate in the activity's context.
		this.inflater = activity.getLayoutInflater();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityListItemDetail item = getItem(position);
		// A recycled row already holds the layout, so only a null convertView is inflated;
		// attachToRoot is false because the list adds the row to its parent itself.
		if (convertView == null) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}
		TextView cityName = ViewHolder.get(convertView, R.id.text);
		cityName.setText(item.city);
		return convertView;
	}

}
