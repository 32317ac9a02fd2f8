/*
 * Builds the academy screen from one SchoolIndexResp, read from the cache or else requested, with
 * the reply going to AcademyInfoHandler. Binding refills the course list, builds one ImageView per
 * banner and one indicator dot each, and restarts the auto-scroll tick. Banner state (position,
 * paused flag, handler, pager) lives in private fields that outside helper classes reach only
 * through the static accessors. pauseAutoScroll and resumeAutoScroll are the static entries that
 * stop and restart the tick.
 */
package dy.fragment;

import dy.job.R;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.AdimageListItem;
import dy.bean.CourseListItem;
import dy.bean.SchoolIndexResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.XiaoMeiApi;

import java.util.ArrayList;
import java.util.List;

import unnamed.AcademyBannerAdapter;
import unnamed.AcademyBannerHandler;
import unnamed.AcademyCourseItemClickListener;
import unnamed.AcademyInfoHandler;
import unnamed.AcademyPageChangeListener;
import unnamed.AcademyPagerTouchListener;
import unnamed.AcademyTouchListener;
import unnamed.CourseListAdapter;

/**
 * The academy tab of MainActivity: a banner carousel and the course list, both from
 * User/getSchoolIndex (cached for an hour under "schoolIndexResp"). A course opens its topic list.
 */
public class AcademyFragment extends SuperFragment {

	private SchoolIndexResp schoolIndexResp;
	private ViewPager bannerPager;
	private LinearLayout indicatorLayout;
	private ListView courseListView;
	private CourseListAdapter courseAdapter;
	private List<AdimageListItem> bannerList = new ArrayList<AdimageListItem>();
	private List<ImageView> bannerViews = new ArrayList<ImageView>();
	private List<CourseListItem> courseList = new ArrayList<CourseListItem>();
	/**
	 * Index of the banner shown; every bind resets it to 0.
	 */
	private int bannerPosition = 0;
	/**
	 * Set by pauseAutoScroll without removing queued ticks. Cleared by resumeAutoScroll, which
	 * also queues a new tick.
	 */
	private boolean paused;
	private DisplayImageOptions defaultImageOptions;

	private Handler infoHandler = new AcademyInfoHandler(this);
	/** Advances the banner; every tick is message 0. */
	private Handler autoScrollHandler = new AcademyBannerHandler(this);

	public static List<AdimageListItem> getBannerList(AcademyFragment fragment) {
		return fragment.bannerList;
	}

	public static boolean isPaused(AcademyFragment fragment) {
		return fragment.paused;
	}

	public static boolean setPaused(AcademyFragment fragment, boolean paused) {
		fragment.paused = paused;
		return paused;
	}

	public static int getBannerPosition(AcademyFragment fragment) {
		return fragment.bannerPosition;
	}

	public static int setBannerPosition(AcademyFragment fragment, int position) {
		fragment.bannerPosition = position;
		return position;
	}

	public static ViewPager getBannerPager(AcademyFragment fragment) {
		return fragment.bannerPager;
	}

	public static Handler getAutoScrollHandler(AcademyFragment fragment) {
		return fragment.autoScrollHandler;
	}

	public static DisplayImageOptions getDefaultImageOptions(AcademyFragment fragment) {
		return fragment.defaultImageOptions;
	}

	public static void bindSchoolIndex(AcademyFragment fragment, SchoolIndexResp resp) {
		fragment.bindSchoolIndex(resp);
	}

	public static void updateIndicator(AcademyFragment fragment, int index) {
		fragment.updateIndicator(index);
	}

	/**
	 * Unlike resumeAutoScroll, this removes no queued message; it only sets the flag.
	 */
	public static void pauseAutoScroll(AcademyFragment fragment) {
		fragment.paused = true;
	}

