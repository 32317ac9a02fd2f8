/*
 * Shows a paged list of recommended apps and keeps each row's download state in step with
 * background downloads and package changes. loadPage requests the page numbered pageIndex. addData
 * takes each reply, appends the page to allItems (the list the adapter reads), and adds an id -1
 * placeholder whose display triggers the next loadPage. Download, install and package events
 * arrive through EventBus while the activity is registered between onCreate and onDestroy. Each
 * event copies state into the matching item and then refreshes the adapter on the UI thread.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import de.greenrobot.event.EventBus;

import dy.bean.AppsItem;
import dy.bean.AppsResp;
import dy.controller.CommonController;
import dy.download.ApkUtils;
import dy.download.AppEvent$OnApkInstallEvent;
import dy.download.AppEvent$OnApkStartEvent;
import dy.download.AppEvent$OnDownloadCancelEvent;
import dy.download.AppEvent$OnDownloadFinishEvent;
import dy.download.AppEvent$OnDownloadStartEvent;
import dy.download.AppEvent$OnDownloadingEvent;
import dy.download.AppEvent$OnPkgAddedEvent;
import dy.download.AppEvent$OnPkgRemovedEvent;
import dy.download.DownloadManager;
import dy.download.Globals;
import dy.util.Common;
import dy.util.CurrentBottomState_DY;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppsHandler;
import unnamed.AppTuiDownloadHandler;
import unnamed.AppTuiRefreshRunnable;
import unnamed.InstallStatusChecker;
import unnamed.AppTuiFinishListener;
import unnamed.OpenFileClickListener;

public class AppTuiActivity extends BaseActivity {

	public static final String TAG = "mrp";
	/**
	 * This is the adapter over allItems. It stays null until the first reply, and refreshList
	 * checks for that.
	 */
	public AppTuiActivity$GridAdapter pageItems;
	private List<AppsItem> pageItems2;
	/**
	 * ArrayAdapter works on this same list, so adding here and then calling notifyDataSetChanged
	 * shows the items, and adapter.remove deletes from it.
	 */
	private List<AppsItem> allItems;
	/**
	 * This is the page number the next loadPage asks for; addData advances it after each reply.
	 */
	private int pageIndex = 1;
	/**
	 * This is taken from the first reply whose pageInfo.num is non-zero. While it stays 0, addData
	 * appends nothing.
	 */
	private int pageCount = 0;
	private TextView titleView;
	private TextView manageView;
	private ListView listView;
	private ImageView backView;
	DisplayImageOptions imageOptions;
	private long lastRequestTime = 0;
	private int itemCount;

	private Handler requestHandler = new AppsHandler(this);
	Handler earnMoneyHandler = new AppTuiDownloadHandler(this);


	/**
	 * The adapter is created and attached to listView on the first reply, so init must have set
	 * listView by then.
	 */
	public void addData(AppsResp response) {
		Log.i("aab", "addData");
		if (pageItems2 == null) {
			pageItems2 = new ArrayList<AppsItem>();
		}
		if (allItems == null) {
			allItems = new ArrayList<AppsItem>();
		}

		if (pageCount == 0 && response.pageInfo.num != 0) {
			pageCount = response.pageInfo.pageCount;
		}

		// This clears the previous reply's list before replacing the reference; its items were
		// already copied into allItems by addAll.
		pageItems2.clear();
		pageItems2 = response.list;
		
		if (pageItems == null) {
			pageItems = new AppTuiActivity$GridAdapter(this, this,
					R.layout.activity_grid_adapter, allItems);
			listView.setAdapter(pageItems);
		}

		// With pageCount 3, the first reply adds its items plus a placeholder and pageIndex
		// becomes 2. The second reply removes the placeholder (the last item), adds its items and
		// a new placeholder, and pageIndex becomes 3. The third reply removes the placeholder and
		// adds its items, but since 3 > 3 is false it adds no placeholder, so paging stops.
		if (pageCount != 0) {
			if (pageIndex != 1)
				pageItems.remove(pageItems.getItem(pageItems.getCount() - 1));
			allItems.addAll(pageItems2);
			// 还有下一页时追加一个 id 为 -1 的加载占位项
			if (pageCount > pageIndex++) {
				AppsItem appsItem = new AppsItem();
				appsItem.id = -1;
				allItems.add(appsItem);
			}
			pageItems.notifyDataSetChanged();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CurrentBottomState_DY.changeBottomButtonsState_DY(this, 2);
		// Registering before the first request lets the onEvent methods receive download events;
		// onDestroy unregisters.
		EventBus.getDefault().register(this);
		Globals.init(this);
		DownloadManager.init();
		// The 12dp corner radius is converted to px; the adapter uses these options for every
		// icon.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_empty)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_empty)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.displayer(
						new RoundedBitmapDisplayer(Common.dip2px(this, 12.0F))) // 是否设置为圆角，弧度为多少
				.build();
		loadPage();
	}

	/**
	 * Sends pageIndex through the inherited map. The adapter calls this again whenever the
	 * placeholder row is drawn.
	 */
	final void loadPage() {
		map.put("group_id", "14");
		map.put("page_id", pageIndex + "");
		CommonController.getInstance().post("http://api.jobapp.example/User/getRecommendedAppsDX",
				map, this, requestHandler, AppsResp.class);
	}

	public void onEvent(AppEvent$OnApkStartEvent event) {
		Log.d(TAG, "onEvent:OnApkStartEvent:" + event.getItem().toString());
		
		refreshList();
		
	}

	/**
	 * EventBus onEvent methods run on the posting thread, which need not be the UI thread, so the
	 * refresh goes through runOnUiThread. Before the first page there is no adapter to refresh.
	 */
	private void refreshList() {
		if (pageItems == null) {
			return;
		}
		runOnUiThread(new AppTuiRefreshRunnable(this));
	}

	/**
	 * Matches the added package by pkg name and marks only the first hit installed at 0%.
	 */
	public void onEvent(AppEvent$OnPkgAddedEvent event) {
		Log.d(TAG, "onEvent:OnPkgAddedEvent:" + event.getPkg());

		if (allItems != null)
		for (AppsItem i : allItems) {
			Log.d(TAG, i.pkg +":"+ event.getPkg());
			if (i.pkg != null && i.pkg.equals(event.getPkg())) {
				i.progress = 0;
				i.t_install = 2;
				break;
			}
		}
		
		refreshList();
	}

	public void onEvent(AppEvent$OnDownloadStartEvent event) {
		Log.d(TAG, "onEvent:OnDownloadStartEvent:" + event.getItem().toString());
		updateItem(event.getItem());
		refreshList();
		
	}

	/**
	 * A removed package is not matched here; InstallStatusChecker rechecks install status on the
	 * UI thread.
	 */
	public void onEvent(AppEvent$OnPkgRemovedEvent event) {
		runOnUiThread(new InstallStatusChecker(this));
	}
	
	public void onEvent(AppEvent$OnDownloadingEvent event) {
		updateItem(event.getItem());
		Log.d(TAG, "onEvent:OnDownloadingEvent:" + event.getItem().toString());
		refreshList();

	}

	public void onEvent(AppEvent$OnDownloadFinishEvent event) {
		Log.d(TAG, "onEvent:OnDownloadFinishEvent:" + event.getItem().toString());
		updateItem(event.getItem());
		
		refreshList();

	}

	public void onEvent(AppEvent$OnDownloadCancelEvent event) {
		Log.d(TAG, "MarketActivity:onEvent:OnDownloadCancelEvent:" + event.getItem().toString());
		updateItem(event.getItem());
		
		refreshList();

	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	
	/**
	 * Copies progress and t_install from the event's item into the first list item with the same
	 * url. Because url is the key and not the object, a different AppsItem for the same app still
	 * updates the row. If nothing matches, the event has no effect.
	 */
	private void updateItem(AppsItem item){
		if (allItems == null) {
			return;
		}
		for (AppsItem i : allItems) {
			if(i.url != null && i.url.equals(item.url)){
				i.progress = item.progress;
				System.out.println("i.progress " + i + " " + i.progress);
				i.t_install = item.t_install;
				break;
			}
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.fragment_tui_yingyong);
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.titleView);
		manageView = (TextView) findViewById(R.id.opentext);
		titleView.setText("赚零钱");
		manageView.setText("管理");
		listView = (ListView) findViewById(R.id.app_tui_listview);
		backView = (ImageView)findViewById(R.id.backView);
		backView.setVisibility(View.VISIBLE);
		manageView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new AppTuiFinishListener(this));
		manageView.setOnClickListener(new OpenFileClickListener(
				this));

	}

	/**
	 * Sets state 3 at 100% and posts OnApkInstallEvent, then opens the installer on the file that
	 * getDownloadFile names, which is the same target downloadApp downloads to.
	 */
	public void installApp(AppsItem item) {
		item.t_install = 3;
		item.progress = 100;
		EventBus.getDefault().post(new AppEvent$OnApkInstallEvent(item));
		ApkUtils.install(getApplicationContext(), ApkUtils.getDownloadFile(item));
	}

	public static List<AppsItem> getAllItems(AppTuiActivity activity) {
		return activity.allItems;
	}

	public static int getItemCount(AppTuiActivity activity) {
		return activity.itemCount;
	}

	public static void setItemCount(AppTuiActivity activity, int itemCount) {
		activity.itemCount = itemCount;
	}

	public static void appendData(AppTuiActivity activity, AppsResp response) {
		activity.addData(response);
	}

	public static void installItem(AppTuiActivity activity, AppsItem item) {
		activity.installApp(item);
	}
}
