/*
 * Draws each ImageItem with its picture from a per-adapter BitmapCache and a selected or plain
 * look taken from item.isSelected. A fresh ImageGridItemSelectClickListener is attached on every
 * bind. That listener and the other helper classes change the selection through the static
 * accessors, which read and step selectTotal and expose the limits, handler and text callback. map
 * and list are public so those classes and the activity can reach the picks. The TextCallback set
 * by the activity carries the count to the screen.
 */
package dy.album;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImageGridImageLoadCallback;
import unnamed.ImageGridItemSelectClickListener;
import unnamed.ImageGridViewHolder;

/**
 * The pictures of one folder, several to pick. A tap on a picture ticks it while the picks stay
 * below the most allowed (the pictures already chosen count as picCount); above it the handler
 * gets message 0.
 */
public class ImageGridAdapter extends BaseAdapter {
	public final String className = getClass().getSimpleName();
	private Activity act;
	public List<ImageItem> imageItems;
	/** The picked paths, path to path. */
	public Map<String, String> map = new HashMap<String, String>();
	/** The picked pictures, in the order picked. */
	public List<ImageItem> list = new ArrayList<ImageItem>();
	private BitmapCache cache;
	private BitmapCache.ImageCallback callback = new ImageGridImageLoadCallback(this);
	private Handler handler;
	/**
	 * Null until setTextCallback; getTextCallback returns null before then.
	 */
	private TextCallback textCallback = null;
	/**
	 * Counts the picks made in this grid only; picCount holds the ones the asking screen already
	 * has.
	 */
	private int selectTotal = 0;
	private int picCount;
	private int maxCount;

	/** Told the number of pictures picked whenever it changes. */
	public interface TextCallback {
		void onListen(int count);
	}

	public ImageGridAdapter(Activity act, List<ImageItem> list, Handler handler, int picCount, int maxCount) {
		this.act = act;
		this.imageItems = list;
		this.handler = handler;
		this.picCount = picCount;
		this.maxCount = maxCount;
		this.cache = new BitmapCache();
	}

	public void setTextCallback(TextCallback listener) {
		textCallback = listener;
	}

	// Accessors used by the listener classes.
	public static int getSelectTotal(ImageGridAdapter adapter) {
		return adapter.selectTotal;
	}

	/**
	 * Returns the count after the step; neither step checks a bound, so callers keep it between
	 * zero and the limit.
	 */
	public static int increaseSelected(ImageGridAdapter adapter) {
		return ++adapter.selectTotal;
	}

	public static int decreaseSelected(ImageGridAdapter adapter) {
		return --adapter.selectTotal;
	}

	public static int getPicCount(ImageGridAdapter adapter) {
		return adapter.picCount;
	}

	public static int getMaxCount(ImageGridAdapter adapter) {
		return adapter.maxCount;
	}

	public static TextCallback getTextCallback(ImageGridAdapter adapter) {
		return adapter.textCallback;
	}

	public static Handler getHandler(ImageGridAdapter adapter) {
		return adapter.handler;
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
		ImageGridViewHolder holder;
		if (convertView == null) {
			holder = new ImageGridViewHolder(this);
			convertView = act.getLayoutInflater().inflate(R.layout.item_image_grid, parent, false);
			ImageGridViewHolder.setCheckIcon(holder, (ImageView) convertView.findViewById(R.id.id_item_image));
			ImageGridViewHolder.setMask(holder, (ImageView) convertView.findViewById(R.id.id_item_select));
			ImageGridViewHolder.setLabel(holder, (TextView) convertView.findViewById(R.id.item_image_grid_text));
			convertView.setTag(holder);
		} else {
			holder = (ImageGridViewHolder) convertView.getTag();
		}
		ImageItem item = imageItems.get(position);
		ImageView image = ImageGridViewHolder.getCheckIcon(holder);
		// Tagged with the source path so load callbacks, which get it as params[0], can tell
		// whether this view still shows the item.
		image.setTag(item.imagePath);
		cache.displayBmp(image, item.thumbnailPath, item.imagePath, callback);
		// Both branches set the mask and the label, since a recycled view keeps whatever the last
		// item it showed left there.
		if (item.isSelected) {
			ImageGridViewHolder.getMask(holder).setImageResource(R.drawable.aaa_feedback_fx_dxz);
			ImageGridViewHolder.getLabel(holder).setBackgroundResource(R.drawable.orange_corner);
		} else {
			ImageGridViewHolder.getMask(holder).setImageDrawable(null);
			ImageGridViewHolder.getLabel(holder).setBackgroundColor(Color.TRANSPARENT);
		}
		// A new listener on each bind carries this position, item and holder, so a tap on a
		// recycled view acts on the item shown now.
		image.setOnClickListener(new ImageGridItemSelectClickListener(this, position, item, holder));
		return convertView;
	}
}
