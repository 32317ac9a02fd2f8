/*
 * Binds FindJobIconItem cells showing an icon and a title, inflating a new cell only when no
 * recycled view is given. Each bind also attaches a fresh click listener holding the current item.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.FindJobIconItem;
import dy.fragment.FindFragment;
import dy.util.ViewHolder;

import java.util.List;

public class FindJobIconAdapter extends ArrayAdapter<FindJobIconItem> {

	/**
	 * 所属Fragment
	 */
	private final FindFragment fragment;
	int layoutResId;
	LayoutInflater inflater;

	public FindJobIconAdapter(FindFragment fragment, Context context, int layoutResourceId, List<FindJobIconItem> list) {
		super(context, layoutResourceId, list);
		this.fragment = fragment;
		this.layoutResId = layoutResourceId;
		// The inflater comes from fragment.activity, so the fragment must be attached when the
		// adapter is constructed.
		this.inflater = this.fragment.activity.getLayoutInflater();

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FindJobIconItem item = this.getItem(position);
		if (convertView == null) {
			convertView = this.inflater.inflate(this.layoutResId, parent, false);
		}
		TextView title = ViewHolder.get(convertView, R.id.tv_item);
		ImageView logo = ViewHolder.get(convertView, R.id.iv_item);

		// The icon is loaded with the fragment's imageLoader and default options on every bind,
		// replacing whatever a recycled cell showed.
		fragment.imageLoader.displayImage(item.icon, logo, FindFragment.getDefaultImageOptions(fragment));
		title.setText(item.title);

		// A new listener on each bind keeps a recycled cell's clicks tied to the item it now
		// shows.
		convertView.setOnClickListener(new FindJobIconClickListener(this, item));

		return convertView;
	}

}
