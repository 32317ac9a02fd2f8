/*
 * Builds the "new" topic list page for one course and pages through it, sending its first request
 * as soon as initViews runs. loadData posts a request for pageNumber with select_type "new". The
 * TopicNewHandler created here takes the reply and passes it back through bindResponse to
 * showTopics, which appends the page to displayList behind the adapter. A placeholder row with a
 * null topic_id marks that more pages remain, and the list footer is shown only once the last page
 * is in. The no-argument refeshView starts over from page 1, while the other refeshView and
 * removeTopic change single rows.
 */
package dy.view;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import dy.bean.BaseBean;
import dy.bean.TopicDetailData;
import dy.bean.TopicListItem;
import dy.bean.TopicListResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.TopicItemClickListener3;
import unnamed.TopicListAdapter3;
import unnamed.TopicNewHandler;

public class TopicNewView2 implements PlatformActionListener {

	private Context context;

	private FooterListView listView;

	private BootstrapButton actionButton;

	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions, topicOptions, sharedOptions;

	private List<TopicListItem> topicList;

	private TopicListAdapter3 adapter;

	private TopicListResp topicResp;

	private TextView emptyText;
	
	private RelativeLayout rootLayout;

	private int pendingCount = 0;
	/**
	 * Total pages, set only from the first response whose pageInfo.num is non-zero. It is never
	 * reset, so a reload through refeshView keeps the earlier count.
	 */
	private int pageCount = 0;
	private int pageNumber = 1;
	private boolean refreshing = false;
	private int itemWidth = 100;
	private int imageHeight = 100;
	private String courseId;

	/**
	 * Replies to loadData arrive here and are handed back through bindResponse.
	 */
	private Handler requestHandler = new TopicNewHandler(this);

	private LinkedHashMap<String, String> requestParams = new LinkedHashMap<String, String>();

	private List<TopicListItem> displayList;

	// Accessors used by the handler, click listener and adapter classes.
	public static TopicListResp getTopicResp(TopicNewView2 view) {
		return view.topicResp;
	}

	public static TopicListResp setTopicResp(TopicNewView2 view,
			TopicListResp topicResp) {
		view.topicResp = topicResp;
		return topicResp;
	}

	public static boolean setRefreshing(TopicNewView2 view, boolean refreshing) {
		view.refreshing = refreshing;
		return refreshing;
	}

	public static RelativeLayout getRootLayout(TopicNewView2 view) {
		return view.rootLayout;
	}

	public static void bindResponse(TopicNewView2 view, TopicListResp resp) {
		view.showTopics(resp);
	}

	public static FooterListView getListView(TopicNewView2 view) {
		return view.listView;
	}

	public static Context getContext(TopicNewView2 view) {
		return view.context;
	}

	public static DisplayImageOptions getImageOptions(TopicNewView2 view) {
		return view.imageOptions;
	}

	public static int getImageHeight(TopicNewView2 view) {
		return view.imageHeight;
	}

	public static int getDividerWidth(TopicNewView2 view) {
		return view.dividerWidth;
	}

	public static ImageLoader getImageLoader(TopicNewView2 view) {
		return view.imageLoader;
	}

	public static boolean isRefreshing(TopicNewView2 view) {
		return view.refreshing;
	}

	/**
	 * Lets the handler classes send another request for the current pageNumber.
	 */
	public static void reloadData(TopicNewView2 view) {
		view.loadData();
	}

