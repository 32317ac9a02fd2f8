/*
 * Turns background list items into rows, one image per item. Each getView call binds either a
 * recycled row or a newly inflated one. It shows a selected marker according to the item's status
 * and starts an image load through the activity's shared image loader. A
 * BackgroundImageLoadingListener handles progress and sizing, and a BackgroundItemClickListener
 * holding that item is attached to the image.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import dy.bean.UserBackgroundListItem;
import dy.job.R;
import dy.job.UserBackgroundListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public class BackgroundListAdapter extends ArrayAdapter<UserBackgroundListItem>{

	final UserBackgroundListActtivity activity;
	LayoutInflater inflater;
	int layoutId;

	public BackgroundListAdapter(UserBackgroundListActtivity activity, Context context, int textViewResourceId, List<UserBackgroundListItem> objects) {
		super(context, textViewResourceId, objects);
		this.activity = activity;
		this.layoutId = textViewResourceId;
		this.inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		UserBackgroundListItem list = getItem(position);
		if(convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}
		final ImageView pic = ViewHolder.get(convertView, R.id.iv_photo);
		ImageView success = ViewHolder.get(convertView, R.id.iv_selected);
		final ProgressBar progressBar = ViewHolder.get(convertView, R.id.progress_normal);

		// Status "0" hides the selected marker and any other value shows it; both branches set
		// visibility, so a recycled row drops its old state.
		if (list.status.equals("0")) {
			success.setVisibility(View.GONE);
		}else {
			success.setVisibility(View.VISIBLE);
		}
		
		activity.imageLoader.displayImage(list.photo, pic, activity.getImageOptions(), new BackgroundImageLoadingListener(this, progressBar, pic));
		pic.setOnClickListener(new BackgroundItemClickListener(this, list));
		
		return convertView;
	}
}
