/*
 * Binds each ImageBucket to a recycled row through a BucketItemHolder and shows the folder's first
 * picture through BitmapCache and BucketImageCallback.
 */
package dy.album;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.R;

import java.util.List;

import unnamed.BucketImageCallback;
import unnamed.BucketItemHolder;

/**
 * The folders of the device's pictures: cover, name and count of each.
 */
public class ImageBucketAdapter extends BaseAdapter {
	public final String TAG = getClass().getSimpleName();
	private Activity act;
	private List<ImageBucket> dataList;
	private BitmapCache cache;
	private BitmapCache.ImageCallback callback = new BucketImageCallback(this);

	public ImageBucketAdapter(Activity act, List<ImageBucket> list) {
		this.act = act;
		this.dataList = list;
		// One cache per adapter, so covers loaded here are not shared with other grids.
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
		// The holder is built once per inflated row and stored as its tag; later binds fetch it
		// instead of searching the views again.
		BucketItemHolder holder;
		if (convertView == null) {
			holder = new BucketItemHolder(this);
			convertView = act.getLayoutInflater().inflate(R.layout.item_image_bucket, parent, false);
			BucketItemHolder.setCoverView(holder, (ImageView) convertView.findViewById(R.id.id_dir_item_image));
			BucketItemHolder.setCheckView(holder, (ImageView) convertView.findViewById(R.id.isSelected));
			BucketItemHolder.setNameText(holder, (TextView) convertView.findViewById(R.id.id_dir_item_name));
			BucketItemHolder.setCountText(holder, (TextView) convertView.findViewById(R.id.id_dir_item_count));
			convertView.setTag(holder);
		} else {
			holder = (BucketItemHolder) convertView.getTag();
		}
		ImageBucket bucket = dataList.get(position);
		BucketItemHolder.getCountText(holder).setText("" + bucket.count);
		BucketItemHolder.getNameText(holder).setText(bucket.bucketName);
		// Hidden on every bind, whatever the row showed before.
		BucketItemHolder.getCheckView(holder).setVisibility(View.GONE);
		ImageView cover = BucketItemHolder.getCoverView(holder);
		if (bucket.imageList != null && bucket.imageList.size() > 0) {
			ImageItem first = bucket.imageList.get(0);
			// The tag is the same path passed as sourcePath, which reaches the callback as
			// params[0], so a late load can be checked against the row's current folder.
			cover.setTag(first.imagePath);
			cache.displayBmp(cover, first.thumbnailPath, first.imagePath, callback);
		} else {
			// An empty folder clears the cover left by a recycled row.
			cover.setImageBitmap(null);
		}
		return convertView;
	}
}
