/*
 * Uses the same cell and loading as PostTopicImageGridAdapter, plus a placeholder: an item whose
 * imageId is -1 shows the add-picture drawable instead of loading a file.
 */
package dy.album;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dy.job.PostTopicActivity;
import dy.job.R;

import java.util.List;

import unnamed.PostTopicGridNewImageLoadCallback;

/**
 * The pictures of a new post; the "-1" item is the add-picture cell.
 */
public class PostTopicImageGridNewAdapter extends BaseAdapter {
	public final String className = getClass().getSimpleName();
	private PostTopicActivity act;
	private List<ImageItem> dataList;
	private BitmapCache cache;
	private BitmapCache.ImageCallback callback = new PostTopicGridNewImageLoadCallback(this);

	public PostTopicImageGridNewAdapter(PostTopicActivity act, List<ImageItem> list) {
		this.act = act;
		this.dataList = list;
		this.cache = new BitmapCache();
	}

	/**
	 * Only swaps the list reference; the grid shows the new items after notifyDataSetChanged.
	 */
	public void refreshData(List<ImageItem> list) {
		this.dataList = list;
	}

	@Override
	public int getCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = act.getLayoutInflater().inflate(R.layout.item_published_grida, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.item_grida_image);
		ImageItem item = dataList.get(position);
		if ("-1".equals(item.imageId)) {
			// The tag is cleared because this cell loads no file, and a path left from a recycled
			// item no longer applies.
			image.setTag(null);
			// There is no BitmapCache call here, so nothing is loaded for the placeholder.
			image.setImageResource(R.drawable.photo_add_slot);
		} else {
			image.setTag(item.imagePath);
			cache.displayBmp(image, item.thumbnailPath, item.imagePath, callback);
		}
		return convertView;
	}
}
