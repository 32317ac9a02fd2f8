/*
 * Row holder for list adapters. get inflates a new row and tags it with a holder, or returns the
 * holder stored on a recycled row. getView caches child lookups by id, so findViewById runs once
 * per id per row.
 */
package dy.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * CommonAdapter的一行：按id缓存行中的控件
 */
public class ViewHolder {

	private final SparseArray<View> views = new SparseArray<View>();
	private final View convertView;

	private ViewHolder(Context context, ViewGroup parent, int layoutId) {
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// get finds the holder on a recycled row through this tag, so every row passed back to get
		// must have been created here.
		convertView.setTag(this);
	}

	/**
	 * 取得一行的ViewHolder，行视图为空时新建
	 */
	public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
		if (convertView == null) {
			return new ViewHolder(context, parent, layoutId);
		}
		return (ViewHolder) convertView.getTag();
	}

	public View getConvertView() {
		return convertView;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			// An id that is not found stores null, and null counts as a miss, so that id is
			// searched again on the next call.
			views.put(viewId, view);
		}
		return (T) view;
	}

	public ViewHolder setImageResource(int viewId, int drawableId) {
		ImageView view = getView(viewId);
		view.setImageResource(drawableId);
		return this;
	}

	/**
	 * 用ImageLoader加载图片，本地路径前补"file://"
	 */
	public ViewHolder setImageByUrl(int viewId, String url, ImageLoader imageLoader) {
		ImageView view = getView(viewId);
		imageLoader.displayImage(url.startsWith("/") ? "file://" + url : url, view);
		return this;
	}
}
