/*
 * Fragment that shows a job-search home screen: it reads the selected city from shared
 * preferences, posts a findJobIndexV6 request, and renders the response into a banner carousel,
 * three icon grids, a two-column company grid and a nearby-job list. Each response goes to
 * responseHandler; a cached response is rendered straight away by onActivityCreated. fillResponse
 * shows or hides whole sections and posts delayed runnables that fill the grids and the job list
 * through the static accessors. Those accessors expose the private state to the helper listeners,
 * adapters and handlers. The auto-scrolling banner is driven by bannerHandler together with the
 * bannerPaused, pendingRestart and bannerIndex fields.
 */
package dy.fragment;

import dy.job.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.bean.AdimageListItem;
import dy.bean.FindJobCompanyItem;
import dy.bean.FindJobIconItem;
import dy.bean.FindJobResp;
import dy.bean.JobListItem;
import dy.bean.WorkIndexResp;
import dy.controller.CommonController;
import dy.util.ArgsKeyList;
import dy.util.Common;
import dy.util.CurrentBottomState_DY;
import dy.util.ScreenInfo;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.MyScroller;
import dy.view.VerticalScrollView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.FindJobResponseHandler;
import unnamed.CompanyItemClickListener;
import unnamed.FitXyImageListener;
import unnamed.PagerTouchListener;
import unnamed.PagerPageListener;
import unnamed.PagerTouchListener2;
import unnamed.BrandVisibilityRunnable;
import unnamed.NearbyMapClickListener;
import unnamed.CityClickListener2;
import unnamed.OneKeyJobSearchClickListener;
import unnamed.AutoScrollHandler2;
import unnamed.TopListUpdater;
import unnamed.BrandViewUpdater;
import unnamed.NearJobUpdater;
import unnamed.JobIconClickListener;
import unnamed.PositionClickListener2;
import unnamed.MerchantGroupClickListener;
import unnamed.BannerImageLoadListener;
import unnamed.NearJobAdapter;
import unnamed.BannerPagerAdapter;
import unnamed.SeekOpenClickListener;

public class FindJobFragment extends SuperFragment
{

	/**
	 * Last home-page response, taken from the cache under findjobresp or stored by helpers through
	 * setResp. onHiddenChanged refetches only while its top list is missing or empty.
	 */
	private FindJobResp jobResp;
	private TextView cityView;
	private RelativeLayout adContainer;
	private LinearLayout indicatorLayout;

	/**
	 * Banner page currently shown. It is reset to 0 before each fresh request or city change, so a
	 * new banner set starts at its first image.
	 */
	private int bannerIndex = 0;

	private LinearLayout companyLayout;

	private TextView topTextView;
	private TextView bottomTextView;
	private View footerView;

	private VerticalScrollView scrollView;

	private ViewPager bannerPager;
	/**
	 * Page views for the banner adapter, one ImageView per ad image. fillResponse clears it before
	 * setupBanner refills it.
	 */
	private List<ImageView> bannerViews = new ArrayList<ImageView>();
	private int defaultWidth = 640;
	private ListView jobListView;
	/**
	 * Job items loaded from the cache under jobListItems on every resume, or an empty list if
	 * nothing is cached.
	 */
	private List<JobListItem> jobList;
	/**
	 * Second job list, read and written only through getNearJobList and setNearJobList.
	 */
	private List<JobListItem> cachedJobList;
	private NearJobAdapter adapter;

	private String cityId;
	private String cityName;

	/**
	 * Guards the delayed brand update so onResume and fillResponse post it once. A city change, or
	 * setBrandVisible(false), re-arms it.
	 */
	private boolean dataRequested = false;
	/**
	 * Cleared on every resume. Read and written by helpers through isNavigating and setNavigating.
	 */
	private boolean refreshPending = false;
	/**
	 * Set while the user is touching the banner, through pauseAutoScroll. Helpers read it through
	 * isPaused.
	 */
	private boolean bannerPaused;
	/**
	 * When set, the next resumeBanner schedules a new auto-scroll message and clears the flag.
	 */
	private boolean pendingRestart;

	private LinearLayout iconLayout;
	private LinearLayout headerIndicatorLayout;

	private LinearLayout secondIconLayout;

	private LinearLayout thirdIconLayout;

	private View contentView;
	private View loadingView;
	private TextView emptyText;
	private TextView emptyTitleView;
	private View emptyView;

	private DisplayImageOptions defaultImageOptions;
	private DisplayImageOptions logoImageOptions;

	private DisplayImageOptions iconImageOptions;

	private TextView titleView;
	private TextView actionView;

	private View jobsSectionView;
	private View niceSectionView;
	private View groupSectionView;
	private View hurrySectionView;
	private View newSectionView;
	private View hotSectionView;
	private View jobsEntryView;
	private LinearLayout headerLayout;

	// 头部轮播图的数据源
	private List<AdimageListItem> adImages;

	/**
	 * Receives the results of every request this fragment posts, both FindJobResp and
	 * WorkIndexResp.
	 */
	private Handler responseHandler = new FindJobResponseHandler(this);

	/**
	 * Auto-scroll timer. Message 0 is sent with a 3000 ms delay and removed when the city changes.
	 */
	private Handler bannerHandler = new AutoScrollHandler2(this);

