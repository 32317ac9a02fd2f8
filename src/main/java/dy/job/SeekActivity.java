/*
 * Search screen that shows server-supplied keywords in a flowing list and keeps the user's
 * searched keywords as a comma-separated history in shared preferences. Separate listener and
 * handler classes do the click, text and network work, and they reach this activity's private
 * state only through the static accessors at the bottom. onCreate schedules a keyword-load task
 * and posts keyword requests whose replies arrive on a SeekResultHandler; showKeyWords then builds
 * the list. When the search text view's id reaches onClick, the keyword is saved to history before
 * the seek adapter reloads it.
 */
package dy.job;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.custom.vg.list.CustomListView;

import dy.adapter.SeekActivityAdapter;
import dy.adapter.SeekAdapter;
import dy.bean.KeyWordItem;
import dy.bean.KeyWordResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.SeekResultHandler;
import unnamed.KeywordLoadTask;
import unnamed.SeekItemClickListener;
import unnamed.SeekLongClickListener;
import unnamed.SeekCloseListener;
import unnamed.SeekSearchClickListener;
import unnamed.SeekClearClickListener;
import unnamed.SeekTextWatcher;

/**
 * 【搜索】
 */
public class SeekActivity extends BaseActivity implements View.OnClickListener {

	private ImageView backButton;
	/**
	 * Used both as the preferences file name and as the key inside that file.
	 */
	public static final String SEARCH_HISTORY = "search_history";
	private String keyword;
	private CustomListView listView;
	private SeekActivityAdapter adapter;
	private SeekAdapter seekAdapter;

	private ImageView clearButton;
	private TextView searchButton;
	private KeyWordResp keyWordResp;
	private EditText searchEditText;
	/**
	 * Built at construction, so it exists before onCreate posts requests that reply to it.
	 */
	private Handler handler = new SeekResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// postDelayed on the main thread means the task runs only after onCreate has returned, and
		// then waits 200 ms more.
		new Handler().postDelayed(new KeywordLoadTask(this), 200);
		// Replies go to handler as KeyWordResp, and no progress dialog is shown while they load.
		CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/User/getSerchKeyword", map, this, handler, KeyWordResp.class);
		CommonController.getInstance().postNoProgressDialog("http://api.jobapp.example/User/getSerchKeyword", map, this, handler, KeyWordResp.class);
	}

	@SuppressWarnings("rawtypes")
	private void setUpList(List<KeyWordItem> keyWords) {
		adapter = new SeekActivityAdapter(this, keyWords);
		// Item spacing is set on both axes before the adapter is attached.
		listView.setDividerHeight(25);
		listView.setDividerWidth(25);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SeekItemClickListener(this));
		listView.setOnLongClickListener(new SeekLongClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.seek);
	}

	@Override
	public void init() {
		listView = (CustomListView) findViewById(R.id.seek_list_view);
		backButton = (ImageView) findViewById(R.id.top_title_back_image_view);
		searchButton = (TextView) findViewById(R.id.search_edit_search_text_view);
		clearButton = (ImageView) findViewById(R.id.search_edit_search_close_image_view);
		searchEditText = (EditText) findViewById(R.id.search_edit_search_edit_text);
		backButton.setOnClickListener(new SeekCloseListener(this));
		searchButton.setOnClickListener(new SeekSearchClickListener(this));
		clearButton.setOnClickListener(new SeekClearClickListener(this));
		searchEditText.addTextChangedListener(new SeekTextWatcher(this));
	}

	/**
	 * Moves keyword to the front of the stored history and drops its earlier copy. For example,
	 * stored "a,b," splits to [a, b] because split drops trailing empty items; keyword "b" is
	 * removed and reinserted, giving "b,a,". An empty keyword is ignored. A null keyword throws at
	 * length().
	 */
	private void saveSearchHistory() {
		if (keyword.length() >= 1) {
			SharedPreferences share = getSharedPreferences(SEARCH_HISTORY,
					MODE_PRIVATE);
			String history = share.getString(SEARCH_HISTORY, "");
			// 以，分割具体的项
			String[] hisArrays = history.split(",");
			ArrayList<String> historyList = new ArrayList<String>(
					Arrays.asList(hisArrays));
			// A stored value made only of commas, such as ",", splits to an empty array, so this
			// block is skipped and the else branch below stores just the keyword.
			if (historyList.size() > 0) {
				for (int i = 0; i < historyList.size(); i++) {
					if (keyword.equals(historyList.get(i))) {
						historyList.remove(i);
						break;
					}
				}
				// 将输入的对象放置到第一个位置
				historyList.add(0, keyword);
			}
			if (historyList.size() > 0) {
				// 转化为string类型，供保存搜索历史
				StringBuilder builder = new StringBuilder();
				for (int i = 0; i < historyList.size(); i++) {
					// Every item is followed by a comma, so the stored string always ends in one,
					// and split drops it again on the next read.
					builder.append(historyList.get(i) + ",");// 以逗号作为分割
				}
				share.edit().putString(SEARCH_HISTORY, builder.toString())
						.commit();
			} else {
				share.edit().putString(SEARCH_HISTORY, keyword + ",")
						.commit();
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Only the search text view's id is handled; any other id does nothing.
		switch (v.getId()) {
		case R.id.search_edit_search_text_view:
			saveSearchHistory();
			// History is saved first so that the reload sees the new entry.
			seekAdapter.initSearchHistory();
			break;
		}
	}

	/**
	 * These static accessors let the separate listener and handler classes read and write this
	 * activity's private fields.
	 */
	public static CustomListView getListView(SeekActivity activity) {
		return activity.listView;
	}

	public static String getKeyword(SeekActivity activity) {
		return activity.keyword;
	}

	public static void setKeyword(SeekActivity activity, String keyword) {
		activity.keyword = keyword;
	}

	public static Handler getHandler(SeekActivity activity) {
		return activity.handler;
	}

	public static SeekActivityAdapter getAdapter(SeekActivity activity) {
		return activity.adapter;
	}

	public static KeyWordResp getKeyWordResp(SeekActivity activity) {
		return activity.keyWordResp;
	}

	public static void setKeyWordResp(SeekActivity activity, KeyWordResp keyWordResp) {
		activity.keyWordResp = keyWordResp;
	}

	public static EditText getSearchEditText(SeekActivity activity) {
		return activity.searchEditText;
	}

	public static ImageView getClearButton(SeekActivity activity) {
		return activity.clearButton;
	}

	public static void showKeyWords(SeekActivity activity, List<KeyWordItem> keyWords) {
		activity.setUpList(keyWords);
	}

}
