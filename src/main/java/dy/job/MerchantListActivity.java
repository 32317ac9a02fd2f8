/*
 * Android screen that shows a paged list of merchants, narrowed by area, position group or
 * industry, and sort order, by posting a shared parameter map to a remote list endpoint. onCreate
 * copies the city and the last stored coordinates into that map, schedules location start-up and
 * category loading on delayed handlers, and requests the first page. Each response page is
 * appended by fillMerchantList, which keeps a trailing placeholder item while more pages remain.
 * The three filter tabs each own a popup and a showing flag, and applyFilters closes them all and
 * reloads from page one with the current filter ids. The static accessors give the separate
 * listener and handler classes, which receive this activity as an argument, read and write access
 * to its private state.
 */
package dy.job;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.adapter.CategorySelectAdapter;
import dy.bean.CategoryBean;
import dy.bean.JobListItem;
import dy.bean.MerchantListDetailItem;
import dy.bean.MerchantListResp;
import dy.bean.MerchantPositionListDetailItem;
import dy.bean.MerchantPositionListResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.view.FooterListViewWithoutBackground;

import java.util.ArrayList;
import java.util.List;

import unnamed.MerchantListHandler2;
import unnamed.CategoryItemClickListener5;
import unnamed.TitleDismissListener;
import unnamed.OutsideTouchListener;
import unnamed.FinishClickListener7;
import unnamed.RefreshListener;
import unnamed.PositionListHandler;
import unnamed.LocationStarter2;
import unnamed.CategoryLoader;
import unnamed.FirstFilterClickListener2;
import unnamed.SecondFilterClickListener2;
import unnamed.ThirdFilterClickListener;
import unnamed.FirstFilterDismissListener;
import unnamed.SecondFilterDismissListener;
import unnamed.MerchantListAdapter;
import unnamed.CityDistrictAdapter2;
import unnamed.IndustryAdapter;
import unnamed.CategoryAdapter2;
import unnamed.AreaAdapter;

public class MerchantListActivity extends BaseActivity {
	/**
	 * onDestroy and the location listener both check for null before touching the client.
	 */
	public LocationClient mLocationClient = null;
	public BDLocationListener myListener = new MyLocationListener();

	/**
	 * Tab label read and written through getSelectedTabLabel and setSelectedTabLabel.
	 */
	private String positionLabel = "岗位";

	private String defaultSortLabel = "附近";
	
	/**
	 * Sent as order_type; the initial "1" matches the id of the "附近" (nearby) entry that
	 * initCategoryPopup builds.
	 */
	private String orderType = "1";

	/**
	 * Next page to request; fillMerchantList post-increments it after each appended page, and
	 * reloadFirstPage sets it back to 1.
	 */
	private int page = 1;

	/**
	 * Zero means the page count is not yet known; fillMerchantList fills it once from a response
	 * whose pageInfo.num is nonzero.
	 */
	private int totalPageCount = 0;

	/**
	 * popupWidth is overwritten by each popup init, and every popup is created screenWidth wide.
	 */
	private int popupWidth, screenWidth;

	private String cityName = "北京";

	/**
	 * These three flags track which filter popup is open; applyFilters and onBackPressed clear
	 * them.
	 */
	private boolean positionShowing = false;

	private boolean areaShowing = false;
	
	private boolean categoryShowing = false;
	
	private PopupWindow areaPopup, positionPopup, categoryPopup;

	private ListView areaListView, positionListView, areaSubListView, positionSubListView;

	private IndustryAdapter positionAdapter;

	private CategoryAdapter2 positionSubAdapter;

	private CityDistrictAdapter2 areaAdapter;

	private AreaAdapter areaSubAdapter;

	/**
	 * merchants holds only the latest response page, while merchantItems accumulates every page
	 * and backs the list adapter.
	 */
	private List<MerchantListDetailItem> merchants, merchantItems;

	private List<AreaListItem> areaList;

	private List<MerchantPositionListDetailItem> positionList;
	
	private CityDistrictListResp cityDistrictResp;
	
	/**
	 * Recomputed in onCreate as the screen width less Common.dip2px(this, 20.0f).
	 */
	private int DEFAULT_AVATAR_WIDTH = 640;

	private int displayWidth = 100;

