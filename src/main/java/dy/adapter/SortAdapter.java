/*
 * Backs the city list with a SectionIndexer whose sections are the first sort letters. getView
 * combines getSectionForPosition and getPositionForSection to put a letter header only on the
 * first row of each run, which relies on the list being sorted by letter. updateListView swaps in
 * a filtered list and redraws.
 */
package dy.adapter;

import dy.job.R;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import dy.util.SortModel;
import dy.util.ViewHolder;

import java.util.List;

/**
 * 按拼音首字母排好的城市列表：每组的第一个城市上方显示该组的字母
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

	private List<SortModel> list;
	private Context context;

	public SortAdapter(Context context, List<SortModel> list) {
		this.context = context;
		this.list = list;
	}

	/**
	 * 搜索框内容改变时换成过滤后的列表
	 */
	public void updateListView(List<SortModel> list) {
		// Replaces the reference; the list is not copied.
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Rows are built in code. newRow gives the two TextViews the ids that ViewHolder.get
			// looks up below.
			convertView = newRow();
		}
		SortModel model = list.get(position);
		TextView catalog = ViewHolder.get(convertView, R.id.catalog);
		TextView title = ViewHolder.get(convertView, R.id.title);
		int section = getSectionForPosition(position);
		// 每组字母只在该组的第一行显示
		if (position == getPositionForSection(section)) {
			catalog.setVisibility(View.VISIBLE);
			catalog.setText(model.getSortLetters());
		} else {
			catalog.setVisibility(View.GONE);
		}
		title.setText(model.getName());
		return convertView;
	}

	private View newRow() {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.VERTICAL);
		TextView catalog = new TextView(context);
		catalog.setId(R.id.catalog);
		catalog.setBackgroundColor(Color.rgb(0xee, 0xee, 0xee));
		catalog.setPadding(20, 5, 0, 5);
		row.addView(catalog);
		TextView title = new TextView(context);
		title.setId(R.id.title);
		title.setPadding(20, 20, 0, 20);
		row.addView(title);
		return row;
	}

	/**
	 * 该位置城市的首字母
	 */
	@Override
	public int getSectionForPosition(int position) {
		String letters = list.get(position).getSortLetters();
		// A missing or empty letter maps to '#'. The char is returned as its int code, so 'A'
		// gives 65.
		return letters == null || letters.length() == 0 ? '#' : letters.charAt(0);
	}

	/**
	 * 首字母为section的第一个城市的位置，没有则为-1
	 */
	@Override
	public int getPositionForSection(int section) {
		// Scans from the top, so the first match wins and each call costs time linear in the list
		// size.
		for (int i = 0; i < getCount(); i++) {
			String letters = list.get(i).getSortLetters();
			// The stored letter is upper-cased before it is compared with section.
			if (letters != null && letters.length() > 0 && Character.toUpperCase(letters.charAt(0)) == section) {
				return i;
			}
		}
		// Returns -1 when no city starts with that letter.
		return -1;
	}

	@Override
	public Object[] getSections() {
		// No section array is supplied; only the two index methods do work.
		return null;
	}
}
