/*
 * Binds each ImageItem to item_image_grid, the same row layout ImageGridAdapter uses, but shows no
 * selection: the mask is cleared on every bind and isSelected is never read here. Pictures come
 * from a per-adapter BitmapCache through OneGridImageLoadCallback.
 */
package dy.album;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.OneGridImageLoadCallback;
import unnamed.OneGridViewHolder;

/**
 * The pictures of one folder, for picking a single one (the grid's item click picks).
 */
public class OneImageGridAdapter extends BaseAdapter {
	public final String className = getClass().getSimpleName();
	private Activity act;
	private List<ImageItem> imageItems;
	/** Paths picked here, path to path. */
	public Map<String, String> map = new HashMap<String, String>();
	private BitmapCache cache;
	private BitmapCache.ImageCallback callback = new OneGridImageLoadCallback(this);

	public OneImageGridAdapter(Activity act, List<ImageItem> list) {
		this.act = act;
		this.imageItems = list;
		this.cache = new BitmapCache();
	}

	@Override
	public int getCount() {
		return imageItems == null ? 0 : imageItems.size();
	}

	@Override
	public Object getItem(int position) {
		return imageItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OneGridViewHolder holder;
		if (convertView == null) {
			// The holder is created once per inflated row and kept as its tag, so rebinding skips
			// findViewById.
			holder = new OneGridViewHolder(this);
			convertView = act.getLayoutInflater().inflate(R.layout.item_image_grid, parent, false);
			OneGridViewHolder.setCheckIcon(holder, (ImageView) convertView.findViewById(R.id.id_item_image));
			OneGridViewHolder.setMask(holder, (ImageView) convertView.findViewById(R.id.id_item_select));
			OneGridViewHolder.setLabel(holder, (TextView) convertView.findViewById(R.id.item_image_grid_text));
			convertView.setTag(holder);
		} else {
			holder = (OneGridViewHolder) convertView.getTag();
		}
		ImageItem item = imageItems.get(position);
		ImageView image = OneGridViewHolder.getCheckIcon(holder);
		// Tagged with the source path, which the load callback receives as params[0].
		image.setTag(item.imagePath);
		cache.displayBmp(image, item.thumbnailPath, item.imagePath, callback);
		// Cleared on each bind so a recycled row never keeps a mark from another item.
		OneGridViewHolder.getMask(holder).setImageDrawable(null);
		return convertView;
	}
}
