/*
 * Grid adapter for the resume photo list. Each cell shows a stored photo loaded by URL through the
 * activity's image loader, or the add-button drawable for an item with no id, which
 * ResumePhotoLoadHandler appends as the last entry. Whether the delete badge shows depends on the
 * activity's photo counter, which ResumeUploadEditClickListener increments: an even count means
 * browsing and an odd count means editing. Every cell gets its own ResumePhotoClickListener
 * carrying its position and item.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import dy.bean.ResumePhotoListItem;
import dy.job.ResumeUploadPicActivity;
import dy.util.ViewHolder;

import java.util.List;

public class ResumePhotoAdapter extends ArrayAdapter<ResumePhotoListItem> {
	
	final ResumeUploadPicActivity activity;
	
	/**
	 * Taken from the activity in the constructor, not from the context parameter.
	 */
	LayoutInflater inflater;
	int layoutResId;

	public ResumePhotoAdapter(ResumeUploadPicActivity activity, Context context, int layoutResourceId, List<ResumePhotoListItem> pics) {
		super(context, layoutResourceId, pics);
		this.activity=activity;
		layoutResId = layoutResourceId;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ResumePhotoListItem bean = getItem(position);
		// Recycled cells are reused as they are; only new cells are inflated, without attaching
		// them to the parent.
		if (convertView == null)
			convertView = inflater.inflate(layoutResId, parent, false);

		ImageView imageView = ViewHolder.get(convertView, R.id.resume_uplod_pic_item_photo);
		ImageView imageClose = ViewHolder.get(convertView, R.id.resume_uplod_pic_item_delete);
		System.out.println("bean.id="+bean.id);
		// An empty id marks the trailing placeholder item, which gets the add drawable instead of
		// a download.
		if (!TextUtils.isEmpty(bean.id)) {
			if ("http://api.jobapp.example/".contains("api8")) {
				activity.imageLoader.displayImage(bean.content.replace("http://img", "http://img8"), imageView, ResumeUploadPicActivity.getPlaceholderOptions(activity));
			} else {
				activity.imageLoader.displayImage(bean.content, imageView, ResumeUploadPicActivity.getPlaceholderOptions(activity));
			}

		} else {
			imageView.setImageResource(R.drawable.add_btn1);
		}

		// With an even count the badge is hidden on every cell; with an odd count it shows on
		// every cell except the last. For example, with three photos plus the placeholder,
		// positions 0 to 2 get badges and position 3 does not.
		if (ResumeUploadPicActivity.getPhotoCount(activity) % 2 == 0) {
			imageClose.setVisibility(View.GONE);
		} else if (position != activity.photoList.size() - 1) {
			imageClose.setVisibility(View.VISIBLE);
		} else {
			imageClose.setVisibility(View.GONE);
		}
		
		// A new listener is attached on every bind, so a recycled view always carries the position
		// and item it currently shows.
		imageClose.setOnClickListener(new ResumePhotoClickListener(this, position, bean));
		return convertView;
	}

}
