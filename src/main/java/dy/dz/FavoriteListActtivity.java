/*
 * Shows resume previews fetched from getMarkResumePreviewList, one page at a time. fetchPage posts
 * the current pageId with FavoriteListHandler as the response handler, and renderPreviewList is
 * the entry through which a ResumePreviewList reaches renderList. renderList appends each page to
 * one items list behind a single adapter. While more pages remain, a row with a null resume_id
 * stays last in the list and is removed before the next page is appended. The public static
 * accessors let other classes that hold this activity read and write its private fields and call
 * its private methods.
 */
package dy.dz;

import dy.job.R;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import dy.bean.EventBean;
import dy.bean.ResumePreviewList;
import dy.bean.ResumePreviewListItem;
import dy.controller.CommonController;
import dy.event.FirstEvent;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.FavoriteBackClickListener;
import unnamed.FavoriteListAdapter;
import unnamed.FavoriteListHandler;
import unnamed.FollowResultHandler;

public class FavoriteListActtivity extends BaseActivity {
	private ImageView backButton;
	public ImageLoader imageLoader;
	private FavoriteListAdapter adapter;
	private ListView listView;
	private List<ResumePreviewListItem> resumes;
	private List<ResumePreviewListItem> items;
	private TextView titleView;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton actionButton;
	private int itemWidth;
	private int imageSize;
	private DisplayImageOptions displayOptions;
	private int listPosition;
	private ResumePreviewList previewList;
	private TextView countView;
	/**
	 * Item count stored from outside through setSavedCount; onPause compares the current size of
	 * items against it.
	 */
	private int savedCount;
	/**
	 * Next page to request, starting at 1; only renderList advances it, so fetchPage sends the
	 * same pageId again until a response has been rendered.
	 */
	private int pageIndex;
	private int pageSize;
	/**
	 * Stays 0 until a response with a nonzero pageInfo.num arrives; renderList then takes
	 * pageCount once and never changes it afterwards.
	 */
	private int totalPages = 0;
	private boolean hasMore = true;
	/**
	 * One map is reused for every request; fetchPage overwrites its pageId entry each time.
	 */
	private LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
	private Handler responseHandler = new FavoriteListHandler(this);
	private Handler uiHandler = new FollowResultHandler(this);
	private boolean needRefresh = false;

	public FavoriteListActtivity() {
		// Placeholder sizes only; onCreate replaces itemWidth and imageSize with values derived
		// from the screen width.
		this.itemWidth = 640;
		this.imageSize = 100;
		this.listPosition = 0;
		this.pageIndex = 1;
		this.pageSize = 21;
		this.imageLoader = ImageLoader.getInstance();
	}

	public static int setSavedCount(FavoriteListActtivity activity, int savedCount) {
		activity.savedCount = savedCount;
		return savedCount;
	}

	public static TextView setCountView(FavoriteListActtivity activity, TextView countView) {
		activity.countView = countView;
		return countView;
	}

	public static ResumePreviewList getPreviewList(FavoriteListActtivity activity) {
		return activity.previewList;
	}

	public static ResumePreviewList setPreviewList(FavoriteListActtivity activity, ResumePreviewList previewList) {
		activity.previewList = previewList;
		return previewList;
	}

	public static boolean setNeedRefresh(FavoriteListActtivity activity, boolean needRefresh) {
		activity.needRefresh = needRefresh;
		return needRefresh;
	}

	public static int setListPosition(FavoriteListActtivity activity, int listPosition) {
		activity.listPosition = listPosition;
		return listPosition;
	}

	public static ListView getListView(FavoriteListActtivity activity) {
		return activity.listView;
	}

	public static void renderPreviewList(FavoriteListActtivity activity, ResumePreviewList resumePreviewList) {
		activity.renderList(resumePreviewList);
	}

	public static RelativeLayout getEmptyLayout(FavoriteListActtivity activity) {
		return activity.emptyLayout;
	}

	public static int getListPosition(FavoriteListActtivity activity) {
		return activity.listPosition;
	}

	public static List getItems(FavoriteListActtivity activity) {
		return activity.items;
	}

	public static TextView getCountView(FavoriteListActtivity activity) {
		return activity.countView;
	}

	public static FavoriteListAdapter getAdapter(FavoriteListActtivity activity) {
		return activity.adapter;
	}

	public static void reloadPage(FavoriteListActtivity activity) {
		activity.fetchPage();
	}

	public static DisplayImageOptions getDisplayOptions(FavoriteListActtivity activity) {
		return activity.displayOptions;
	}

	public static LinkedHashMap getRequestParams(FavoriteListActtivity activity) {
		return activity.requestParams;
	}

	public static Handler getUiHandler(FavoriteListActtivity activity) {
		return activity.uiHandler;
	}