	/**
	 * Set in onCreate to a fifth of the screen width, e.g. 1080 px gives 216.
	 */
	private int columnWidth = 100;
	
	private MerchantPositionListResp mPositionListResp;
	
	private FooterListViewWithoutBackground merchantListView;
	
	private MerchantListAdapter merchantAdapter;
	
	private View emptyContent;

	private RelativeLayout areaLayout, positionLayout, categoryLayout, emptyLayout;

	private TextView areaText, positionText, categoryText, sortTextInPopup, sortTextBig, emptyText;

	private BootstrapButton emptyButton;
	
	private ImageView btnBack;
	
	private List<JobListItem> jobListItems;

	public ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * The four ids go into the request map as filters, as null when no filter is chosen; areaLabel
	 * and title feed the tab texts in applyFilters.
	 */
	private String areaId, districtId, groupId, industryId, areaName, areaLabel="区域", title;

	private String selectedCityName;

	private boolean isFirstLocation = true;

	private boolean noProgressLoad = false; //为true时不弹出进度加载框
	
	/**
	 * Set to true by applyFilters, and readable and settable from outside through the accessors.
	 */
	private boolean refreshing = false;
	
	private MerchantListResp merchantListResp;

	private SwipeRefreshLayout swipeRefresh;
	
   /**
    * 商家列表回调
    */
   private Handler mHandler = new MerchantListHandler2(this);

	private DisplayImageOptions options; // DisplayImageOption是用于设置图片显示的类
	
	/**
	 * Exposed through getDelayHandler for the listener classes.
	 */
	private Handler delayHandler = new PositionListHandler(this);

	// Accessors for the listeners and handlers of this screen
	public static PopupWindow getCategoryPopup(MerchantListActivity activity) {
		return activity.categoryPopup;
	}

	public static boolean isAreaShowing(MerchantListActivity activity) {
		return activity.areaShowing;
	}

	public static PopupWindow getAreaPopup(MerchantListActivity activity) {
		return activity.areaPopup;
	}

	public static int getScreenWidth(MerchantListActivity activity) {
		return activity.screenWidth;
	}

	public static int getPopupWidth(MerchantListActivity activity) {
		return activity.popupWidth;
	}

	public static TextView getAreaText(MerchantListActivity activity) {
		return activity.areaText;
	}

	public static TextView getPositionText(MerchantListActivity activity) {
		return activity.positionText;
	}

	public static TextView getCategoryText(MerchantListActivity activity) {
		return activity.categoryText;
	}

	public static View getMaskView(MerchantListActivity activity) {
		return activity.emptyContent;
	}

	public static boolean isPositionShowing(MerchantListActivity activity) {
		return activity.positionShowing;
	}

	public static boolean isCategoryShowing(MerchantListActivity activity) {
		return activity.categoryShowing;
	}

	public static String getDefaultSortLabel(MerchantListActivity activity) {
		return activity.defaultSortLabel;
	}

	/**
	 * Every set accessor below stores the value and returns that same value.
	 */
	public static MerchantListAdapter setMerchantAdapter(MerchantListActivity activity, MerchantListAdapter merchantAdapter) {
		activity.merchantAdapter = merchantAdapter;
		return merchantAdapter;
	}

	public static CityDistrictAdapter2 setAreaAdapter(MerchantListActivity activity, CityDistrictAdapter2 areaAdapter) {
		activity.areaAdapter = areaAdapter;
		return areaAdapter;
	}

	public static IndustryAdapter setPositionAdapter(MerchantListActivity activity, IndustryAdapter positionAdapter) {
		activity.positionAdapter = positionAdapter;
		return positionAdapter;
	}

	public static CategoryAdapter2 setPositionSubAdapter(MerchantListActivity activity, CategoryAdapter2 positionSubAdapter) {
		activity.positionSubAdapter = positionSubAdapter;
		return positionSubAdapter;
	}

	public static AreaAdapter setAreaSubAdapter(MerchantListActivity activity, AreaAdapter areaSubAdapter) {
		activity.areaSubAdapter = areaSubAdapter;
		return areaSubAdapter;
	}

	public static MerchantListResp setMerchantListResp(MerchantListActivity activity, MerchantListResp merchantListResp) {
		activity.merchantListResp = merchantListResp;
		return merchantListResp;
	}