	public static void resumeAutoScroll(AcademyFragment fragment) {
		fragment.resumeAutoScroll();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One placeholder image serves loading, empty uri and failure; images are cached in memory
		// and on disc.
		defaultImageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_broadcast)
				.showImageForEmptyUri(R.drawable.default_broadcast)
				.showImageOnFail(R.drawable.default_broadcast)
				.cacheInMemory(true).cacheOnDisc(true).build();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_academy, container, false);
		((TextView) view.findViewById(R.id.title_tv)).setText("学院");
		bannerPager = (ViewPager) view.findViewById(R.id.vPagerImage);
		indicatorLayout = (LinearLayout) view.findViewById(R.id.bannerIndexLayout);
		courseListView = (ListView) view.findViewById(R.id.lvAcademyContent);
		courseAdapter = new CourseListAdapter(this, activity, R.layout.item_academy_course, courseList);
		courseListView.setAdapter(courseAdapter);
		courseListView.setOnItemClickListener(new AcademyCourseItemClickListener(this));
		bannerPager.setOnPageChangeListener(new AcademyPageChangeListener(this));
		bannerPager.setOnTouchListener(new AcademyPagerTouchListener(this));
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A cached object skips the request; a null result posts it instead.
		schoolIndexResp = (SchoolIndexResp) mCache.getAsObject("schoolIndexResp");
		if (schoolIndexResp != null) {
			bindSchoolIndex(schoolIndexResp);
		} else {
			CommonController.getInstance().post(XiaoMeiApi.GETSCHOOLINDEX, map, context, infoHandler,
					SchoolIndexResp.class);
		}
	}

	private void bindSchoolIndex(SchoolIndexResp resp) {
		schoolIndexResp = resp;
		// With no list, the old courses and banners stay as they were.
		if (resp.list == null) {
			return;
		}
		courseList.clear();
		if (resp.list.courseList != null) {
			courseList.addAll(resp.list.courseList);
		}
		courseAdapter.notifyDataSetChanged();

		// Pending ticks are dropped before the banner views are replaced, so none fires against
		// the old set.
		autoScrollHandler.removeMessages(0);
		bannerList.clear();
		bannerViews.clear();
		indicatorLayout.removeAllViews();
		if (resp.list.adimageList != null) {
			bannerList.addAll(resp.list.adimageList);
		}
		// With no banners the pager is hidden and the tick is not restarted, so auto-scroll stays
		// stopped.
		if (bannerList.isEmpty()) {
			bannerPager.setVisibility(View.GONE);
			return;
		}
		for (int i = 0; i < bannerList.size(); i++) {
			ImageView image = new ImageView(activity);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			imageLoader.displayImage(bannerList.get(i).ad_image, image, defaultImageOptions);
			// Each image gets its own listener, bound to this fragment.
			image.setOnTouchListener(new AcademyTouchListener(this));
			bannerViews.add(image);
		}
		// Binding restarts at the first banner. With three banners, image 0 shows with dot 0 lit
		// and the first tick due in 2 s.
		bannerPosition = 0;
		bannerPager.setVisibility(View.VISIBLE);
		bannerPager.setAdapter(new AcademyBannerAdapter(this, bannerViews));
		bannerPager.setCurrentItem(bannerPosition);
		updateIndicator(bannerPosition);
		resumeAutoScroll();
	}

	/** One dot per banner, the dot of index lit. */
	private void updateIndicator(int index) {
		// Dots are rebuilt only when their count differs from the banner count; bindSchoolIndex
		// clears them first, so every bind rebuilds them. Margins are 2 dp on each side, so
		// adjacent dots sit 4 dp apart.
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
		// With index 1 of three, dot 1 gets the lit image and dots 0 and 2 the plain one. An index
		// out of range lights none.
		for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
			((ImageView) indicatorLayout.getChildAt(i)).setImageResource(
					i == index ? R.drawable.rollimg_nav_light_big1 : R.drawable.rollimg_nav_bg);
		}
	}

	/** Lets the banner move again; the next tick comes 2 s later. */
	private void resumeAutoScroll() {
		paused = false;
		// Removing first keeps at most one tick queued, however often this is called.
		autoScrollHandler.removeMessages(0);
		autoScrollHandler.sendEmptyMessageDelayed(0, 2000);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Ticks still queued are dropped with the view; the paused flag is left as it is.
		autoScrollHandler.removeMessages(0);
	}
}
