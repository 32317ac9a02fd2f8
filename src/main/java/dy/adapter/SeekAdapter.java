/*
 * Loads the search history from its own preference file into histories and draws each entry as a
 * row built in code: a history icon beside a title and a subtitle that stays hidden. The
 * constructor loads once. Call initSearchHistory again after the stored string changes to reload
 * and redraw.
 */
package dy.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.SeekViewHolder;

/**
 * 搜索历史列表：历史存在SharedPreferences的"search_history"中，以逗号分隔，最新的在前
 */
public class SeekAdapter extends BaseAdapter {

	/**
	 * Serves as both the preference file name and the key inside it.
	 */
	private static final String SEARCH_HISTORY = "search_history";

	private Context context;
	private List<String> histories = new ArrayList<String>();

	public SeekAdapter(Context context) {
		this.context = context;
		initSearchHistory();
	}

	/**
	 * 重新读取搜索历史
	 */
	public void initSearchHistory() {
		// A missing key yields an empty string. Splitting that gives one empty piece, which the
		// check below drops, so the list ends up empty.
		SharedPreferences share = context.getSharedPreferences(SEARCH_HISTORY, Context.MODE_PRIVATE);
		histories.clear();
		for (String history : share.getString(SEARCH_HISTORY, "").split(",")) {
			// Empty pieces, such as the middle one in a,,b, are skipped; duplicates are kept in
			// stored order.
			if (!TextUtils.isEmpty(history)) {
				histories.add(history);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return histories.size();
	}

	@Override
	public Object getItem(int position) {
		return histories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SeekViewHolder holder;
		if (convertView == null) {
			LinearLayout row = new LinearLayout(context);
			row.setPadding(20, 20, 20, 20);
			holder = new SeekViewHolder(this, null);
			holder.iconView = new ImageView(context);
			holder.iconView.setImageResource(android.R.drawable.ic_menu_recent_history);
			row.addView(holder.iconView);
			LinearLayout texts = new LinearLayout(context);
			texts.setOrientation(LinearLayout.VERTICAL);
			holder.titleText = new TextView(context);
			holder.subtitleText = new TextView(context);
			// Nothing in this adapter ever fills the subtitle, so it stays hidden.
			holder.subtitleText.setVisibility(View.GONE);
			texts.addView(holder.titleText);
			texts.addView(holder.subtitleText);
			row.addView(texts);
			row.setTag(holder);
			convertView = row;
		} else {
			holder = (SeekViewHolder) convertView.getTag();
		}
		// On reuse, only the title is rebound; the icon and layout stay as they were created.
		holder.titleText.setText(histories.get(position));
		return convertView;
	}
}