	/**
	 * Example with pageCount 3: page 1 adds its rows plus a marker and moves pageIndex to 2; page
	 * 2 drops that marker, adds its rows and a new marker, and moves to 3; page 3 drops the marker
	 * and adds rows only, because 3 > 3 fails, leaving pageIndex at 4.
	 */
	private void renderList(ResumePreviewList resumePreviewList) {
		if (this.resumes == null) {
			this.resumes = new ArrayList<>();
		}
		if (this.items == null) {
			this.items = new ArrayList<>();
		}
		// While totalPages is still 0, the block further down is skipped, so a response whose num
		// is 0 adds no rows.
		if (this.totalPages == 0 && resumePreviewList.pageInfo.num != 0) {
			this.totalPages = resumePreviewList.pageInfo.pageCount;
		}
		// Clearing empties the previous page's list, whose rows addAll has already copied into
		// items, before the field is pointed at the new page's list.
		this.resumes.clear();
		this.resumes = resumePreviewList.list;
		// Built only once and given the items list; later pages only change items and call
		// notifyDataSetChanged.
		if (this.adapter == null) {
			this.adapter = new FavoriteListAdapter(this, this, R.layout.favorite_list_item, this.items);
			this.listView.setAdapter(this.adapter);
		}
		if (this.totalPages != 0) {
			// From the second page on, the adapter's last row is the marker left by the previous
			// page, so it is removed before new rows are appended.
			if (this.pageIndex != 1) {
				this.adapter.remove(this.adapter.getItem(this.adapter.getCount() - 1));
			}
			this.items.addAll(this.resumes);
			// an item without resume id marks that more pages follow
			if (this.totalPages > this.pageIndex++) {
				ResumePreviewListItem item = new ResumePreviewListItem();
				item.resume_id = null;
				this.items.add(item);
			}
			this.adapter.notifyDataSetChanged();
		}
	}

	@Override // dy.job.BaseActivity, android.app.Activity
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.emptyl).showImageForEmptyUri(R.drawable.emptyl).showImageOnFail(R.drawable.emptyl).cacheInMemory(true).cacheOnDisc(true).build();
		// Example: if dip2px turns 20 dp into 60 px and 90 dp into 270 px, a 1080 px screen gives
		// itemWidth 1020 and imageSize (1080 - 270) / 3 = 270.
		this.itemWidth = ScreenInfo.getScreenInfo(this).widthPixels - Common.dip2px(this, 20.0f);
		this.imageSize = (int) (((ScreenInfo.getScreenInfo(this).widthPixels - Common.dip2px(this, 90.0f)) * 1.0d) / 3.0d);
		// Registered for the life of the activity; onDestroy unregisters it.
		EventBus.getDefault().register(this);
		fetchPage();
	}

	/**
	 * Assumes items already holds a row at bean.position; the title and click state from the event
	 * are copied onto that row, and the list is redrawn.
	 */
	public void onEventMainThread(FirstEvent event) {
		EventBean bean = event.getMsg();
		this.items.get(bean.position).button_title = bean.title;
		this.items.get(bean.position).is_click = bean.is_click;
		this.adapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override // dy.job.BaseActivity
	public void init() {
		this.backButton = (ImageView) findViewById(R.id.back_arrow);
		this.backButton.setVisibility(View.VISIBLE);
		this.backButton.setOnClickListener(new FavoriteBackClickListener(this));
		this.titleView = (TextView) findViewById(R.id.common_title);
		this.titleView.setText("关注");
		this.listView = (ListView) findViewById(R.id.favorite_list);
		this.emptyLayout = (RelativeLayout) findViewById(R.id.no_data_result_layout);
		this.emptyText = (TextView) findViewById(R.id.title);
		this.actionButton = (BootstrapButton) findViewById(R.id.action_page);
		this.emptyText.setText("暂无关注");
		// The empty-result layout shows its own message, and its action button is hidden.
		this.actionButton.setVisibility(View.GONE);
	}

	@Override // android.app.Activity
	protected void onPause() {
		// Nothing is written while items is still null; the compared size includes the trailing
		// marker row when more pages remain.
		if (this.items != null && this.items.size() != this.savedCount) {
			SharedPreferenceUtil.putInfoBoolean(this, "isresumelistneedrefresh", true);
		}
		super.onPause();
	}

	private void fetchPage() {
		String url = "http://api.jobs.example/company/getMarkResumePreviewList";
		// pageId is sent as the decimal text of pageIndex, and pageIndex is also passed to post
		// together with the handler for the ResumePreviewList response.
		this.requestParams.put("pageId", new StringBuilder().append(this.pageIndex).toString());
		CommonController.getInstance().post(url, this.requestParams, this, this.pageIndex, this.responseHandler, ResumePreviewList.class);
	}

	@Override // dy.job.BaseActivity
	public void loadViewLayout() {
		setContentView(R.layout.favorite_list_activity);
	}
}
