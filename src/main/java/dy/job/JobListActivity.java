/*
 * Shows a paged list of job postings that can be narrowed by area, position and sort order, with
 * three dropdown popups and a swipe-to-refresh layout. onCreate puts city, coordinates and
 * industry into the shared request map and schedules location start and position-list loading. It
 * then calls loadJobList, which adds paging and filter fields and posts to the job-list endpoint;
 * replies come back through jobListHandler into handleJobListResponse. Listeners, adapters and
 * handlers in other classes reach the private state only through the static accessors at the end,
 * each of which reads or assigns one field. Filter changes reload through reloadFromFirstPage,
 * which resets pageId and pageCount first.
 */
package dy.job;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.adapter.CategorySelectAdapter;
import dy.bean.CategoryBean;
import dy.bean.JobListItem;
import dy.bean.JobListResp;
import dy.bean.JobPositionListDetailItem;
import dy.bean.JobPositionListResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.JobListApplyHandler;
import unnamed.JobListFilterClickListener;
import unnamed.JobTypeDismissListener;
import unnamed.JobSalaryDismissListener;
import unnamed.CategorySelectListener2;
import unnamed.JobAreaDismissListener;
import unnamed.BackButtonClickListener;
import unnamed.DismissPopupsTouchListener;
import unnamed.CloseActivityClickListener2;
import unnamed.JobListRefreshListener;
import unnamed.JobItemClickListener3;
import unnamed.JobListResponseHandler;
import unnamed.JobPositionResponseHandler;
import unnamed.ResumeClickListener3;
import unnamed.FooterImageLoadListener;
import unnamed.LocationStarter;
import unnamed.PositionListLoader;
import unnamed.FirstFilterClickListener;
import unnamed.SecondFilterClickListener;
import unnamed.JobListAdapter3;
import unnamed.CityDistrictAdapter;
import unnamed.JobPositionAdapter;
import unnamed.JobPositionDetailAdapter;
import unnamed.AreaListAdapter;

/**
 * 职位列表活动
 *
 */
public class JobListActivity extends BaseActivity {
	private ListView jobListView;
	private JobListAdapter3 jobListAdapter;
	/**
	 * Backing list of the job adapter; it gathers every loaded page and, while more pages remain,
	 * ends with one placeholder item whose job_id is null.
	 */
	private List<JobListItem> allJobs;
	/**
	 * Loaded from mCache under "jobListItems" in onResume and replaced with an empty list there if
	 * absent, so it is non-null after the first resume.
	 */
	private List<JobListItem> cachedJobItems;
	/**
	 * Holds only the items of the most recent response.
	 */
	private List<JobListItem> pageJobs;
	private ImageView filterIcon;
	private JobListResp jobListResp;

	private RelativeLayout areaFilterLayout; // 第一个合并区域职位的区域布局
	private RelativeLayout positionFilterLayout; // 第二个合并区域职位的区域布局
	private RelativeLayout sortFilterLayout; // 第三个合并区域职位的区域布局
	private TextView areaText, positionText, sortText;// 显示区域职位的文本
	/**
	 * areaLabel is what resetFilters writes back into areaText; init replaces the default with the
	 * saved city name.
	 */
	private String areaLabel = "区域", positionLabel = "岗位", sortLabel = "排序";

	private String cityName = "北京"; // 区域名称
	private String pendingArea;
	private String selectionName;
	private View maskView; // 阴影层view
	/**
	 * Public so the location listener can stop it; onDestroy unregisters myListener and stops it.
	 */
	public LocationClient mLocationClient = null;
	public BDLocationListener myListener = new JobListActivity$MyLocationListener(this);
	private String districtId, positionId, areaId;

	/**
	 * One-based page number sent as "pageId"; handleJobListResponse advances it after each page
	 * once pageCount is known.
	 */
	private int pageId = 1;// 当前页
	/**
	 * Zero means the page total is not yet known. The first response with a nonzero pageInfo.num
	 * sets it, and reloadFromFirstPage clears it again.
	 */
	private int pageCount = 0; // 总页数
	/**
	 * Index kept for other classes through getCurrentIndex and setCurrentIndex.
	 */
	private int applyPosition;
	private SwipeRefreshLayout refreshLayout;
	private RelativeLayout emptyLayout; // 空布局
	private TextView emptyText; // 空文本
	private BootstrapButton emptyButton; // 刷新按钮
	private String titleName, keyword;
	/**
	 * Default "2" is the id of the "附近" entry that initSortPopup lists first.
	 */
	private String orderType = "2"; // 排序类型
	public ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageView footerImage;// 底部图片
	/**
	 * Replaced in onCreate by the screen width minus 20 dp.
	 */
	private int footerWidth = 640;
	private DisplayImageOptions imageOptions;

