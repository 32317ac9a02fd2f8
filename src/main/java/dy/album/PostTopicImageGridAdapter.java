/*
 * Shows a list of ImageItem in item_published_grida cells, each loaded through a per-adapter
 * BitmapCache and PostTopicGridImageLoadCallback.
 */
package dy.album;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dy.job.R;

import java.util.List;

import unnamed.PostTopicGridImageLoadCallback;

/**
 * The pictures of a post, shown in a grid.
 */
public class PostTopicImageGridAdapter extends BaseAdapter {
	public final String className = getClass().getSimpleName();
	private Activity act;
	private List<ImageItem> dataList;
	private BitmapCache cache;
	private BitmapCache.ImageCallback callback = new PostTopicGridImageLoadCallback(this);

	public PostTopicImageGridAdapter(Activity act, List<ImageItem> list) {
		this.act = act;
		this.dataList = list;
		this.cache = new BitmapCache();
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
		// There is no holder, so the image view is looked up on every bind, whether the cell is
		// recycled or new.
		ImageView image = (ImageView) convertView.findViewById(R.id.item_grida_image);
		ImageItem item = dataList.get(position);
		// Tagged with the source path so the load callback, which gets it as params[0], can match
		// it to this cell.
		image.setTag(item.imagePath);
		cache.displayBmp(image, item.thumbnailPath, item.imagePath, callback);
		return convertView;
	}
}