	public static MerchantPositionListResp setPositionListResp(MerchantListActivity activity, MerchantPositionListResp positionListResp) {
		activity.mPositionListResp = positionListResp;
		return positionListResp;
	}

	public static CityDistrictListResp setCityDistrictResp(MerchantListActivity activity, CityDistrictListResp cityDistrictResp) {
		activity.cityDistrictResp = cityDistrictResp;
		return cityDistrictResp;
	}

	public static String setDistrictId(MerchantListActivity activity, String districtId) {
		activity.districtId = districtId;
		return districtId;
	}

	public static List setPositionList(MerchantListActivity activity, List positionList) {
		activity.positionList = positionList;
		return positionList;
	}

	public static boolean isRefreshing(MerchantListActivity activity) {
		return activity.refreshing;
	}

	public static boolean setRefreshing(MerchantListActivity activity, boolean refreshing) {
		activity.refreshing = refreshing;
		return refreshing;
	}

	public static String setAreaName(MerchantListActivity activity, String areaName) {
		activity.areaName = areaName;
		return areaName;
	}

	public static List getMerchantItems(MerchantListActivity activity) {
		return activity.merchantItems;
	}

	public static List setAreaList(MerchantListActivity activity, List areaList) {
		activity.areaList = areaList;
		return areaList;
	}

	/**
	 * Appends one response page through fillMerchantList; it relies on init having bound
	 * merchantListView and emptyLayout.
	 */
	public static void updateMerchantList(MerchantListActivity activity, MerchantListResp resp) {
		activity.fillMerchantList(resp);
	}

	public static boolean setNoProgressLoad(MerchantListActivity activity, boolean noProgressLoad) {
		activity.noProgressLoad = noProgressLoad;
		return noProgressLoad;
	}

	public static SwipeRefreshLayout getSwipeRefresh(MerchantListActivity activity) {
		return activity.swipeRefresh;
	}

	public static String setAreaId(MerchantListActivity activity, String areaId) {
		activity.areaId = areaId;
		return areaId;
	}

	public static boolean setPositionShowing(MerchantListActivity activity, boolean positionShowing) {
		activity.positionShowing = positionShowing;
		return positionShowing;
	}

	public static MerchantListResp getMerchantListResp(MerchantListActivity activity) {
		return activity.merchantListResp;
	}

	public static String setAreaLabel(MerchantListActivity activity, String areaLabel) {
		activity.areaLabel = areaLabel;
		return areaLabel;
	}

	public static boolean setCategoryShowing(MerchantListActivity activity, boolean categoryShowing) {
		activity.categoryShowing = categoryShowing;
		return categoryShowing;
	}

	public static FooterListViewWithoutBackground getMerchantListView(MerchantListActivity activity) {
		return activity.merchantListView;
	}

	public static String setSelectedTabLabel(MerchantListActivity activity, String positionLabel) {
		activity.positionLabel = positionLabel;
		return positionLabel;
	}

	public static boolean setAreaShowing(MerchantListActivity activity, boolean areaShowing) {
		activity.areaShowing = areaShowing;
		return areaShowing;
	}

	public static RelativeLayout getEmptyLayout(MerchantListActivity activity) {
		return activity.emptyLayout;
	}

	public static String setGroupId(MerchantListActivity activity, String groupId) {
		activity.groupId = groupId;
		return groupId;
	}

	public static MerchantPositionListResp getPositionListResp(MerchantListActivity activity) {
		return activity.mPositionListResp;
	}

	public static String setTitle(MerchantListActivity activity, String title) {
		activity.title = title;
		return title;
	}

	public static String getIndustryId(MerchantListActivity activity) {
		return activity.industryId;
	}

	public static String setIndustryId(MerchantListActivity activity, String industryId) {
		activity.industryId = industryId;
		return industryId;
	}

	public static IndustryAdapter getPositionAdapter(MerchantListActivity activity) {
		return activity.positionAdapter;
	}

	public static String setOrderType(MerchantListActivity activity, String orderType) {
		activity.orderType = orderType;
		return orderType;
	}

	public static ListView getPositionListView(MerchantListActivity activity) {
		return activity.positionListView;
	}