	private ListView areaListView;// 二级区域列表(第一级区域列表)
	private ListView areaSubListView;// 三级区域列表(第二级区域列表)
	private List<AreaListItem> areaList;
	private AreaListAdapter sortAdapter;
	private CityDistrictListResp cityDistrictResp;
	private CityDistrictAdapter areaAdapter;
	private JobPositionAdapter subAreaAdapter;

	private ListView positionListView;// 职类列表
	private JobPositionListResp positionListResp;
	private JobPositionDetailAdapter positionAdapter;
	private List<JobPositionListDetailItem> positionDetailList;
	private ListView positionSubListView;// 职位列表

	private PopupWindow areaPopup, sortPopup, positionPopup;

	private ImageView footerIcon;
	private ImageView backButton;
	private TextView titleText;
	private TextView headerText;

	private String selectedCityName;
	private String industryId;

	/**
	 * Each init*Popup overwrites popupWidth, so after init it holds the position popup's width,
	 * which is screenWidth.
	 */
	private int screenWidth, popupWidth;

	private boolean areaChecked = false, positionChecked = false;
	private boolean districtChecked = false;

	private boolean firstLoad = true, noProgressRequest = false,
			filtersReset = false;// 初始加载，请求时是否不显示进度条，筛选条件是否已重置

	/**
	 * popupSize becomes one fifth of the screen width in onCreate, e.g. 1080 px gives 216.
	 */
	private int screenPixels = 100, popupSize = 100;

	private Handler mainHandler = new JobListApplyHandler(this);

	/**
	 * Delivers job-list replies, passed to both post variants in loadJobList.
	 */
	private Handler jobListHandler = new JobListResponseHandler(this);