	public View getview(Context context, String courseId, ImageLoader imageLoader) {

		this.context = context;
		this.imageLoader = imageLoader;
		this.courseId = courseId;

		topicOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.photo_big_placeholder)
				.showImageForEmptyUri(R.drawable.photo_big_placeholder)
				.showImageOnFail(R.drawable.photo_big_placeholder).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true).build();

		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.topic_image_placeholder)
				.showImageForEmptyUri(R.drawable.topic_image_placeholder)
				.showImageOnFail(R.drawable.topic_image_placeholder).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true).build();

		sharedOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.topic_shared_image_placeholder)
				.showImageForEmptyUri(R.drawable.topic_shared_image_placeholder)
				.showImageOnFail(R.drawable.topic_shared_image_placeholder).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true).build();

		// These casts require an Activity. On a 1080px screen where 20dp is 60px, rows are 1020px
		// wide and images are 1020 * 2 / 5 = 408px high.
		itemWidth = ScreenInfo.getScreenInfo((Activity) context).widthPixels
				- Common.dip2px(context, 20f);

		imageHeight = (int) ((ScreenInfo
				.getScreenInfo((Activity) context).widthPixels - Common
				.dip2px(context, 20f)) * 2 * 1.0 / 5);

		View header = ((Activity) context).getLayoutInflater().inflate(
				R.layout.topic_list_page, null);

		dividerWidth = Common.dip2px(context, 0.5);

		initViews(header);
		return header;
	}

	private void initViews(View header) {

		listView = (FooterListView) header.findViewById(R.id.listView);

		listView.setOnScrollListener(new PauseOnScrollListener(imageLoader,
				true, false));

		listView.setOnItemClickListener(new TopicItemClickListener3(this));

		rootLayout = (RelativeLayout) header.findViewById(R.id.main);
		
		emptyText = (TextView) header.findViewById(R.id.empty_view);
		emptyText.setText("暂无最新帖子");

		actionButton = (BootstrapButton) header.findViewById(R.id.action_btn);

		actionButton.setVisibility(View.GONE);

		// Sent last, after listView is found, because the reply ends in showTopics, which sets the
		// adapter on that list; courseId and context are already set by getview.
		loadData();
	}

	@Override
	public void onCancel(Platform arg0, int arg1) {

	}

	@Override
	public void onComplete(Platform arg0, int arg1,
			HashMap<String, Object> arg2) {

		// The same field map is reused across shares, so uid is overwritten each time.
		requestParams.put("uid", "uid");

		CommonController.getInstance().post(
				"http://api.topics.example/User/ShareApp", requestParams, context,
				new Handler(), BaseBean.class);

	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {

	}

	private int dividerWidth;

	private void loadData() {

		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("course_id", courseId);
		params.put("page_id", pageNumber + "");
		params.put("review_num", "3");
		params.put("select_type", "new");

		CommonController.getInstance().post(
				"http://api.topics.example/User/getTopicListV3", params, context,
				pageNumber, requestHandler, TopicListResp.class);
	}

	private void showTopics(TopicListResp resp) {

		if (topicList == null) {
			topicList = new ArrayList<TopicListItem>();
		}

		if (displayList == null) {
			displayList = new ArrayList<TopicListItem>();
		}

		// pageCount stays 0 until a response has a non-zero num; until then showTopics adds no
		// rows and leaves the footer as it was.
		if (pageCount == 0 && resp.pageInfo.num != 0) {
			pageCount = resp.pageInfo.pageCount;
		}

		// Clearing empties only the previous page's list, whose rows displayList already holds;
		// the field then refers to this page's list.
		topicList.clear();
		topicList = resp.list;

		// After the no-argument refeshView this is null again, so a new adapter over the new
		// displayList replaces the old one on the list.
		if (adapter == null) {

			adapter = new TopicListAdapter3(this, context,
					R.layout.item_topic_new, displayList);

			listView.setAdapter(adapter);
		}

		if (pageCount != 0) {
			if (pageNumber != 1) {
				// From page 2 on, the adapter's last row is the previous page's placeholder, which
				// is dropped before this page's rows go in.
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}

			displayList.addAll(topicList);

			// pageNumber advances whether or not the test passes. With pageCount 2, page 1 adds a
			// placeholder and hides the footer. Page 2 removes the placeholder and adds its rows,
			// then finds 2 > 2 false and shows the footer.
			if (pageCount > pageNumber++) {

				TopicListItem item = new TopicListItem();

				// The null topic_id is what tells this row apart from real topics.
				item.topic_id = null;

				displayList.add(item);

				listView.hideFooterView();
			} else {

				listView.showFooterView();
			}
			adapter.notifyDataSetChanged();
		}

	}

	public void refeshView(TopicDetailData data) {

		// currentPosition indexes displayList, placeholder included. The four counters are copied
		// onto that row, and the list is redrawn.
		displayList.get(data.currentPosition).count_good = data.count_good;

		displayList.get(data.currentPosition).count_share = data.count_share;

		displayList.get(data.currentPosition).count_review = data.count_review;

		displayList.get(data.currentPosition).good_for_me = data.good_for_me;

		adapter.notifyDataSetChanged();

	}

	/**
	 * Reloads from page 1. Dropping the adapter and the shown rows makes the next showTopics build
	 * new ones and set them on the list, also when no response was shown yet (an empty course).
	 */
	public void refeshView() {

		// pageCount is left untouched, so the reloaded pages are compared against the first count
		// received.
		pageNumber = 1;
		displayList = null;
		adapter = null;

		loadData();
	}

	public void removeTopic(int currentPosition) {

		// Later rows move up one place, so positions held for them elsewhere shift by one.
		displayList.remove(currentPosition);

		adapter.notifyDataSetChanged();
	}

}
