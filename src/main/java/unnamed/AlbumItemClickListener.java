/*
 * Opens ImageGridActivity when an album row is tapped, passing the tapped bucket's imageList as
 * "extra_image_list" after casting it to Serializable. The row position indexes view.imageBuckets
 * directly, so the rows must follow the same order as that list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.album.ImageGridActivity;
import dy.view.SDPhotoView;

import java.io.Serializable;

public class AlbumItemClickListener implements AdapterView.OnItemClickListener {
	
	final SDPhotoView view;
	
	public AlbumItemClickListener(SDPhotoView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position,
			long id) {
		Intent intent = new Intent(
				SDPhotoView.getContext(view),
				ImageGridActivity.class);
		intent.putExtra("extra_image_list",
				(Serializable) view.imageBuckets.get(position).imageList);
		SDPhotoView.getContext(view).startActivity(intent);
	}
}