	// 获取职位列表响应
	private void handleJobListResponse(JobListResp response) {
		// Lazily created so the first response can add to allJobs even though nothing created it
		// earlier.
		if (pageJobs == null)
			pageJobs = new ArrayList<JobListItem>();
		if (allJobs == null)
			allJobs = new ArrayList<JobListItem>();

		// pageCount is taken only once per reload and only when the reply reports a nonzero num;
		// otherwise it stays 0 and the paging block below is skipped, leaving allJobs unchanged.
		if (pageCount == 0 && response.pageInfo.num != 0)
			pageCount = response.pageInfo.pageCount;

		pageJobs.clear();
		pageJobs = response.list;

		// The adapter is created once over allJobs, so later pages only need allJobs changed and
		// notifyDataSetChanged called.
		if (jobListAdapter == null) {
			jobListAdapter = new JobListAdapter3(this, this,
					R.layout.job_list_item_layout, allJobs);
			jobListView.setAdapter(jobListAdapter);
		}

		if (pageCount != 0) {
			// For any page after the first, the last row is the placeholder appended by the
			// previous page, and it is removed before the new items go in.
			if (pageId != 1) {
				jobListAdapter.remove(jobListAdapter.getItem(jobListAdapter
						.getCount() - 1));
			}

			allJobs.addAll(pageJobs);

			// Post-increment compares with the old pageId and advances it in every case. Example
			// with pageCount 3: page 1 adds a placeholder and pageId becomes 2; page 2 does the
			// same and it becomes 3; page 3 fails the test, pageId becomes 4 and the footer image
			// is requested instead.
			if (pageCount > pageId++) {
				JobListItem jobListItem = new JobListItem();
				jobListItem.job_id = null;
				allJobs.add(jobListItem);
			} else if (response.footerInfo != null) {
				// The footer image is fetched only on the last page and only if the reply has
				// footerInfo; FooterImageLoadListener receives the response too.
				imageLoader.displayImage(response.footerInfo.image_url,
						footerImage, new FooterImageLoadListener(this,
								response));
			}

			jobListAdapter.notifyDataSetChanged();
		}

		// 岗位列表有没有填充
		if (allJobs.size() > 0) {
			jobListView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		} else {
			jobListView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	// 完善简历对话框
	private void showCompleteResumeDialog() {
		TextView tv = new TextView(this);
		tv.setText("您的简历尚未完善！是否完善简历？");
		tv.setTextColor(getResources().getColor(R.color.red));

		// Prompts to complete the résumé; ResumeClickListener3 handles the dialog's buttons.
		myDialog = new MyDialog(this, "提示", "您的简历尚未完善！是否完善简历？",
				new ResumeClickListener3(this));
		myDialog.show();
	}

	/**
	 * Handler for the position-list reply, read by other classes through getRefreshHandler.
	 */
	private Handler refreshHandler = new JobPositionResponseHandler(this);

	/**
	 * 进入界面，自动定位，并将行业信息传入后台
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registers this activity with ScreenManager; onBackPressed pops it.
		ScreenManager.getScreenManager().pushActivity(this);

		// Example: a 1080 px screen where dip2px(20) gives 60 yields footerWidth 1020.
		footerWidth = ScreenInfo.getScreenInfo(this).widthPixels
				- Common.dip2px(this, 20);

		cityName = SharedPreferenceUtil.getInfoString(this, "city_name");

		screenPixels = ScreenInfo.getScreenInfo(this).widthPixels;
		popupSize = (int) (ScreenInfo.getScreenInfo(this).widthPixels * 1.0 / 5);

		// 延迟0.5s后开始定位
		new Handler().postDelayed(new LocationStarter(this), 500);

		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default1406)
				.showImageForEmptyUri(R.drawable.default1406)
				.showImageOnFail(R.drawable.default1406).cacheInMemory(true)
				.cacheOnDisc(true).build();

		// 当前选择的城市
		String cityId = SharedPreferenceUtil
				.getInfoString(this, "selectCityId");
		selectedCityName = SharedPreferenceUtil.getInfoString(this,
				"selectCityName");

		// These base keys stay in the shared map, so every later loadJobList request sends them
		// along with its own paging and filter keys.
		map.put("city_id", cityId);
		map.put("city_name", selectedCityName);
		// Coordinates are read from preferences as they stand now, i.e. from an earlier fix, since
		// the location client only starts after the 500 ms delay above.
		map.put("user_lat",
				SharedPreferenceUtil.getInfoString(this, "curLat"));
		map.put("user_lng",
				SharedPreferenceUtil.getInfoString(this, "curLng"));
		map.put("industry_id", industryId);

		// 延迟0.05s后开始请求职类列表
		new Handler().postDelayed(new PositionListLoader(this), 50);

		// The first page is requested at once, alongside the delayed position-list load.
		loadJobList();
	}

	// 加载职位列表
	private void loadJobList() {
		// All paging and filter keys are rewritten on each call, so a cleared id is sent as null
		// rather than keeping an old value.
		map.put("pageId", pageId + "");
		map.put("area_id", areaId);
		map.put("district_id", districtId);
		map.put("position_id", positionId);
		map.put("keyword", keyword);
		map.put("order_type", orderType);

		// 界面弹窗筛选时不需要显示进度条
		if (noProgressRequest)
			CommonController.getInstance().postNoProgressDialog(
					"http://api.example/User/getJobListV3", map, this, jobListHandler,
					JobListResp.class);
		else
			CommonController.getInstance().post("http://api.example/User/getJobListV3", map, this,
					pageId, jobListHandler, JobListResp.class);
	}

	// 界面初始化
	@Override
	public void init() {
		// 返回按钮
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setImageResource(R.drawable.back_image);
		backButton.setOnClickListener(new BackButtonClickListener(this));

		// 点击进入时显示岗位名称
		positionText = (TextView) findViewById(R.id.post_name);
		// When the caller supplies a title, that position is preselected: its name fills
		// positionText and its id goes out as "position_id" on the next load.
		if (getIntent().getExtras().containsKey("title")) {
			titleName = getIntent().getStringExtra("title");
			positionId = getIntent().getStringExtra("positionid");
			positionText.setText(titleName);
		}
		keyword = getIntent().getStringExtra("text");
		industryId = getIntent().getStringExtra("industryId");

		// screenWidth must be set before the init*Popup calls below, which size the popups from
		// it.
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		jobListView = (ListView) findViewById(R.id.job_list_view);
		footerImage = new ImageView(this);
		filterIcon = (ImageView) findViewById(R.id.right_image);
		titleText = (TextView) findViewById(R.id.title);

		maskView = findViewById(R.id.view_mask);
		maskView.setOnTouchListener(new DismissPopupsTouchListener(this));
		filterIcon.setVisibility(View.VISIBLE);

		// 区域、岗位、排序这几个选项
		areaFilterLayout = (RelativeLayout) findViewById(R.id.job_type);
		positionFilterLayout = (RelativeLayout) findViewById(R.id.job_salary);
		sortFilterLayout = (RelativeLayout) findViewById(R.id.job_area);

		areaText = (TextView) findViewById(R.id.job_type_show);
		selectedCityName = SharedPreferenceUtil.getInfoString(this,
				"selectCityName");
		areaText.setText(selectedCityName);
		// Storing the city as areaLabel makes resetFilters restore the area text to the city
		// rather than to "区域".
		areaLabel = selectedCityName;
		sortText = (TextView) findViewById(R.id.job_area_show);

		headerText = (TextView) findViewById(R.id.header_title);

		filterIcon.setOnClickListener(new CloseActivityClickListener2(this));

		// 重新刷新布局
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
		refreshLayout.setColorScheme(R.color.holo_blue_light,
				R.color.holo_green_light, R.color.holo_orange_light,
				R.color.holo_red_light);
		refreshLayout.setOnRefreshListener(new JobListRefreshListener(this));

		// Click listeners are bound before the popups exist; they read the popups through the
		// accessors only when tapped.
		bindFilterClicks();// 筛选项点击

		initAreaPopup();
		initSortPopup();
		initPositionPopup();

		jobListView.setOnItemClickListener(new JobItemClickListener3(this));

		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		emptyText = (TextView) findViewById(R.id.empty_text);
		emptyButton = (BootstrapButton) findViewById(R.id.empty_reload);

		emptyText.setText("暂无相关招聘");
		emptyButton.setVisibility(View.GONE);
	}

	// 加载界面
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_job_list);
	}

	// 绑定区域筛选效果
	private void bindFilterClicks() {
		areaFilterLayout.setOnClickListener(new FirstFilterClickListener(this));
		positionFilterLayout
				.setOnClickListener(new SecondFilterClickListener(this));
		sortFilterLayout.setOnClickListener(new JobListFilterClickListener(
				this));
	}

	// 初始化地区
	private void initAreaPopup() {
		View popupView = getLayoutInflater().inflate(R.layout.dropdown_menu,
				null, false);

		areaListView = (ListView) popupView.findViewById(R.id.dropdown_list);
		areaSubListView = (ListView) popupView
				.findViewById(R.id.dropdown_sub_list);

		// A square, non-focusable popup as wide as the screen holds the two area lists. A
		// background is set because PopupWindow needs one to react to outside touches.
		areaPopup = new PopupWindow(popupView, screenWidth, screenWidth, false);
		areaPopup.setBackgroundDrawable(new BitmapDrawable());
		areaPopup.setAnimationStyle(R.style.dropdownPopup);
		popupWidth = areaPopup.getWidth();

		areaPopup.setOnDismissListener(new JobTypeDismissListener(this));
	}

	// 排序选项：附近、默认、薪酬
	private void initSortPopup() {
		View sortView = getLayoutInflater().inflate(R.layout.dropdown_menu2,
				null, false);
		ListView sortListView = (ListView) sortView
				.findViewById(R.id.lvAllCategory);

		// The first argument of each CategoryBean is the order type that the chosen entry is meant
		// to set through setOrderType.
		List<CategoryBean> sortBeanList = new ArrayList<CategoryBean>();
		sortBeanList.add(new CategoryBean("2", "附近"));
		sortBeanList.add(new CategoryBean("1", "默认"));
		sortBeanList.add(new CategoryBean("3", "薪酬"));

		sortListView.setAdapter(new CategorySelectAdapter(this, sortBeanList,
				new CategorySelectListener2(this)));

		// Only three short rows, so the height wraps the content instead of being square.
		sortPopup = new PopupWindow(sortView, screenWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT, false);
		sortPopup.setBackgroundDrawable(new BitmapDrawable());
		sortPopup.setAnimationStyle(R.style.dropdownPopup);
		popupWidth = sortPopup.getWidth();
		sortPopup.setOnDismissListener(new JobAreaDismissListener(this));
	}

	// 设置岗位popup
	private void initPositionPopup() {
		View popupView = getLayoutInflater().inflate(R.layout.dropdown_menu,
				null, false);

		positionListView = (ListView) popupView.findViewById(R.id.dropdown_list);
		positionSubListView = (ListView) popupView
				.findViewById(R.id.dropdown_sub_list);

		positionPopup = new PopupWindow(popupView, screenWidth, screenWidth,
				false);
		positionPopup.setBackgroundDrawable(new BitmapDrawable());
		positionPopup.setAnimationStyle(R.style.dropdownPopup);
		popupWidth = positionPopup.getWidth();

		positionPopup.setOnDismissListener(new JobSalaryDismissListener(this));
	}

	// 重新赋值筛选条件
	private void resetFilters() {
		// filtersReset is read back by other classes through isFilterReset.
		filtersReset = true;
		if (sortPopup != null) {
			sortPopup.dismiss();
		}

		if (positionPopup != null) {
			positionPopup.dismiss();
		}

		if (areaPopup != null) {
			areaPopup.dismiss();
		}

		districtChecked = false;
		areaChecked = false;
		positionChecked = false;

		// Falls back to fixed labels when areaLabel or titleName is empty or null.
		if (!TextUtils.isEmpty(areaLabel))
			areaText.setText(areaLabel);
		else
			areaText.setText("区域");
		if (!TextUtils.isEmpty(titleName))
			positionText.setText(titleName);
		else
			positionText.setText("职位");

		reloadFromFirstPage();
	}

	// 重新加载更新数据
	private void reloadFromFirstPage() {
		// pageId 1 skips placeholder removal, and pageCount 0 lets the next reply set the page
		// total afresh.
		pageId = 1;
		pageCount = 0;
		loadJobList();
	}

	// 后退时先关闭弹窗，否则退出界面
	@Override
	public void onBackPressed() {
		// The activity is popped from ScreenManager on every back press, including one that only
		// closes popups.
		ScreenManager.getScreenManager().popActivity(this);

		if (areaPopup.isShowing() || sortPopup.isShowing()
				|| positionPopup.isShowing()) {
			// Each dismissal clears a paired flag: the sort popup clears positionChecked, the
			// position popup clears areaChecked and the area popup clears districtChecked.
			if (sortPopup != null) {
				sortPopup.dismiss();
				positionChecked = false;
			}

			if (positionPopup != null) {
				positionPopup.dismiss();
				areaChecked = false;
			}

			if (areaPopup != null) {
				areaPopup.dismiss();
				districtChecked = false;
			}
		} else {
			super.onBackPressed();
		}
	}

	// 读取缓存的职位列表
	@Override
	protected void onResume() {
		super.onResume();
		// The cached object is cast without a check; a missing entry becomes an empty list so
		// getCachedJobItems never returns null after resume.
		cachedJobItems = (List<JobListItem>) mCache.getAsObject("jobListItems");
		if (cachedJobItems == null) {
			cachedJobItems = new ArrayList<JobListItem>();
		}
	}

	// 返回响应
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 21 carries the list index as "positionid", default 0. That row in allJobs is
		// marked applied and the list is redrawn; a bad index throws, and the exception is caught
		// and printed.
		if (resultCode == 21) {
			try {
				int pos = data.getIntExtra("positionid", 0);
				if (allJobs != null && allJobs.size() > 0)
					allJobs.get(pos).is_apply = 1; // 申请完返回时，列表对应的位置改变
				if (jobListAdapter != null)
					jobListAdapter.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mLocationClient != null) {
			// Unregistering and stopping here keeps location callbacks from reaching a destroyed
			// activity.
			mLocationClient.unRegisterLocationListener(myListener);
			if (mLocationClient.isStarted()) {
				mLocationClient.stop();
			}
		}
	}

	// Accessors used by the list's listeners, adapters and handlers
	public static void callLoadJobList(JobListActivity activity) {
		activity.loadJobList();
	}

	public static void callResetFilters(JobListActivity activity) {
		activity.resetFilters();
	}

	public static void callShowCompleteResumeDialog(JobListActivity activity) {
		activity.showCompleteResumeDialog();
	}

	public static void callHandleJobListResponse(JobListActivity activity, JobListResp response) {
		activity.handleJobListResponse(response);
	}

	public static List<JobListItem> getAllJobsList(JobListActivity activity) {
		return activity.allJobs;
	}

	public static List<JobListItem> getCachedJobItems(JobListActivity activity) {
		return activity.cachedJobItems;
	}

	public static List<JobListItem> setCachedJobItems(JobListActivity activity, List<JobListItem> items) {
		activity.cachedJobItems = items;
		return items;
	}

	public static int getCurrentIndex(JobListActivity activity) {
		return activity.applyPosition;
	}

	public static int setCurrentIndex(JobListActivity activity, int position) {
		activity.applyPosition = position;
		return position;
	}

	public static ImageView getFooterIcon(JobListActivity activity) {
		return activity.footerIcon;
	}

	public static ImageView setFooterIcon(JobListActivity activity, ImageView icon) {
		activity.footerIcon = icon;
		return icon;
	}

	public static ImageView getFilterIcon(JobListActivity activity) {
		return activity.filterIcon;
	}

	/**
	 * Returns footerImage, the ImageView created in init, not filterIcon.
	 */
	public static ImageView getFilterIconView(JobListActivity activity) {
		return activity.footerImage;
	}

	public static int getFooterWidth(JobListActivity activity) {
		return activity.footerWidth;
	}

	public static int getPopupSize(JobListActivity activity) {
		return activity.popupSize;
	}

	public static DisplayImageOptions getImageOptions(JobListActivity activity) {
		return activity.imageOptions;
	}

	public static boolean getFirstLoad(JobListActivity activity) {
		return activity.firstLoad;
	}

	public static boolean setFirstLoad(JobListActivity activity, boolean firstLoad) {
		activity.firstLoad = firstLoad;
		return firstLoad;
	}

	public static JobListAdapter3 getJobListAdapter(JobListActivity activity) {
		return activity.jobListAdapter;
	}

	public static JobListAdapter3 setJobListAdapter(JobListActivity activity, JobListAdapter3 adapter) {
		activity.jobListAdapter = adapter;
		return adapter;
	}

	public static JobListResp getJobListResp(JobListActivity activity) {
		return activity.jobListResp;
	}

	public static JobListResp setJobListResp(JobListActivity activity, JobListResp resp) {
		activity.jobListResp = resp;
		return resp;
	}

	public static ListView getJobListView(JobListActivity activity) {
		return activity.jobListView;
	}

	public static RelativeLayout getEmptyLayout(JobListActivity activity) {
		return activity.emptyLayout;
	}

	public static SwipeRefreshLayout getRefreshLayout(JobListActivity activity) {
		return activity.refreshLayout;
	}

	public static Handler getMainHandler(JobListActivity activity) {
		return activity.mainHandler;
	}

	public static Handler getRefreshHandler(JobListActivity activity) {
		return activity.refreshHandler;
	}

	public static View getMaskView(JobListActivity activity) {
		return activity.maskView;
	}

	public static String getPendingArea(JobListActivity activity) {
		return activity.pendingArea;
	}

	public static String setPendingArea(JobListActivity activity, String value) {
		activity.pendingArea = value;
		return value;
	}

	public static int getScreenWidth(JobListActivity activity) {
		return activity.screenWidth;
	}

	public static int getPopupWidth(JobListActivity activity) {
		return activity.popupWidth;
	}

	public static PopupWindow getAreaPopup(JobListActivity activity) {
		return activity.areaPopup;
	}

	public static PopupWindow getSortPopup(JobListActivity activity) {
		return activity.sortPopup;
	}

	public static PopupWindow getPositionPopup(JobListActivity activity) {
		return activity.positionPopup;
	}

	public static TextView getAreaText(JobListActivity activity) {
		return activity.areaText;
	}

	public static TextView getPositionText(JobListActivity activity) {
		return activity.positionText;
	}

	public static TextView getSortText(JobListActivity activity) {
		return activity.sortText;
	}

	public static String setAreaLabel(JobListActivity activity, String label) {
		activity.areaLabel = label;
		return label;
	}

	public static String getSortLabel(JobListActivity activity) {
		return activity.sortLabel;
	}

	public static String setSortLabel(JobListActivity activity, String label) {
		activity.sortLabel = label;
		return label;
	}

	/**
	 * Reads and writes selectionName.
	 */
	public static String getPositionName(JobListActivity activity) {
		return activity.selectionName;
	}

	public static String setPositionName(JobListActivity activity, String name) {
		activity.selectionName = name;
		return name;
	}

	public static String setTitleName(JobListActivity activity, String name) {
		activity.titleName = name;
		return name;
	}

	public static String setAreaId(JobListActivity activity, String id) {
		activity.areaId = id;
		return id;
	}

	public static String setDistrictId(JobListActivity activity, String id) {
		activity.districtId = id;
		return id;
	}

	public static String setPositionId(JobListActivity activity, String id) {
		activity.positionId = id;
		return id;
	}

	public static String setOrderType(JobListActivity activity, String type) {
		activity.orderType = type;
		return type;
	}

	public static boolean isAreaChecked(JobListActivity activity) {
		return activity.areaChecked;
	}

	public static boolean setAreaCheckedFlag(JobListActivity activity, boolean checked) {
		activity.areaChecked = checked;
		return checked;
	}

	public static boolean setPositionChecked(JobListActivity activity, boolean checked) {
		activity.positionChecked = checked;
		return checked;
	}

	public static boolean isDistrictChecked(JobListActivity activity) {
		return activity.districtChecked;
	}

	public static boolean setDistrictChecked(JobListActivity activity, boolean checked) {
		activity.districtChecked = checked;
		return checked;
	}

	public static boolean isFilterReset(JobListActivity activity) {
		return activity.filtersReset;
	}

	public static boolean setFilterReset(JobListActivity activity, boolean reset) {
		activity.filtersReset = reset;
		return reset;
	}

	/**
	 * Takes effect on the next loadJobList call, which then uses postNoProgressDialog.
	 */
	public static boolean setNoProgressRequest(JobListActivity activity, boolean noProgress) {
		activity.noProgressRequest = noProgress;
		return noProgress;
	}

	public static CityDistrictListResp getCityDistrictResp(JobListActivity activity) {
		return activity.cityDistrictResp;
	}

	public static CityDistrictListResp setCityDistrictResp(JobListActivity activity, CityDistrictListResp resp) {
		activity.cityDistrictResp = resp;
		return resp;
	}

	public static List<AreaListItem> getAreaList(JobListActivity activity) {
		return activity.areaList;
	}

	public static List<AreaListItem> setAreaList(JobListActivity activity, List<AreaListItem> list) {
		activity.areaList = list;
		return list;
	}

	public static CityDistrictAdapter getAreaAdapter(JobListActivity activity) {
		return activity.areaAdapter;
	}

	public static CityDistrictAdapter setAreaAdapter(JobListActivity activity, CityDistrictAdapter adapter) {
		activity.areaAdapter = adapter;
		return adapter;
	}

	public static AreaListAdapter getSortAdapter(JobListActivity activity) {
		return activity.sortAdapter;
	}

	public static AreaListAdapter setSortAdapter(JobListActivity activity, AreaListAdapter adapter) {
		activity.sortAdapter = adapter;
		return adapter;
	}

	public static ListView getAreaListView(JobListActivity activity) {
		return activity.areaListView;
	}

	public static ListView getAreaSubListView(JobListActivity activity) {
		return activity.areaSubListView;
	}

	public static JobPositionListResp getPositionListResp(JobListActivity activity) {
		return activity.positionListResp;
	}

	public static JobPositionListResp setPositionListResp(JobListActivity activity, JobPositionListResp resp) {
		activity.positionListResp = resp;
		return resp;
	}

	public static List<JobPositionListDetailItem> getPositionDetailList(JobListActivity activity) {
		return activity.positionDetailList;
	}

	public static List<JobPositionListDetailItem> setPositionDetailList(JobListActivity activity, List<JobPositionListDetailItem> list) {
		activity.positionDetailList = list;
		return list;
	}

	public static JobPositionAdapter getSubAreaAdapter(JobListActivity activity) {
		return activity.subAreaAdapter;
	}

	public static JobPositionAdapter setSubAreaAdapter(JobListActivity activity, JobPositionAdapter adapter) {
		activity.subAreaAdapter = adapter;
		return adapter;
	}

	public static JobPositionDetailAdapter getPositionAdapter(JobListActivity activity) {
		return activity.positionAdapter;
	}

	public static JobPositionDetailAdapter setPositionAdapter(JobListActivity activity, JobPositionDetailAdapter adapter) {
		activity.positionAdapter = adapter;
		return adapter;
	}

	public static ListView getPositionListView(JobListActivity activity) {
		return activity.positionListView;
	}

	public static ListView getPositionSubListView(JobListActivity activity) {
		return activity.positionSubListView;
	}
}
