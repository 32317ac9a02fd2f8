/*
 * Opens the full-size viewer on the first photo of a list item: the big_logo URLs of all the
 * item's photos are collected in order and sent with start position 0, and the viewer opens with
 * the photo enter/exit animations.
 */
package unnamed;

import dy.job.R;

import android.content.Intent;
import android.view.View;

import dy.bean.EvaluateListItem;
import dy.job.EvaluateDetailBig;

import java.util.ArrayList;

class EvaluatePhotoFirstClickListener implements View.OnClickListener {

	final EvaluateListAdapter adapter;
	final EvaluateListItem item;

	EvaluatePhotoFirstClickListener(EvaluateListAdapter adapter,
			EvaluateListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity,
				EvaluateDetailBig.class);
		ArrayList<String> photos = new ArrayList<String>();
		// The whole list is sent, not only the tapped photo; the tapped index goes in a separate
		// extra.
		for (int i = 0; i < item.photoList.size(); i++) {
			photos.add(item.photoList
					.get(i).big_logo);
		}
		intent.putStringArrayListExtra("topiclist_photos", photos);
		intent.putExtra("topiclist_photo_position", 0);
		adapter.activity.startActivity(intent);
		adapter.activity.overridePendingTransition(R.anim.photo_view_enter,
				R.anim.photo_view_exit);
	}

}