	public static String setDefaultSortLabel(MerchantListActivity activity, String defaultSortLabel) {
		activity.defaultSortLabel = defaultSortLabel;
		return defaultSortLabel;
	}

	public static List getPositionList(MerchantListActivity activity) {
		return activity.positionList;
	}

	public static CategoryAdapter2 getPositionSubAdapter(MerchantListActivity activity) {
		return activity.positionSubAdapter;
	}

	public static ListView getPositionSubListView(MerchantListActivity activity) {
		return activity.positionSubListView;
	}

	public static CityDistrictListResp getCityDistrictResp(MerchantListActivity activity) {
		return activity.cityDistrictResp;
	}

	public static CityDistrictAdapter2 getAreaAdapter(MerchantListActivity activity) {
		return activity.areaAdapter;
	}

	public static ListView getAreaListView(MerchantListActivity activity) {
		return activity.areaListView;
	}

	public static List getAreaList(MerchantListActivity activity) {
		return activity.areaList;
	}

	public static AreaAdapter getAreaSubAdapter(MerchantListActivity activity) {
		return activity.areaSubAdapter;
	}

	public static ListView getAreaSubListView(MerchantListActivity activity) {
		return activity.areaSubListView;
	}

	public static Handler getDelayHandler(MerchantListActivity activity) {
		return activity.delayHandler;
	}

	/**
	 * Requests whatever page is current, without resetting paging, so after a successful page it
	 * fetches the next one.
	 */
	public static void loadMerchantsFor(MerchantListActivity activity) {
		activity.loadMerchants();
	}

	public static DisplayImageOptions getImageOptions(MerchantListActivity activity) {
		return activity.options;
	}

	/**
	 * Despite the name, keeps the current filter ids: it closes the popups, refreshes the tab
	 * labels and reloads page one.
	 */
	public static void resetFiltersFor(MerchantListActivity activity) {
		activity.applyFilters();
	}

	public static String getAreaName(MerchantListActivity activity) {
		return activity.areaName;
	}

	public static String getSelectedTabLabel(MerchantListActivity activity) {
		return activity.positionLabel;
	}

	public static PopupWindow getPositionPopup(MerchantListActivity activity) {
		return activity.positionPopup;
	}
	