	/**
	 * Marks the fragment user-visible and adds a fixed marker entry to the bundle before the
	 * superclass writes its own state.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		this.setUserVisibleHint(true);
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		CurrentBottomState_DY.changeBottomButtonsState_DY(activity, 2);

		// Banner images use default_broadcast for loading, empty-URI and failure, and are cached
		// in memory and on disc.
		defaultImageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_broadcast)
				.showImageForEmptyUri(R.drawable.default_broadcast)
				.showImageOnFail(R.drawable.default_broadcast)
				.cacheInMemory(true).cacheOnDisc(true).build();

		// Company logos use default_img placeholders and are drawn with 4 dp rounded corners.
		// Helpers reach these options through getImageOptions.
		logoImageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_img)
				.showImageForEmptyUri(R.drawable.default_img)
				.showImageOnFail(R.drawable.default_img)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.displayer(
						new RoundedBitmapDisplayer(Common.dip2px(context, 4))) // 设置成圆角图片
				.build();

		// Icon-grid images use img_default_2 placeholders, with no rounded corners.
		iconImageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.img_default_2).showImageForEmptyUri(R.drawable.img_default_2)
				.showImageOnFail(R.drawable.img_default_2).cacheInMemory(true)
				.cacheOnDisc(true).build();

	}

	/**
	 * On every show or hide while the network is available, the banner index goes back to 0. A
	 * request is posted only when there is no cached response or its top list is empty, so an
	 * already-filled page is not fetched again.
	 */
	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
		if (activity != null && Common.isNetAvailable(activity))
		{
			bannerIndex = 0;
			if (jobResp == null || jobResp.list == null
					|| jobResp.list.topList == null
					|| jobResp.list.topList.size() == 0)
			{
				cityId = SharedPreferenceUtil.getInfoString(context, "selectCityId");
				cityName = SharedPreferenceUtil.getInfoString(context, "selectCityName");
				// Empty preferences fall back to id 10000 and the name 北京. Unlike initViews, these
				// fallbacks are not written back to preferences.
				if (TextUtils.isEmpty(cityId))
				{
					cityId = "10000";
				}
				if (TextUtils.isEmpty(cityName))
				{
					cityName = "北京";
				}
				map.put("city_id", cityId);
				map.put("city_name", cityName);
				loadingView.setVisibility(View.VISIBLE);
				CommonController.getInstance().post("http://api.jobs.example/User/findJobIndexV6",
						map, context, responseHandler, FindJobResp.class);
			}
		}
	}

	/**
	 * Inflates the layout and binds all views. initViews must run here, before onActivityCreated,
	 * because that method relies on loadingView, cityId and cityName being set.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.findjob_fragment_nearby, container,
				false);

		initViews();
		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// The cache returns an untyped object, cast here to a job list. A missing entry becomes an
		// empty list, so later code never sees null.
		jobList = (List<JobListItem>) mCache.getAsObject("jobListItems");
		if (jobList == null)
		{
			jobList = new ArrayList();
		}

		// Runs only the first time, or after dataRequested has been reset. It posts the
		// brand-visibility runnable 400 ms later, which lets the layout finish first.
		if (!dataRequested)
		{
			dataRequested = true;
			new Handler().postDelayed(new BrandVisibilityRunnable(this), 400);
		}

		refreshPending = false;

		// The map SDK is initialized with the application context on every resume.
		SDKInitializer.initialize(getActivity().getApplication());
	}

	/**
	 * A cached response is rendered at once with no network call. Otherwise the request is built
	 * from the city chosen in initViews plus the stored location.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		jobResp = (FindJobResp) mCache.getAsObject("findjobresp");
		if (jobResp != null)
		{
			fillResponse(jobResp);
		} else
		{
			bannerIndex = 0;
			// cityId and cityName were already set, with fallbacks, by initViews during
			// onCreateView.
			map.put("city_id", cityId);
			map.put("city_name", cityName);

			String lat = SharedPreferenceUtil
					.getInfoString(context, "curLat");
			// A missing stored latitude or longitude is sent as "0.0" rather than left out.
			if (TextUtils.isEmpty(lat))
			{
				lat = "0.0";
			}

			String lng = SharedPreferenceUtil
					.getInfoString(context, "curLng");
			if (TextUtils.isEmpty(lng))
			{
				lng = "0.0";
			}
			map.put("user_lat", lat);
			map.put("user_lng", lng);
			loadingView.setVisibility(View.VISIBLE);
			CommonController.getInstance().post("http://api.jobs.example/User/findJobIndexV6", map,
					context, responseHandler, FindJobResp.class);
		}
	}

	/**
	 * Binds the views, sets up the title bar and city selector, and gives the banner a 3:1 shape.
	 * A missing city id or name is replaced by its default and written back to preferences, so
	 * later reads of selectCityId and selectCityName find a value.
	 */
	@SuppressLint("NewApi")
	private void initViews()
	{
		cityId = SharedPreferenceUtil.getInfoString(context, "selectCityId");
		cityName = SharedPreferenceUtil.getInfoString(context, "selectCityName");
		if (TextUtils.isEmpty(cityId))
		{
			cityId = "10000";
			SharedPreferenceUtil.putInfoString(context, "selectCityId", cityId);
		}
		if (TextUtils.isEmpty(cityName))
		{
			cityName = "北京";
			SharedPreferenceUtil.putInfoString(context, "selectCityName", cityName);
		}
		headerIndicatorLayout = (LinearLayout) view
				.findViewById(R.id.indicatorLayout);

		headerLayout = (LinearLayout) view
				.findViewById(R.id.find_job_header_layout);
		jobsSectionView = view.findViewById(R.id.find_job_section_5);
		jobsEntryView = view.findViewById(R.id.find_job_type_list_entry);
		niceSectionView = view.findViewById(R.id.find_job_section_1);
		groupSectionView = view.findViewById(R.id.find_job_section_4);
		hurrySectionView = view.findViewById(R.id.find_job_section_2);
		newSectionView = view.findViewById(R.id.find_job_section_6);
		hotSectionView = view.findViewById(R.id.find_job_section_3);

		loadingView = view.findViewById(R.id.loadingdialog);
		titleView = (TextView) view.findViewById(R.id.title_tv);
		cityView = (TextView) view.findViewById(R.id.cityView);
		actionView = (TextView) view.findViewById(R.id.actionView);
		topTextView = (TextView) view.findViewById(R.id.nearby_top_text_view);
		bottomTextView = (TextView) view
				.findViewById(R.id.nearby_bottom_text_view);
		footerView = view.findViewById(R.id.nearby_bottom_text_layout);
		titleView.setText("好工急聘");
		actionView.setVisibility(View.VISIBLE);
		actionView.setOnClickListener(new SeekOpenClickListener(this));
		view.findViewById(R.id.map_button).setOnClickListener(
				new NearbyMapClickListener(this));
		contentView = view.findViewById(R.id.scrollView1);
		emptyView = view.findViewById(R.id.empty_content);

		companyLayout = (LinearLayout) view.findViewById(R.id.company_layout);
		iconLayout = (LinearLayout) view.findViewById(R.id.icon_layout);
		secondIconLayout = (LinearLayout) view
				.findViewById(R.id.second_icon_layout);
		thirdIconLayout = (LinearLayout) view
				.findViewById(R.id.third_icon_layout);
		// Reads the name again after the fallback above was saved. The text view therefore always
		// shows either the stored name or 北京.
		cityName = SharedPreferenceUtil.getInfoString(context, "selectCityName");
		cityView.setVisibility(View.VISIBLE);
		if (TextUtils.isEmpty(cityName))
		{
			cityView.setText("北京");
			cityName = "北京";
		} else
		{
			cityView.setText(cityName);
		}
		// Places the arrow drawable on the right side of the city label; the top, left and bottom
		// slots are null.
		cityView.setCompoundDrawablesWithIntrinsicBounds(
				null,
				null,
				activity.getResources().getDrawable(
						R.drawable.arrow_click_only_view_more_2), null);
		cityView.setOnClickListener(new CityClickListener2(this));
		view.findViewById(R.id.find_job_oom_key_job_search_layout)
				.setOnClickListener(new OneKeyJobSearchClickListener(this));

		adContainer = (RelativeLayout) view.findViewById(R.id.ad_container);

		bannerPager = (ViewPager) view.findViewById(R.id.banner);

		// 通过反射把ViewPager的mScroller字段替换为自定义的Scroller，以调整滑动速度
		try
		{
			// Replaces the pager field named m with a MyScroller that uses an accelerating
			// interpolator. If the lookup or the assignment throws, the exception is printed and
			// the pager keeps working with what it had.
			Field field = ViewPager.class.getDeclaredField("m");
			field.setAccessible(true);// 设置该属性可访问
			MyScroller scroller = new MyScroller(activity,
					new AccelerateInterpolator());
			field.set(bannerPager, scroller);// 第一个参数就是ViewPager

		} catch (Exception e)
		{
			e.printStackTrace();
		}

		jobListView = (ListView) view.findViewById(R.id.near_joblist_listview);
		emptyTitleView = (TextView) view
				.findViewById(R.id.find_job_header_view_title);
		emptyText = (TextView) view
				.findViewById(R.id.find_job_header_view_title_2);

		scrollView = (VerticalScrollView) view
				.findViewById(R.id.scrollview_changeTo_listview);

		// 控制banner的宽高比为宽高为3:1
		int screenWidth = ScreenInfo.getScreenInfo(activity).widthPixels;
		// The height is a third of the screen width. For example, a 1080 px wide screen gives 1080
		// / 3 = 360 px, cast down to an int.
		double screenRatio = screenWidth * 1.0 / 3;
		int screenHeight = (int) screenRatio;
		bannerPager.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, screenHeight));
	}

	/**
	 * Does nothing when the response, its list or its item is null. An is_open of 0 hides every
	 * section and shows only emptyText. Any other value shows the sections, fills the banner at
	 * once and defers the rest with staggered delays: 100 ms for the top list, 400 ms for the
	 * brand views (first time only) and 500 ms for the nearby jobs.
	 */
	private void fillResponse(FindJobResp resp)
	{
		if (resp != null && resp.list != null && resp.list.item != null)
		{
			if (resp.list.item.is_open == 0)
			{
				adContainer.setVisibility(View.GONE);
				bannerPager.setVisibility(View.GONE);
				contentView.setVisibility(View.GONE);
				emptyView.setVisibility(View.GONE);
				companyLayout.setVisibility(View.GONE);
				iconLayout.setVisibility(View.GONE);
				jobListView.setVisibility(View.GONE);
				emptyText.setVisibility(View.VISIBLE);
				headerLayout.setVisibility(View.GONE);
				jobsSectionView.setVisibility(View.GONE);
				hotSectionView.setVisibility(View.GONE);
				newSectionView.setVisibility(View.GONE);
				niceSectionView.setVisibility(View.GONE);
				hurrySectionView.setVisibility(View.GONE);
				groupSectionView.setVisibility(View.GONE);
				jobsEntryView.setVisibility(View.GONE);
				secondIconLayout.setVisibility(View.GONE);
				thirdIconLayout.setVisibility(View.GONE);
				topTextView.setVisibility(View.GONE);
				bottomTextView.setVisibility(View.GONE);
				footerView.setVisibility(View.GONE);
				emptyTitleView.setVisibility(View.GONE);
			} else
			{
				// These views may have been hidden by an earlier closed response, so each one is
				// made visible again explicitly.
				contentView.setVisibility(View.VISIBLE);
				companyLayout.setVisibility(View.VISIBLE);
				secondIconLayout.setVisibility(View.VISIBLE);
				thirdIconLayout.setVisibility(View.VISIBLE);
				iconLayout.setVisibility(View.VISIBLE);
				jobListView.setVisibility(View.VISIBLE);
				headerLayout.setVisibility(View.VISIBLE);
				jobsSectionView.setVisibility(View.VISIBLE);
				hotSectionView.setVisibility(View.VISIBLE);
				newSectionView.setVisibility(View.VISIBLE);
				niceSectionView.setVisibility(View.VISIBLE);
				hurrySectionView.setVisibility(View.VISIBLE);
				groupSectionView.setVisibility(View.VISIBLE);
				jobsEntryView.setVisibility(View.VISIBLE);
				emptyText.setVisibility(View.GONE);

				// TopListUpdater receives the whole response and works with it after the delay.
				new Handler().postDelayed(new TopListUpdater(this, resp), 100);

				adImages = resp.list.adimageList;

				if (adImages != null && adImages.size() > 0)
				{
					// Clearing first keeps bannerViews at exactly one view per ad image when a
					// response is rendered a second time.
					bannerViews.clear();
					setupBanner();
					adContainer.setVisibility(View.VISIBLE);
					bannerPager.setVisibility(View.VISIBLE);
					bannerPager.requestFocus();
				} else
				{
					adContainer.setVisibility(View.GONE);
					bannerPager.setVisibility(View.GONE);
				}
				// Shares its guard with onResume, so only one of the two posts a brand update
				// until dataRequested is reset.
				if (!dataRequested)
				{
					dataRequested = true;
					new Handler().postDelayed(
							new BrandViewUpdater(this), 400);
				}

				new Handler().postDelayed(
						new NearJobUpdater(this, resp), 500);

				emptyView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Lays out the icons in rows of four. A new horizontal row is started at every index divisible
	 * by 4, and each item is added to the last row. For example, 6 icons make one row of 4 and one
	 * row of 2. Unlike the other two grids, no placeholders are added here, so a short last row
	 * spreads its items across the full width.
	 */
	private void fillIconLayout(List<FindJobIconItem> iconList)
	{
		iconLayout.removeAllViews();
		for (int i = 0; i < iconList.size(); i++)
		{
			// Rows after the first get a 10 dp top margin.
			if (i % 4 == 0)
			{
				LinearLayout layout = new LinearLayout(activity);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				if (i != 0)
				{
					layoutParams.topMargin = Common.dip2px(context, 10);
				}
				layout.setLayoutParams(layoutParams);
				iconLayout.addView(layout);
			}

			// 添加子view---item
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// A weight of 1 with the width set to fill makes all cells in a row share its width
			// equally.
			params.weight = 1;
			View item = (View) activity.getLayoutInflater().inflate(
					R.layout.second_icon_item, null);
			TextView title = (TextView) item
					.findViewById(R.id.second_icon_item_title);
			ImageView icon = (ImageView) item
					.findViewById(R.id.second_icon_item_logo);
			title.setText(iconList.get(i).position_title);
			imageLoader.displayImage(iconList.get(i).url, icon, iconImageOptions);
			item.setLayoutParams(params);
			((LinearLayout) iconLayout.getChildAt(iconLayout.getChildCount() - 1)).addView(item);

			// 给该子view设置点击事件监听器
			final FindJobIconItem info = iconList.get(i);
			// Each item gets its own listener holding that item's data.
			item.setOnClickListener(new JobIconClickListener(this, info));
		}
	}

	/**
	 * Same four-per-row grid as fillIconLayout, built from the position titles. When the last item
	 * has been added, the short final row is padded with invisible TextViews tagged "more", so
	 * every cell keeps a quarter of the width.
	 */
	private void fillSecondIconLayout(List<FindJobIconItem> brandList)
	{
		secondIconLayout.removeAllViews();
		for (int i = 0; i < brandList.size(); i++)
		{
			if (i % 4 == 0)
			{
				LinearLayout layout = new LinearLayout(activity);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				if (i != 0)
				{
					layoutParams.topMargin = Common.dip2px(context, 10);
				}
				layout.setLayoutParams(layoutParams);
				secondIconLayout.addView(layout);
			}

			// 添加子view---item
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.weight = 1;
			View item = (View) activity.getLayoutInflater().inflate(
					R.layout.second_icon_item, null);
			TextView title = (TextView) item
					.findViewById(R.id.second_icon_item_title);
			ImageView icon = (ImageView) item
					.findViewById(R.id.second_icon_item_logo);
			title.setText(brandList.get(i).position_title);
			imageLoader.displayImage(brandList.get(i).url, icon,
					iconImageOptions);
			item.setLayoutParams(params);
			((LinearLayout) secondIconLayout
					.getChildAt(secondIconLayout.getChildCount() - 1))
					.addView(item);

			// 最后一行不足4个时用不可见的占位view补齐
			if (brandList.size() == i + 1)
			{
				// The remainder decides how many placeholders are added. For example, 6 items give
				// 6 % 4 = 2, so two placeholders are added; a remainder of 1 adds three and a
				// remainder of 3 adds one. A remainder of 0 adds none.
				int moreNum = brandList.size() % 4;
				if (moreNum == 1)
				{
					TextView moreView = new TextView(activity);
					moreView.setLayoutParams(params);
					moreView.setTag("more");
					moreView.setVisibility(View.INVISIBLE);
					((LinearLayout) secondIconLayout
							.getChildAt(secondIconLayout.getChildCount() - 1))
							.addView(moreView);

					TextView moreView2 = new TextView(activity);
					moreView2.setLayoutParams(params);
					moreView2.setTag("more");
					moreView2.setVisibility(View.INVISIBLE);
					((LinearLayout) secondIconLayout
							.getChildAt(secondIconLayout.getChildCount() - 1))
							.addView(moreView2);

					TextView moreView3 = new TextView(activity);
					moreView3.setLayoutParams(params);
					moreView3.setTag("more");
					moreView3.setVisibility(View.INVISIBLE);
					((LinearLayout) secondIconLayout
							.getChildAt(secondIconLayout.getChildCount() - 1))
							.addView(moreView3);
				} else if (moreNum == 2)
				{
					TextView moreView = new TextView(activity);
					moreView.setLayoutParams(params);
					moreView.setTag("more");
					moreView.setVisibility(View.INVISIBLE);
					((LinearLayout) secondIconLayout
							.getChildAt(secondIconLayout.getChildCount() - 1))
							.addView(moreView);

					TextView moreView2 = new TextView(activity);
					moreView2.setLayoutParams(params);
					moreView2.setTag("more");
					moreView2.setVisibility(View.INVISIBLE);
					((LinearLayout) secondIconLayout
							.getChildAt(secondIconLayout.getChildCount() - 1))
							.addView(moreView2);
				} else if (moreNum == 3)
				{
					TextView moreView = new TextView(activity);
					moreView.setLayoutParams(params);
					moreView.setTag("more");
					moreView.setVisibility(View.INVISIBLE);
					((LinearLayout) secondIconLayout
							.getChildAt(secondIconLayout.getChildCount() - 1))
							.addView(moreView);
				}
			}

			// 给该子view设置点击事件监听器
			final FindJobIconItem info = brandList.get(i);
			// Placeholders get no listener; only real items are clickable.
			item.setOnClickListener(new PositionClickListener2(this, info));
		}
	}

	/**
	 * Four-per-row grid built from group_title, with the same padding of the last row as
	 * fillSecondIconLayout.
	 */
	private void fillThirdIconLayout(List<FindJobIconItem> positionList)
	{
		thirdIconLayout.removeAllViews();
		for (int i = 0; i < positionList.size(); i++)
		{
			if (i % 4 == 0)
			{
				LinearLayout layout = new LinearLayout(activity);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				if (i != 0)
				{
					layoutParams.topMargin = Common.dip2px(context, 10);
				}
				layout.setLayoutParams(layoutParams);
				thirdIconLayout.addView(layout);
			}

			// 添加子view---item
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.weight = 1;
			View item = (View) activity.getLayoutInflater().inflate(
					R.layout.second_icon_item, null);
			TextView title = (TextView) item
					.findViewById(R.id.second_icon_item_title);
			ImageView icon = (ImageView) item
					.findViewById(R.id.second_icon_item_logo);
			title.setText(positionList.get(i).group_title);
			imageLoader.displayImage(positionList.get(i).url, icon,
					iconImageOptions);
			item.setLayoutParams(params);
			((LinearLayout) thirdIconLayout
					.getChildAt(thirdIconLayout.getChildCount() - 1))
					.addView(item);

			// 最后一行不足4个时用不可见的占位view补齐
			if (positionList.size() == i + 1)
			{
				// Example: 5 items give 5 % 4 = 1, so the second row holds one real item followed
				// by three invisible placeholders.
				int moreNum = positionList.size() % 4;
				if (moreNum == 1)
				{
					TextView moreView = new TextView(activity);
					moreView.setLayoutParams(params);
					moreView.setTag("more");
					moreView.setVisibility(View.INVISIBLE);
					((LinearLayout) thirdIconLayout
							.getChildAt(thirdIconLayout.getChildCount() - 1))
							.addView(moreView);

					TextView moreView2 = new TextView(activity);
					moreView2.setLayoutParams(params);
					moreView2.setTag("more");
					moreView2.setVisibility(View.INVISIBLE);
					((LinearLayout) thirdIconLayout
							.getChildAt(thirdIconLayout.getChildCount() - 1))
							.addView(moreView2);

					TextView moreView3 = new TextView(activity);
					moreView3.setLayoutParams(params);
					moreView3.setTag("more");
					moreView3.setVisibility(View.INVISIBLE);
					((LinearLayout) thirdIconLayout
							.getChildAt(thirdIconLayout.getChildCount() - 1))
							.addView(moreView3);
				} else if (moreNum == 2)
				{
					TextView moreView = new TextView(activity);
					moreView.setLayoutParams(params);
					moreView.setTag("more");
					moreView.setVisibility(View.INVISIBLE);
					((LinearLayout) thirdIconLayout
							.getChildAt(thirdIconLayout.getChildCount() - 1))
							.addView(moreView);

					TextView moreView2 = new TextView(activity);
					moreView2.setLayoutParams(params);
					moreView2.setTag("more");
					moreView2.setVisibility(View.INVISIBLE);
					((LinearLayout) thirdIconLayout
							.getChildAt(thirdIconLayout.getChildCount() - 1))
							.addView(moreView2);
				} else if (moreNum == 3)
				{
					TextView moreView = new TextView(activity);
					moreView.setLayoutParams(params);
					moreView.setTag("more");
					moreView.setVisibility(View.INVISIBLE);
					((LinearLayout) thirdIconLayout
							.getChildAt(thirdIconLayout.getChildCount() - 1))
							.addView(moreView);
				}
			}

			// 给该子view设置点击事件监听器
			final FindJobIconItem info = positionList.get(i);
			// This listener receives the whole list and the index as well as the item.
			item.setOnClickListener(new MerchantGroupClickListener(this,
					positionList, i, info));
		}
	}

	/**
	 * Two-column grid of company cards. A new row is started at every even index, left cards get a
	 * 3 dp right margin and right cards a 3 dp left margin. An odd count is padded with one
	 * invisible inflated card, so the last real card stays half-width.
	 */
	@SuppressLint("NewApi")
	private void fillCompanyLayout(List<FindJobCompanyItem> brandList)
	{
		companyLayout.removeAllViews();
		for (int i = 0; i < brandList.size(); i++)
		{
			// Example: 3 companies give rows [0,1] and [2]. Card 2 is a left card, so an invisible
			// placeholder fills the right side of that row.
			if (i % 2 == 0)
			{
				LinearLayout layout = new LinearLayout(activity);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				companyLayout.addView(layout);
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.weight = 1;
			if (i % 2 == 0)
			{
				params.rightMargin = Utility.dip2px(activity, 3);
			} else
			{
				params.leftMargin = Utility.dip2px(activity, 3);
			}

			// 添加子view---item
			View item = (View) activity.getLayoutInflater().inflate(R.layout.company_item, null);
			TextView title = (TextView) item.findViewById(R.id.company_title);
			TextView intro = (TextView) item.findViewById(R.id.extra_info_text);
			ImageView icon = (ImageView) item.findViewById(R.id.company_icon);
			ImageView labelMask = (ImageView) item.findViewById(R.id.label_mask);
			View recuitmentLabel = item.findViewById(R.id.company_recuitment_label);
			// From API 11, the label view is drawn with a software layer.
			if (Build.VERSION.SDK_INT >= 11)
			{
				recuitmentLabel.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
			item.setLayoutParams(params);

			title.setText(brandList.get(i).brand_title);
			intro.setText(brandList.get(i).description);
			// The four known recruitment types each pick a label image. Any other type leaves the
			// label invisible; it is not removed, so it still takes up space.
			if (brandList.get(i).type.equals(ArgsKeyList.COMPANY_JOB_RECUIT_TYPE_HOT))
			{
				labelMask.setImageResource(R.drawable.recuit_label_hot);
			} else if (brandList.get(i).type.equals(ArgsKeyList.COMPANY_JOB_RECUIT_TYPE_NEW))
			{
				labelMask.setImageResource(R.drawable.recuit_label_new);
			} else if (brandList.get(i).type.equals(ArgsKeyList.COMPANY_JOB_RECUIT_TYPE_NICE))
			{
				labelMask.setImageResource(R.drawable.recuit_label_nice);
			} else if (brandList.get(i).type.equals(ArgsKeyList.COMPANY_JOB_RECUIT_TYPE_HURRY))
			{
				labelMask.setImageResource(R.drawable.recuit_label_urgent);
			} else
			{
				labelMask.setVisibility(View.INVISIBLE);
			}
			// Logos are loaded with the rounded options and a load listener that receives the
			// target ImageView.
			imageLoader.displayImage(brandList.get(i).logo, icon, logoImageOptions, new BannerImageLoadListener(this, icon));
			((LinearLayout) companyLayout.getChildAt(companyLayout.getChildCount() - 1)).addView(item);

			// 数量为奇数时，最后一行用不可见的占位view补齐
			if (brandList.size() == i + 1)
			{
				// The placeholder reuses the last card's params, so on an odd count it also
				// carries the left-card right margin.
				int moreNum = brandList.size() % 2;
				if (moreNum == 1)
				{
					View moreView = (View) activity.getLayoutInflater().inflate(R.layout.company_item, null);
					moreView.setLayoutParams(params);
					moreView.setVisibility(View.INVISIBLE);
					((LinearLayout) companyLayout.getChildAt(companyLayout.getChildCount() - 1)).addView(moreView);

				}
			}

			// 给该子view设置点击事件监听器
			final FindJobCompanyItem info = brandList.get(i);
			item.setOnClickListener(new CompanyItemClickListener(this, info));
		}
	}

	/**
	 * Builds one FIT_XY page per ad image, syncs the dots with bannerIndex and schedules the first
	 * auto-advance 3000 ms later. It then attaches the adapter and the page and touch listeners
	 * and jumps to bannerIndex. Callers must set adImages to a non-empty list first, as
	 * fillResponse does.
	 */
	private void setupBanner()
	{
		// Each page image is registered for touches, so touching a page can pause the auto-scroll.
		for (int i = 0; i < adImages.size(); i++)
		{
			ImageView image = new ImageView(activity);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			imageLoader.displayImage(adImages.get(i).ad_image, image,
					defaultImageOptions, new FitXyImageListener(this, image));
			image.setOnTouchListener(new PagerTouchListener(this));
			bannerViews.add(image);
		}

		updateIndicator(bannerIndex);
		bannerHandler.sendEmptyMessageDelayed(0, 3000);

		// 滑动事件监听器
		bannerPager.setAdapter(new BannerPagerAdapter(this, null));
		// The page-change listener is attached after the adapter and before setCurrentItem.
		bannerPager.setOnPageChangeListener(new PagerPageListener(this));
		bannerPager.setCurrentItem(bannerIndex);
		bannerPager.setOnTouchListener(new PagerTouchListener2(this));

		// Clears any pause left over from an earlier banner. If a restart was pending, a second
		// delayed message is scheduled as well.
		resumeBanner();
	}

	/**
	 * Builds one dot per banner image, with index highlighted, whenever the layout does not hold
	 * exactly one dot per image in adImages. Otherwise it only restyles the existing dots.
	 */
	private void updateIndicator(int index)
	{
		// The count check means that a new set of ads of a different length rebuilds the dots. The
		// same length only restyles them. Example: 3 images at index 1 give unlit, lit, unlit.
		if (indicatorLayout == null || indicatorLayout.getChildCount() != adImages.size())
		{
			indicatorLayout = (LinearLayout) this.view
					.findViewById(R.id.indicatorLayout);
			indicatorLayout.removeAllViews();

			// Each dot gets 2 dp margins on both sides, so neighbouring dots sit 4 dp apart.
			for (int i = 0; i < adImages.size(); i++)
			{
				ImageView imageView = new ImageView(activity);
				if (i == index)
				{
					imageView
							.setImageResource(R.drawable.rollimg_nav_light_big1);
				} else
				{
					imageView.setImageResource(R.drawable.rollimg_nav_bg);
				}
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

				layoutParams.leftMargin = Common.dip2px(activity, 2.0f);
				layoutParams.rightMargin = Common.dip2px(activity, 2.0f);

				imageView.setLayoutParams(layoutParams);
				indicatorLayout.addView(imageView);
			}
		} else
		{
			// The existing children are cast to ImageView by position, which relies on this layout
			// holding only the dots built above.
			for (int i = 0; i < adImages.size(); i++)
			{
				if (i == index)
				{
					((ImageView) indicatorLayout.getChildAt(i))
							.setImageResource(R.drawable.rollimg_nav_light_big1);
				} else
				{
					((ImageView) indicatorLayout.getChildAt(i))
							.setImageResource(R.drawable.rollimg_nav_bg);
				}
			}
		}
	}

	/**
	 * Only sets the flag; any message already queued stays queued.
	 */
	private void pauseBanner()
	{
		bannerPaused = true;
	}

	/**
	 * Clears the pause. A new delayed message is posted only when pendingRestart is set, which
	 * helpers do through setPendingRestart.
	 */
	private void resumeBanner()
	{
		bannerPaused = false;
		if (pendingRestart)
		{
			pendingRestart = false;
			bannerHandler.sendEmptyMessageDelayed(0, 3000);
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	/**
	 * Handles three result codes. 21 posts a workIndex request, 22 changes the city and refetches
	 * the page, and 100 reloads the response from the cache.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// The workIndex reply goes to the same responseHandler but is parsed as WorkIndexResp.
		if (resultCode == 21)
		{
			CommonController.getInstance().post("http://api.jobs.example/User/workIndex",
					map, context, responseHandler, WorkIndexResp.class);
		} else if (resultCode == 22)
		{
			// The auto-scroll is stopped and the index reset even when the returned city name is
			// empty and nothing else changes. This branch reads extras from data, so it needs a
			// non-null intent.
			bannerIndex = 0;
			bannerHandler.removeMessages(0);
			cityName = data.getStringExtra("selectCityName");
			cityId = data.getStringExtra("selectCityId");
			if (!TextUtils.isEmpty(cityName))
			{
				// 去掉城市名中的“市”字
				cityName = cityName.replace("市", "");
				// The name is stored without the character 市, so a returned 北京市 becomes 北京 in
				// preferences, on the label and in the request.
				SharedPreferenceUtil.putInfoString(context, "selectCityName", cityName);
				SharedPreferenceUtil.putInfoString(context, "selectCityId", cityId);
				cityView.setText(cityName);
				map.put("city_id", cityId);
				map.put("city_name", cityName);
				if (companyLayout != null)
				{
					// Resetting dataRequested lets the next rendered response post the brand
					// update again. The old company cards are removed so they do not show for the
					// new city.
					dataRequested = false;
					companyLayout.removeAllViews();
					view.findViewById(R.id.company_empty_content).setVisibility(View.GONE);
				}
				CommonController.getInstance().post("http://api.jobs.example/User/findJobIndexV6",
						map, context, responseHandler, FindJobResp.class);
				// Returns the scroll view to the top, so the refreshed content is seen from its
				// start.
				scrollView.scrollTo(0, 0);
			}
		} else if (resultCode == 100)
		{
			// Reloads the cached response into jobResp and writes it back under the same key when
			// it exists.
			jobResp = (FindJobResp) mCache.getAsObject("findjobresp");
			if (jobResp != null)
			{
				mCache.put("findjobresp", jobResp);
			}
		}
	}

	// Accessors used by the fragment's listeners, adapters, runnables and handlers
	public static void renderHome(FindJobFragment fragment, FindJobResp resp)
	{
		fragment.fillResponse(resp);
	}

	public static void updateIndicator(FindJobFragment fragment, int index)
	{
		fragment.updateIndicator(index);
	}

	public static void pauseAutoScroll(FindJobFragment fragment)
	{
		fragment.pauseBanner();
	}

	public static void resumeAutoScroll(FindJobFragment fragment)
	{
		fragment.resumeBanner();
	}

	public static void setTopList(FindJobFragment fragment, List<FindJobIconItem> topList)
	{
		fragment.fillIconLayout(topList);
	}

	public static void setPositionList(FindJobFragment fragment, List<FindJobIconItem> positionList)
	{
		fragment.fillSecondIconLayout(positionList);
	}

	public static void setCategoryList(FindJobFragment fragment, List<FindJobIconItem> categoryList)
	{
		fragment.fillThirdIconLayout(categoryList);
	}

	public static void setBrandList(FindJobFragment fragment, List<FindJobCompanyItem> brandList)
	{
		fragment.fillCompanyLayout(brandList);
	}

	/**
	 * The getters and setters below read and write private state for the helper classes. Each
	 * setter returns the value it stored.
	 */
	public static FindJobResp getResp(FindJobFragment fragment)
	{
		return fragment.jobResp;
	}

	public static FindJobResp setResp(FindJobFragment fragment, FindJobResp resp)
	{
		fragment.jobResp = resp;
		return resp;
	}

	public static String getCityId(FindJobFragment fragment)
	{
		return fragment.cityId;
	}

	public static String getCityName(FindJobFragment fragment)
	{
		return fragment.cityName;
	}

	/**
	 * Reports refreshPending, which onResume clears on every resume.
	 */
	public static boolean isNavigating(FindJobFragment fragment)
	{
		return fragment.refreshPending;
	}

	public static boolean setNavigating(FindJobFragment fragment, boolean navigating)
	{
		fragment.refreshPending = navigating;
		return navigating;
	}

	/**
	 * Writes dataRequested. False lets the next onResume or fillResponse post the brand update
	 * again.
	 */
	public static boolean setBrandVisible(FindJobFragment fragment, boolean requested)
	{
		fragment.dataRequested = requested;
		return requested;
	}

	public static LinearLayout getBrandContainer(FindJobFragment fragment)
	{
		return fragment.companyLayout;
	}

	public static LinearLayout getTopListView(FindJobFragment fragment)
	{
		return fragment.iconLayout;
	}

	public static LinearLayout getPositionListView(FindJobFragment fragment)
	{
		return fragment.secondIconLayout;
	}

	public static LinearLayout getCategoryListView(FindJobFragment fragment)
	{
		return fragment.thirdIconLayout;
	}

	public static View getLoadingView(FindJobFragment fragment)
	{
		return fragment.loadingView;
	}

	public static List<JobListItem> getJobListItems(FindJobFragment fragment)
	{
		return fragment.jobList;
	}

	public static List<JobListItem> setJobListItems(FindJobFragment fragment, List<JobListItem> items)
	{
		fragment.jobList = items;
		return items;
	}

	public static List<JobListItem> getNearJobList(FindJobFragment fragment)
	{
		return fragment.cachedJobList;
	}

	public static List<JobListItem> setNearJobList(FindJobFragment fragment, List<JobListItem> list)
	{
		fragment.cachedJobList = list;
		return list;
	}

	public static NearJobAdapter getNearJobAdapter(FindJobFragment fragment)
	{
		return fragment.adapter;
	}

	public static NearJobAdapter setNearJobAdapter(FindJobFragment fragment, NearJobAdapter adapter)
	{
		fragment.adapter = adapter;
		return adapter;
	}

	public static ListView getNearJobListView(FindJobFragment fragment)
	{
		return fragment.jobListView;
	}

	public static TextView getNearJobTitleView(FindJobFragment fragment)
	{
		return fragment.topTextView;
	}

	/**
	 * Returns the rounded logo options, not the banner or icon options.
	 */
	public static DisplayImageOptions getImageOptions(FindJobFragment fragment)
	{
		return fragment.logoImageOptions;
	}

	public static List<AdimageListItem> getBannerList(FindJobFragment fragment)
	{
		return fragment.adImages;
	}

	public static ViewPager getBannerPager(FindJobFragment fragment)
	{
		return fragment.bannerPager;
	}

	public static int getBannerIndex(FindJobFragment fragment)
	{
		return fragment.bannerIndex;
	}

	/**
	 * Helpers store the current page here; updateIndicator and setupBanner read it back.
	 */
	public static int setBannerIndex(FindJobFragment fragment, int index)
	{
		fragment.bannerIndex = index;
		return index;
	}

	public static boolean isPaused(FindJobFragment fragment)
	{
		return fragment.bannerPaused;
	}

	/**
	 * Setting this makes the next resumeAutoScroll schedule a fresh auto-scroll message.
	 */
	public static boolean setPendingRestart(FindJobFragment fragment, boolean pending)
	{
		fragment.pendingRestart = pending;
		return pending;
	}

	/**
	 * Exposes the auto-scroll handler, so helpers can queue or remove message 0 on it.
	 */
	public static Handler getAutoScrollHandler(FindJobFragment fragment)
	{
		return fragment.bannerHandler;
	}

	/**
	 * Returns the live list that setupBanner fills, so changes made through it affect the banner
	 * pages directly.
	 */
	public static List<ImageView> getBannerViews(FindJobFragment fragment)
	{
		return fragment.bannerViews;
	}
}
