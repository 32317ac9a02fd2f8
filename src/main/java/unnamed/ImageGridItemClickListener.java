/*
 * Item click listener that ignores which item was clicked. It makes the activity's adapter redraw
 * every row through notifyDataSetChanged.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import dy.album.ImageGridActivity;

public class ImageGridItemClickListener implements AdapterView.OnItemClickListener {

	private final ImageGridActivity activity;

	public ImageGridItemClickListener(ImageGridActivity act) {
		this.activity = act;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		this.activity.adapter.notifyDataSetChanged();
	}

}
