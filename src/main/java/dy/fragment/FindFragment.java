/*
 * Builds the discover page and keeps its banner carousel ticking. onActivityCreated either binds a
 * cached FindResp at once or posts the city and position with findHandler as the receiver.
 * bindFindResp fills the icon grid, rebuilds the banner images, the indicator dots and the pager,
 * and then starts the 3-second tick. The static accessors let the separate listener, adapter and
 * handler classes read and change bannerPosition, paused and the views, so those classes and this
 * one share that state.
 */
package dy.fragment;

import dy.job.R;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.AdimageListItem;
import dy.bean.FindJobIconItem;
import dy.bean.FindResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;
import dy.util.XiaoMeiApi;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerAdapter;
import unnamed.FindBannerHandler;
import unnamed.FindHandler;
import unnamed.FindJobIconAdapter;
import unnamed.FindNearbyMerchantClickListener;
import unnamed.FindPageChangeListener;
import unnamed.FindPagerTouchListener;
import unnamed.FindTouchListener;

/**
 * The discover page: a banner carousel (a banner opens its job, topic, campaign or merchant page)
 * and the grid of entries, from SocializingUser/getFinderIndex for the chosen city (cached for a
 * day under "findresp"); a button opens the nearby merchants' map.
 */
public class FindFragment extends SuperFragment {

	/**
	 * Last response bound or loaded; it is set from the cache here and can also be written through
	 * setFindResp.
	 */
	private FindResp findResp;
	private View loadingView;
	private ViewPager bannerPager;
	private LinearLayout indicatorLayout;
	private GridView iconGrid;
	private FindJobIconAdapter iconAdapter;
	/**
	 * bannerList and bannerViews stay index-aligned: view i shows the image of entry i.
	 * bindFindResp clears and refills both together.
	 */
	private List<AdimageListItem> bannerList = new ArrayList<AdimageListItem>();
	private List<ImageView> bannerViews = new ArrayList<ImageView>();
	/**
	 * The grid adapter holds this list itself, so it is changed in place and the grid sees updates
	 * after notifyDataSetChanged.
	 */
	private List<FindJobIconItem> iconList = new ArrayList<FindJobIconItem>();
	/**
	 * Index of the banner shown; it is reset to 0 on every rebind and is otherwise read or set
	 * through the static accessors.
	 */
	private int bannerPosition = 0;
	/**
	 * When true the banner should hold still; pauseAutoScroll sets it, and resumeAutoScroll or
	 * setPaused clear it.
	 */
	private boolean paused;
	private DisplayImageOptions defaultImageOptions;

	/**
	 * Receives the getFinderIndex answer posted in onActivityCreated.
	 */
	private Handler findHandler = new FindHandler(this);
	/** Advances the banner; every tick is message 0. */
	private Handler autoScrollHandler = new FindBannerHandler(this);

	/**
	 * Accessors for the separate listener, adapter and handler classes; each setter returns the
	 * value it stores.
	 */
	public static FindResp setFindResp(FindFragment fragment, FindResp resp) {
		fragment.findResp = resp;
		return resp;
	}

	public static FindResp getFindResp(FindFragment fragment) {
		return fragment.findResp;
	}

	public static void bindFindResp(FindFragment fragment, FindResp resp) {
		fragment.bindFindResp(resp);
	}

	public static View getLoadingView(FindFragment fragment) {
		return fragment.loadingView;
	}

	public static List<AdimageListItem> getBannerList(FindFragment fragment) {
		return fragment.bannerList;
	}

	public static boolean isPaused(FindFragment fragment) {
		return fragment.paused;
	}

	public static boolean setPaused(FindFragment fragment, boolean paused) {
		fragment.paused = paused;
		return paused;
	}

	public static int getBannerPosition(FindFragment fragment) {
		return fragment.bannerPosition;
	}

	public static int setBannerPosition(FindFragment fragment, int position) {
		fragment.bannerPosition = position;
		return position;
	}

	public static ViewPager getBannerPager(FindFragment fragment) {
		return fragment.bannerPager;
	}

	public static Handler getAutoScrollHandler(FindFragment fragment) {
		return fragment.autoScrollHandler;
	}

	public static DisplayImageOptions getDefaultImageOptions(FindFragment fragment) {
		return fragment.defaultImageOptions;
	}

	public static void updateIndicator(FindFragment fragment, int index) {
		fragment.updateIndicator(index);
	}

	/**
	 * Only raises the flag; ticks already queued on autoScrollHandler are not removed here.
	 */
	public static void pauseAutoScroll(FindFragment fragment) {
		fragment.paused = true;
	}

