/*
 * Feeds a grid with one ImageView per drawable id in icons. Each item is the resource id itself,
 * and each item id is its position.
 */
package dy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import unnamed.MainAdapterHolder;

/**
 * 图标网格：每格显示一个图标
 */
public class MainAdapter extends BaseAdapter {

	private Context context;
	private int[] icons;

	public MainAdapter(Context context, int[] icons) {
		this.context = context;
		this.icons = icons;
	}

	@Override
	public int getCount() {
		return icons.length;
	}

	@Override
	public Object getItem(int position) {
		return icons[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MainAdapterHolder holder;
		if (convertView == null) {
			holder = new MainAdapterHolder(this);
			// The view returned by setIcon becomes the row, and the holder is kept as its tag so
			// the row can be reused.
			convertView = MainAdapterHolder.setIcon(holder, new ImageView(context));
			convertView.setTag(holder);
		} else {
			holder = (MainAdapterHolder) convertView.getTag();
		}
		// On reuse, only the image resource is rebound.
		MainAdapterHolder.getIcon(holder).setImageResource(icons[position]);
		return convertView;
	}
}
