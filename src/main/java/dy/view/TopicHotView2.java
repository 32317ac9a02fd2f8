/*
 * Builds the "hot" topic list page for one course and pages through it. getview inflates the
 * layout and sizes rows from the screen width. getData posts a request for the current page with
 * select_type "hot", and the TopicHandler created here passes the reply back through bindResponse
 * to showTopics. showTopics appends each page to displayList, which backs the adapter, and marks
 * that more pages remain with a placeholder row whose topic_id is null. refeshView and removeTopic
 * patch or drop single rows by position.
 */
package dy.view;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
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

import unnamed.TopicHandler;
import unnamed.TopicItemClickListener2;
import unnamed.TopicListAdapter2;

public class TopicHotView2 implements PlatformActionListener {

	private Context context;

	private FooterListView listView;

	private ImageView headerImage, footerImage;

	private BootstrapButton actionButton;

	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions, topicOptions, sharedOptions;

	private List<TopicListItem> topicList;

	private TopicListAdapter2 adapter;

	private TopicListResp topicResp;

	private TextView emptyText;
	
	private RelativeLayout rootLayout;

	private int pendingCount = 0;
	/**
	 * Total pages, taken once from the first response whose pageInfo.num is non-zero; while it
	 * stays 0, showTopics adds no rows.
	 */
	private int pageCount = 0;
	private int pageNumber = 1;
	/**
	 * Set as soon as getData sends a request, before any reply arrives, so isInit reports that a
	 * request was made rather than that data came back.
	 */
	private boolean dataLoaded = false;
	private boolean refreshing = false;
	private int itemWidth = 100;
	private int imageHeight = 100;
	private String courseId;

	private Handler requestHandler = new TopicHandler(this);

	private LinkedHashMap<String, String> requestParams = new LinkedHashMap<String, String>();

	/**
	 * Rows handed to the adapter: every page shown so far, plus a trailing placeholder while more
	 * pages remain.
	 */
	private List<TopicListItem> displayList;

	// Accessors used by the handler, click listener and adapter classes.
	public static TopicListResp getTopicResp(TopicHotView2 view) {
		return view.topicResp;
	}

	public static TopicListResp setTopicResp(TopicHotView2 view,
			TopicListResp topicResp) {
		view.topicResp = topicResp;
		return topicResp;
	}

	public static boolean setRefreshing(TopicHotView2 view, boolean refreshing) {
		view.refreshing = refreshing;
		return refreshing;
	}

	public static RelativeLayout getRootLayout(TopicHotView2 view) {
		return view.rootLayout;
	}

	public static void bindResponse(TopicHotView2 view, TopicListResp resp) {
		view.showTopics(resp);
	}

	public static FooterListView getListView(TopicHotView2 view) {
		return view.listView;
	}

	public static Context getContext(TopicHotView2 view) {
		return view.context;
	}

	public static DisplayImageOptions getImageOptions(TopicHotView2 view) {
		return view.imageOptions;
	}

	public static int getImageHeight(TopicHotView2 view) {
		return view.imageHeight;
	}

	public static int getItemWidth(TopicHotView2 view) {
		return view.itemWidth;
	}

	public static int getDividerWidth(TopicHotView2 view) {
		return view.dividerWidth;
	}

	public static ImageLoader getImageLoader(TopicHotView2 view) {
		return view.imageLoader;
	}

	public static boolean isRefreshing(TopicHotView2 view) {
		return view.refreshing;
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

		// These casts require the context to be an Activity. Row width is the screen width less
		// 20dp; on a 1080px screen where 20dp is 60px, itemWidth is 1020.
		itemWidth = ScreenInfo.getScreenInfo((Activity) context).widthPixels
				- Common.dip2px(context, 20f);

		// Image height is two fifths of that width: (1080 - 60) * 2 / 5 = 408 pixels.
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

		headerImage = (ImageView) header.findViewById(R.id.header_image);
		footerImage = (ImageView) header.findViewById(R.id.footer_image);

		listView = (FooterListView) header.findViewById(R.id.listView);

		// With the image loader's scroll listener, image loading pauses while the list is dragged
		// but not during a fling.
		listView.setOnScrollListener(new PauseOnScrollListener(imageLoader,
				true, false));

		listView.setOnItemClickListener(new TopicItemClickListener2(this));

		rootLayout = (RelativeLayout) header.findViewById(R.id.main);
		
		emptyText = (TextView) header.findViewById(R.id.empty_view);
		emptyText.setText("暂无热门帖子");

		actionButton = (BootstrapButton) header.findViewById(R.id.action_btn);

		actionButton.setVisibility(View.GONE);

	}

