/*
 * Lists recently viewed jobs read from the activity's cache under the key jobListItems, and lets
 * the user delete one entry or clear them all after confirming. onCreate builds the image options
 * and the adapter, or shows the empty layout when the cache holds nothing. The static accessors
 * give the adapter and the listeners the items list, the adapter, the list and empty views and the
 * image options. They also let them open either of the two confirmation dialogs.
 */
package dy.job;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.JobListItem;
import dy.view.MyDialog;

import java.util.List;

import unnamed.RecentlyViewRemoveListener;
import unnamed.RecentlyViewClearAllListener;
import unnamed.RecentlyViewCloseListener;
import unnamed.ListNotEmptyClickListener;
import unnamed.ListNotEmptyActionListener;
import unnamed.RecentlyViewAdapter;

public class RecentlyViewListActtivity extends BaseActivity {

	private TextView titleView;
	private ImageView backView;
	private ImageView clearView;
	private TextView emptyView;
	private ListView listView;
	private RecentlyViewAdapter listAdapter;
	private List<JobListItem> items;
	/**
	 * Shared with the adapter through getImageOptions; loading, empty URL and failure all show the
	 * same default image.
	 */
	private DisplayImageOptions imageOptions;
	private RelativeLayout emptyLayout;
	private BootstrapButton clearAllButton;

	// Accessors used by the adapter and listeners.
	public static List getItems(RecentlyViewListActtivity activity) {
		return activity.items;
	}

	public static void showDeleteDialogFor(RecentlyViewListActtivity activity, int position) {
		activity.showDeleteDialog(position);
	}

	public static RecentlyViewAdapter getListAdapter(RecentlyViewListActtivity activity) {
		return activity.listAdapter;
	}

	public static ListView getListView(RecentlyViewListActtivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(RecentlyViewListActtivity activity) {
		return activity.emptyLayout;
	}

	public static void showClearAllDialogFor(RecentlyViewListActtivity activity) {
		activity.showClearAllDialog();
	}

	public static DisplayImageOptions getImageOptions(RecentlyViewListActtivity activity) {
		return activity.imageOptions;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.img_default)
				.showImageForEmptyUri(R.drawable.img_default)
				.showImageOnFail(R.drawable.img_default).cacheInMemory(true)
				.cacheOnDisc(true).build();
		// A missing cache entry returns null and leads to the empty state. A non-null but empty
		// list still shows the list view rather than the empty layout. listView and emptyLayout
		// must already be assigned by init at this point.
		items = (List<JobListItem>) mCache.getAsObject("jobListItems");
		if (null != items) {
			// The adapter receives this activity as both of its first two arguments, together with
			// the row layout and the cached list.
			listAdapter = new RecentlyViewAdapter(this, this,
					R.layout.activity_job_list_item, items);
			listView.setAdapter(listAdapter);
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		} else {
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void init() {
		backView = (ImageView) findViewById(R.id.back);
		clearView = (ImageView) findViewById(R.id.action);
		backView.setVisibility(View.VISIBLE);
		// The action icon starts hidden; the clear action in the layout gets its own listener
		// below.
		clearView.setVisibility(View.GONE);
		clearView.setImageResource(R.drawable.ic_collected);
		backView.setOnClickListener(new RecentlyViewCloseListener(
				RecentlyViewListActtivity.this));
		clearView.setOnClickListener(new ListNotEmptyClickListener(RecentlyViewListActtivity.this));
		findViewById(R.id.dy_recently_view_list_clear)
				.setOnClickListener(
						new ListNotEmptyActionListener(RecentlyViewListActtivity.this));
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("最近浏览");
		listView = (ListView) findViewById(R.id.dy_recently_view_list);
		emptyLayout = (RelativeLayout) findViewById(R.id.no_data);
		emptyView = (TextView) findViewById(R.id.txt_nodata);
		clearAllButton = (BootstrapButton) findViewById(R.id.tab_clear);
		emptyView.setText("暂无浏览");
		// The empty-state text is set to a no-browsing-history message, and the empty layout's
		// clear button is hidden.
		clearAllButton.setVisibility(View.GONE);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_recently_view_list);
	}

	/**
	 * Shows a confirmation dialog, stored in myDialog, whose confirm action is
	 * RecentlyViewClearAllListener built with this activity.
	 */
	private void showClearAllDialog() {
		TextView content = new TextView(this);
		content.setText("确认删除？");
		content.setTextColor(getResources().getColor(R.color.txt_default));
		myDialog = new MyDialog(this, "提示", "确认删除？", new RecentlyViewClearAllListener(RecentlyViewListActtivity.this));
		myDialog.show();
	}

	/**
	 * Builds the same confirmation dialog, but RecentlyViewRemoveListener also receives the row
	 * position, which tells it which entry the prompt refers to.
	 */
	private void showDeleteDialog(final int position) {
		TextView content = new TextView(this);
		content.setText("确认删除？");
		content.setTextColor(getResources().getColor(R.color.txt_default));
		myDialog = new MyDialog(this, "提示", "确认删除？", new RecentlyViewRemoveListener(RecentlyViewListActtivity.this, position));
		myDialog.show();
	}
}