	public static void resumeAutoScroll(FindFragment fragment) {
		fragment.resumeAutoScroll();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One placeholder serves for loading, an empty URI and a failure; loaded images are cached
		// both in memory and on disc.
		defaultImageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_broadcast)
				.showImageForEmptyUri(R.drawable.default_broadcast)
				.showImageOnFail(R.drawable.default_broadcast)
				.cacheInMemory(true).cacheOnDisc(true).build();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching to container, because onCreateView must return an unattached
		// view.
		view = inflater.inflate(R.layout.fragment_find, container, false);
		((TextView) view.findViewById(R.id.title_tv)).setText("发现");
		loadingView = view.findViewById(R.id.loadingdialog);
		bannerPager = (ViewPager) view.findViewById(R.id.banner);
		indicatorLayout = (LinearLayout) view.findViewById(R.id.indicatorLayout);
		iconGrid = (GridView) view.findViewById(R.id.gridview);
		// The adapter is built over iconList, so bindFindResp refills that list rather than
		// replacing it.
		iconAdapter = new FindJobIconAdapter(this, activity, R.layout.item_find_icon, iconList);
		iconGrid.setAdapter(iconAdapter);
		view.findViewById(R.id.map_button).setOnClickListener(new FindNearbyMerchantClickListener(this));
		bannerPager.setOnPageChangeListener(new FindPageChangeListener(this));
		bannerPager.setOnTouchListener(new FindPagerTouchListener(this));
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A cached response is used only if it has a list; otherwise the page is requested from
		// the server.
		findResp = (FindResp) mCache.getAsObject("findresp");
		if (findResp != null && findResp.list != null) {
			bindFindResp(findResp);
		} else {
			String cityId = SharedPreferenceUtil.getInfoString(context, "selectCityId");
			String lat = SharedPreferenceUtil.getInfoString(context, "curLat");
			String lng = SharedPreferenceUtil.getInfoString(context, "curLng");
			// Empty preferences fall back to fixed defaults, so the request always carries all
			// three parameters.
			map.put("city_id", TextUtils.isEmpty(cityId) ? "10000" : cityId);
			map.put("user_lat", TextUtils.isEmpty(lat) ? "0.0" : lat);
			map.put("user_lng", TextUtils.isEmpty(lng) ? "0.0" : lng);
			// The loading view is shown only on the network path; the cached path never shows it.
			loadingView.setVisibility(View.VISIBLE);
			CommonController.getInstance().post(XiaoMeiApi.GETFINDERINDEX, map, context, findHandler,
					FindResp.class);
		}
	}

	/**
	 * Expects resp.list to be non-null; the cached path checks this before calling.
	 */
	private void bindFindResp(FindResp resp) {
		iconList.clear();
		if (resp.list.topList != null) {
			iconList.addAll(resp.list.topList);
		}
		iconAdapter.notifyDataSetChanged();

		// Pending ticks are dropped first so none fires while the list is rebuilt;
		// resumeAutoScroll later queues exactly one new tick.
		autoScrollHandler.removeMessages(0);
		bannerList.clear();
		bannerViews.clear();
		// Clearing the dots makes updateIndicator rebuild them for the new banner count.
		indicatorLayout.removeAllViews();
		if (resp.list.adimageList != null) {
			bannerList.addAll(resp.list.adimageList);
		}
		// With no banners the pager is hidden, the dots stay empty and no tick is queued, so the
		// carousel stays still.
		if (bannerList.isEmpty()) {
			bannerPager.setVisibility(View.GONE);
			return;
		}
		for (int i = 0; i < bannerList.size(); i++) {
			ImageView image = new ImageView(activity);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			imageLoader.displayImage(bannerList.get(i).ad_image, image, defaultImageOptions);
			image.setOnTouchListener(new FindTouchListener(this));
			bannerViews.add(image);
		}
		bannerPosition = 0;
		bannerPager.setVisibility(View.VISIBLE);
		// A new adapter is built on every rebind over the freshly filled bannerViews.
		bannerPager.setAdapter(new BannerAdapter(this, bannerViews));
		bannerPager.setCurrentItem(bannerPosition);
		updateIndicator(bannerPosition);
		resumeAutoScroll();
	}

	/** One dot per banner, the dot of index lit. */
	private void updateIndicator(int index) {
		// Dots are rebuilt only when their count differs from the banner count; otherwise only
		// their images change. With 3 banners, index 1 lights the middle dot.
		if (indicatorLayout.getChildCount() != bannerList.size()) {
			indicatorLayout.removeAllViews();
			for (int i = 0; i < bannerList.size(); i++) {
				ImageView dot = new ImageView(activity);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.leftMargin = Common.dip2px(activity, 2.0f);
				params.rightMargin = Common.dip2px(activity, 2.0f);
				dot.setLayoutParams(params);
				indicatorLayout.addView(dot);
			}
		}
		// An index outside 0 to count-1 leaves every dot unlit.
		for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
			((ImageView) indicatorLayout.getChildAt(i)).setImageResource(
					i == index ? R.drawable.rollimg_nav_light_big1 : R.drawable.rollimg_nav_bg);
		}
	}

	/** Lets the banner move again; the next tick comes 3 s later. */
	private void resumeAutoScroll() {
		paused = false;
		// Removing first keeps a single tick queued; repeated resumes would otherwise stack ticks
		// and move the banner faster.
		autoScrollHandler.removeMessages(0);
		autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops queued ticks so none of them runs after the views are gone.
		autoScrollHandler.removeMessages(0);
	}
}