	/**
	 * Writes each reported location to shared preferences and stops the client once a usable fix
	 * arrives.
	 */
	public class MyLocationListener implements BDLocationListener {
		
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location != null) {
				try {
					// Only a fix with both latitude and longitude above zero stops the client;
					// other fixes are still stored but the client keeps running.
					if (location.getLatitude() > 0 && location.getLongitude() > 0) {
						if (mLocationClient != null && mLocationClient.isStarted()) {
							mLocationClient.stop();
						}
					}
					// Coordinates are stored as strings. onCreate reads them back into the request
					// map.
					SharedPreferenceUtil.putInfoString(MerchantListActivity.this, "curLat", location.getLatitude() + "");
					SharedPreferenceUtil.putInfoString(MerchantListActivity.this, "curLng", location.getLongitude() + "");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		/**
		 * Not an override of BDLocationListener here, and it does nothing.
		 */
		public void onReceivePoi(BDLocation poiLocation) {
			
		}
	}

	/**
	 * Appends one page of merchants; a placeholder item with a null merchant_id marks that more pages follow.
	 */
	private void fillMerchantList(MerchantListResp resp) {
		if (merchants == null) {
			merchants = new ArrayList<MerchantListDetailItem>();
		}
		// The accumulated list is created lazily and only ever appended to in this method.
		if (merchantItems == null) {
			merchantItems = new ArrayList<MerchantListDetailItem>();
		}
		// If the first response reports num 0, totalPageCount stays 0, the append block below is
		// skipped, and the empty layout is shown.
		if (totalPageCount == 0 && resp.pageInfo.num != 0) {
			totalPageCount = resp.pageInfo.pageCount;
		}
		// The clear acts on the previous response's list object; merchantItems is unaffected
		// because addAll copied its elements earlier.
		merchants.clear();
		merchants = resp.list;
		// The adapter is built once over merchantItems; later pages change that list in place and
		// then call notifyDataSetChanged.
		if (merchantAdapter == null) {
			merchantAdapter = new MerchantListAdapter(this, this, R.layout.item_merchant_list, merchantItems);
			merchantListView.setAdapter(merchantAdapter);
		}
		if (totalPageCount != 0) {
			// From page 2 on, the previous call left a placeholder as the last item, and it is
			// removed before the new page is appended.
			if (page != 1) {
				merchantAdapter.remove(merchantAdapter.getItem(merchantAdapter.getCount() - 1));
			}
			merchantItems.addAll(merchants);
			// page advances whether or not this is true; with 3 pages: page 1 gives 3>1,
			// placeholder added, page becomes 2; page 2 gives 3>2, placeholder, page 3; page 3
			// gives 3>3 false, footer shown, page 4.
			if (totalPageCount > page++) {
				MerchantListDetailItem item = new MerchantListDetailItem();
				item.merchant_id = null;
				merchantItems.add(item);
				merchantListView.hideFooterView();
			} else {
				merchantListView.showFooterView();
			}
			merchantAdapter.notifyDataSetChanged();
		}
		// The count includes any placeholder, so a single page that has more after it still shows
		// the list.
		if (merchantItems.size() > 0) {
			merchantListView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		} else {
			merchantListView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		// ScreenInfo is queried again below for displayWidth and columnWidth.
		DEFAULT_AVATAR_WIDTH = ScreenInfo.getScreenInfo(this).widthPixels - Common.dip2px(this, 20.0f);
		
		cityName = SharedPreferenceUtil.getInfoString(this, "city_name");
		
		displayWidth = ScreenInfo.getScreenInfo(this).widthPixels;
		
		columnWidth = (int)(1.00*ScreenInfo.getScreenInfo(this).widthPixels/5);
		
		// Location start-up is deferred 500 ms through LocationStarter2, so it runs after the
		// first merchant request below.
		new Handler().postDelayed(new LocationStarter2(this), 500);
		
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.small_default_img) // 设置图片在下载期间显示的图片
		.showImageForEmptyUri(R.drawable.small_default_img)// 设置图片Uri为空或是错误的时候显示的图片
		.showImageOnFail(R.drawable.small_default_img) // 设置图片加载/解码过程中错误时候显示的图片
		.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
		.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
		.build();// 构建完成
		
		String cityId = SharedPreferenceUtil.getInfoString(this, "selectCityId");
		
		selectedCityName = SharedPreferenceUtil.getInfoString(this, "selectCityName");
		
		// These entries stay in the shared map for every later page request, because loadMerchants
		// overwrites only its own keys.
		map.put("city_id", cityId);
		
		map.put("city_name", selectedCityName);
		
		// The coordinates come from whatever an earlier location callback stored, as strings.
		map.put("user_lat", SharedPreferenceUtil.getInfoString(this, "curLat"));
		
		map.put("user_lng", SharedPreferenceUtil.getInfoString(this, "curLng"));
		
		// Category loading is deferred 50 ms while the merchant request starts right away.
		new Handler().postDelayed(new CategoryLoader(this), 50);
		
		loadMerchants();

	}
	
	private void loadMerchants() {
		// Every filter key is rewritten on each call, so a filter reset to null is sent as null
		// rather than keeping its old value.
		map.put("pageId", "" + page);
		map.put("area_id", areaId);
		map.put("district_id", districtId);
		map.put("group_id", groupId);
		map.put("industry_id", industryId);
		map.put("order_type", orderType);
		// The no-dialog variant is called without the page argument that the normal post receives.
		if (noProgressLoad) {
			CommonController.getInstance().postNoProgressDialog("http://api.jobs.example/User/getMerchantList", map,
					this, mHandler, MerchantListResp.class);
		} else {
			CommonController.getInstance().post("http://api.jobs.example/User/getMerchantList", map,
					this, page, mHandler, MerchantListResp.class);
		}
	}

	/**
	 * One listener per filter tab; each takes this activity and works through the static
	 * accessors.
	 */
	private void bindFilterClicks() {
		areaLayout.setOnClickListener(new FirstFilterClickListener2(this));
		positionLayout.setOnClickListener(new SecondFilterClickListener2(this));
		categoryLayout.setOnClickListener(new ThirdFilterClickListener(this));
	}

	private void initAreaPopup() {
		View content = getLayoutInflater().inflate(R.layout.popup_window, null, false);
		areaListView = (ListView) content.findViewById(R.id.list_view_left);
		areaSubListView = (ListView) content.findViewById(R.id.list_view_right);
		// Square popup, screenWidth by screenWidth, created non-focusable; its left and right
		// lists form a two-level area picker.
		areaPopup = new PopupWindow(content, screenWidth, screenWidth, false);
		// PopupWindow needs a background drawable to react to touches outside it and to dismiss on
		// them.
		areaPopup.setBackgroundDrawable(new BitmapDrawable());
		areaPopup.setAnimationStyle(R.style.AnimationFade);
		popupWidth = areaPopup.getWidth();
		// The dismiss listener receives this activity so it can reset the tab state through the
		// accessors.
		areaPopup.setOnDismissListener(new FirstFilterDismissListener(this));

	}

	/**
	 * Same two-list layout and sizing as the area popup, used for the position filter.
	 */
	private void initPositionPopup() {
		View content = getLayoutInflater().inflate(R.layout.popup_window, null, false);
		positionListView = (ListView) content.findViewById(R.id.list_view_left);
		positionSubListView = (ListView) content.findViewById(R.id.list_view_right);
		positionPopup = new PopupWindow(content, screenWidth, screenWidth, false);
		positionPopup.setBackgroundDrawable(new BitmapDrawable());
		positionPopup.setAnimationStyle(R.style.AnimationFade);
		popupWidth = positionPopup.getWidth();
		positionPopup.setOnDismissListener(new SecondFilterDismissListener(this));
	}

	private void initCategoryPopup() {
		View content = getLayoutInflater().inflate(R.layout.popup_category, null, false);
		ListView listView = (ListView) content.findViewById(R.id.lv_category);
		List<CategoryBean> items = new ArrayList<CategoryBean>();
		// Two fixed sort choices with ids "1" (附近, nearby) and "2" (默认, default); the default
		// orderType matches the first.
		items.add(new CategoryBean("1", "附近"));
		items.add(new CategoryBean("2", "默认"));
		CategorySelectAdapter adapter = new CategorySelectAdapter(this,
				items, new CategoryItemClickListener5(this));
		listView.setAdapter(adapter);
		// Unlike the two list popups, its height wraps the short sort list.
		categoryPopup = new PopupWindow(content, screenWidth, LayoutParams.WRAP_CONTENT, false);
		categoryPopup.setBackgroundDrawable(new BitmapDrawable());
		categoryPopup.setAnimationStyle(R.style.AnimationFade);
		popupWidth = categoryPopup.getWidth();
		categoryPopup.setOnDismissListener(new TitleDismissListener(this));
	}

	/**
	 * Closes all filter popups, refreshes the tab labels and reloads from the first page.
	 */
	private void applyFilters() {
		refreshing = true;
		if (categoryPopup != null) {
			categoryPopup.dismiss();
		}
		if (positionPopup != null) {
			positionPopup.dismiss();
		}
		if (areaPopup != null) {
			areaPopup.dismiss();
		}
		areaShowing = false;
		positionShowing = false;
		categoryShowing = false;
		// An empty label falls back to the defaults, "区域" for area and "职位"/"门店" for the position
		// and big sort texts.
		if (!TextUtils.isEmpty(areaLabel)) {
			areaText.setText(areaLabel);
		} else {
			areaText.setText("区域");
		}
		if (!TextUtils.isEmpty(title)) {
			positionText.setText(title);
			sortTextBig.setText(title);
		} else {
			positionText.setText("职位");
			sortTextBig.setText("门店");
		}
		// Only paging is reset; areaId, districtId, groupId, industryId and orderType keep their
		// values.
		reloadFirstPage();
	}

	private void reloadFirstPage() {
		// Zeroing totalPageCount makes the next response set the page count again, and page 1
		// skips the placeholder removal.
		page = 1;
		totalPageCount = 0;
		loadMerchants();
	}

	@Override
	public void onBackPressed() {
		ScreenManager.getScreenManager().popActivity(this);
		// Back leaves the screen only when no popup is open; otherwise it closes all three and
		// clears their flags. All three popups are dereferenced here, so init must have created
		// them.
		if (!areaPopup.isShowing() && !categoryPopup.isShowing() && !positionPopup.isShowing()) {
			super.onBackPressed();
		} else {
			if (categoryPopup != null) {
				categoryPopup.dismiss();
				categoryShowing = false;
			}
			if (positionPopup != null) {
				positionPopup.dismiss();
				positionShowing = false;
			}
			if (areaPopup != null) {
				areaPopup.dismiss();
				areaShowing = false;
			}
		}
	}

	/**
	 * 初始化数据
	 */
	@Override
	public void init() {
		positionText = (TextView) findViewById(R.id.id_navigate_tv);
		// getExtras() is dereferenced directly, so the starting intent must carry extras; a
		// "title" extra also supplies the group and industry ids.
		if (getIntent().getExtras().containsKey("title")) {
			this.title = getIntent().getStringExtra("title");
			this.groupId = getIntent().getStringExtra("id");
			this.industryId = getIntent().getStringExtra("industryId");
			positionText.setText(title);
		}
		// screenWidth must be set before the popup inits below, which size themselves from it.
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		merchantListView = (FooterListViewWithoutBackground) findViewById(R.id.lv_merchants);
		merchantListView.setFootBackgroundColor(getResources().getColor(R.color.general_view_bg_color));
		btnBack = (ImageView) findViewById(R.id.iv_back);
		sortTextBig = (TextView)findViewById(R.id.tv_sort);
		// Set from title even when no title extra was given.
		sortTextBig.setText(title);
		emptyContent = findViewById(R.id.main_content);
		emptyContent.setOnTouchListener(new OutsideTouchListener(this));
		btnBack.setVisibility(View.VISIBLE);
		areaLayout = (RelativeLayout) findViewById(R.id.frag_team_layout_level);
		positionLayout = (RelativeLayout) findViewById(R.id.frag_team_layout_resource);
		categoryLayout = (RelativeLayout) findViewById(R.id.frag_team_layout_job);
		areaText = (TextView) findViewById(R.id.frag_team_tv_level);
		selectedCityName = SharedPreferenceUtil.getInfoString(this, "selectCityName");
		areaText.setText(selectedCityName);
		// areaLabel starts as the selected city name, so applyFilters shows the city until an area
		// is chosen.
		areaLabel = selectedCityName;
		categoryText = (TextView) findViewById(R.id.frag_team_tv_job);
		sortTextInPopup = (TextView) findViewById(R.id.tvMention);
		btnBack.setOnClickListener(new FinishClickListener7(this));
		swipeRefresh = (SwipeRefreshLayout)findViewById(R.id.swipe_container);
		swipeRefresh.setColorScheme(R.color.ultra_light_grey, R.color.light_grey, R.color.more_grey, R.color.grey);
		swipeRefresh.setOnRefreshListener(new RefreshListener(this));
		bindFilterClicks();// 点击事件
		// Creation order is area, category, position, so popupWidth ends as the position popup's
		// width.
		initAreaPopup();
		initCategoryPopup();
		initPositionPopup();
		
		// fillMerchantList toggles emptyLayout, so it must be bound before the first response is
		// handled.
		emptyLayout = (RelativeLayout) findViewById(R.id.relative_layout_empty);
		emptyText = (TextView) findViewById(R.id.empty_text);
		emptyButton = (BootstrapButton) findViewById(R.id.empty_button);
		emptyText.setText("暂无门店");
		emptyButton.setVisibility(View.GONE);
		
	}

	@Override
	public void loadViewLayout() {
		// Only sets the content view; init then binds views from this layout.
		setContentView(R.layout.activity_merchant_list);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Cached job items are reloaded on every resume, and an empty list stands in when the
		// cache has none.
		jobListItems = (List<JobListItem>) mCache.getAsObject("jobListItems");
		if (jobListItems == null) {
			jobListItems = new ArrayList<JobListItem>();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The listener is unregistered and the client stopped if it is still running, so no
		// location callback reaches a destroyed activity.
		if (mLocationClient != null) {
			mLocationClient.unRegisterLocationListener(myListener);
			if (mLocationClient.isStarted()) {
				mLocationClient.stop();
			}
		}
	}

}