	@Override
	public void onCancel(Platform arg0, int arg1) {

	}

	@Override
	public void onComplete(Platform arg0, int arg1,
			HashMap<String, Object> arg2) {

		// requestParams is a field, so every completed share reuses the same map and overwrites
		// its uid entry.
		requestParams.put("uid", "uid");

		CommonController.getInstance().post(
				"http://api.topics.example/User/ShareApp", requestParams, context,
				new Handler(), BaseBean.class);

	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {

	}

	private int dividerWidth;

	public void getData() {

		dataLoaded = true;
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("course_id", courseId);
		params.put("page_id", pageNumber + "");
		params.put("review_num", "3");
		params.put("select_type", "hot");

		// pageNumber is sent both in page_id and as its own argument; the reply is delivered to
		// requestHandler, not returned here.
		CommonController.getInstance().post(
				"http://api.topics.example/User/getTopicListV3", params, context,
				pageNumber, requestHandler, TopicListResp.class);
	}

	public boolean isInit() {
		return dataLoaded;
	}

	public void inputData() {
	}

	private void showTopics(TopicListResp resp) {

		if (topicList == null) {
			topicList = new ArrayList<TopicListItem>();
		}

		if (displayList == null) {
			displayList = new ArrayList<TopicListItem>();
		}

		if (pageCount == 0 && resp.pageInfo.num != 0) {
			pageCount = resp.pageInfo.pageCount;
		}

		// Clearing empties only the previous page's list, whose rows displayList already copied,
		// so the rows on screen survive; the field then refers to this page's list.
		topicList.clear();
		topicList = resp.list;

		if (adapter == null) {

			adapter = new TopicListAdapter2(this, context,
					R.layout.item_topic_hot, displayList);

			listView.setAdapter(adapter);
		}

		// With pageCount 3: page 1 adds its rows and a placeholder, and pageNumber becomes 2. Page
		// 2 swaps the placeholder for its rows plus a new one. Page 3 removes it and adds rows,
		// but 3 > 3 fails, so no placeholder is added and pageNumber ends at 4.
		if (pageCount != 0) {
			if (pageNumber != 1) {
				// From page 2 on, the adapter's last row is the placeholder left by the previous
				// page, so it is dropped before the new rows go in.
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}

			displayList.addAll(topicList);

			// The increment runs whether or not the test passes, so pageNumber always ends one
			// past the page just shown.
			if (pageCount > pageNumber++) {

				TopicListItem item = new TopicListItem();

				// A null topic_id is what marks this row as the load-more placeholder rather than
				// a topic.
				item.topic_id = null;

				displayList.add(item);
			}
			adapter.notifyDataSetChanged();
		}

	}

	public void refeshView(TopicDetailData data) {

		// currentPosition indexes displayList, placeholder included. The four counters are copied
		// onto that row, and the list is then redrawn.
		displayList.get(data.currentPosition).count_good = data.count_good;

		displayList.get(data.currentPosition).count_share = data.count_share;

		displayList.get(data.currentPosition).count_review = data.count_review;

		displayList.get(data.currentPosition).good_for_me = data.good_for_me;

		adapter.notifyDataSetChanged();
	}

	public void removeTopic(int currentPosition) {
		// Every later row moves up one place, so positions held elsewhere for those rows shift by
		// one.
		displayList.remove(currentPosition);
		adapter.notifyDataSetChanged();
	}

}
