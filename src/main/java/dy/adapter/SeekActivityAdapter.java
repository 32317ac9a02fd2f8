/*
 * Draws each KeyWordItem title as a grey, centred TextView tag built in code. A recycled TextView
 * is reused, and any other view is replaced.
 */
package dy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dy.bean.KeyWordItem;

import java.util.List;

/**
 * 搜索页的热门关键词标签
 */
public class SeekActivityAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Holds the caller's list by reference, so changes to it show after notifyDataSetChanged.
	 */
	private List<KeyWordItem> keyWords;

	public SeekActivityAdapter(Context context, List<KeyWordItem> keyWords) {
		this.context = context;
		this.keyWords = keyWords;
	}

	@Override
	public int getCount() {
		return keyWords.size();
	}

	@Override
	public Object getItem(int position) {
		return keyWords.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tag = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		tag.setText(keyWords.get(position).title);
		tag.setGravity(Gravity.CENTER);
		// Padding is in pixels and matches the trait tags in MainSexangleAdapter.
		tag.setPadding(24, 12, 24, 12);
		tag.setBackgroundColor(Color.rgb(0xee, 0xee, 0xee));
		tag.setTextColor(Color.DKGRAY);
		return tag;
	}
}
