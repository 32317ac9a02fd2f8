/*
 * Activity that lists job positions at other stores of one brand, with paging and pull-to-refresh.
 * onCreate reads the position and brand ids from the intent and requests page 1, and each request
 * also sends the saved city id. BrandMerchantListHandler receives the JobListResp and calls
 * bindResponseFrom, which appends each page to allJobs, puts a null-id placeholder at the end
 * while pages remain, and switches between the list and the empty layout.
 * BrandMerchantRefreshListener calls refreshJobs, which resets the page counters before requesting
 * again. The loading flag is kept here only for other classes, through isLoading and setLoading.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.JobListItem;
import dy.bean.JobListResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;
import dy.view.FooterListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrandMerchantBackClickListener;
import unnamed.BrandMerchantListAdapter;
import unnamed.BrandMerchantListHandler;
import unnamed.BrandMerchantRefreshListener;

public class MoreBrandMechantListActtivity extends BaseActivity{
	private TextView titleText;
	private TextView emptyText;
	private ImageView backButton;
	private BootstrapButton actionButton;
	private FooterListView listView;
	private BrandMerchantListAdapter adapter;
	private RelativeLayout emptyLayout;
	private DisplayImageOptions imageOptions;
	private SwipeRefreshLayout refreshLayout;
	private List<JobListItem> jobs,allJobs;
	private JobListResp response;
	/**
	 * Read and written only through the static isLoading and setLoading accessors.
	 */
	private boolean loading = false;
	private int pageId = 1;
	/**
	 * 0 means the page count is not yet known. The first bind whose pageInfo.num is non-zero sets
	 * it.
	 */
	private int totalPages = 0;

	private String brandId;
	private String positionId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_small)
				.showImageForEmptyUri(R.drawable.default_small)
				.showImageOnFail(R.drawable.default_small).cacheInMemory(true)
				.cacheOnDisc(true).build();
		positionId = this.getIntent().getStringExtra("positionid");
		brandId = this.getIntent().getStringExtra("brandId");
		requestJobs();
	}

	/**
	 * Receives the list responses and feeds them back through bindResponseFrom.
	 */
	private Handler responseHandler = new BrandMerchantListHandler(this);

	@Override
	public void init() {
		backButton = (ImageView) this.findViewById(R.id.nav_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new BrandMerchantBackClickListener(
				MoreBrandMechantListActtivity.this));
		titleText = (TextView) this.findViewById(R.id.nav_title);
		titleText.setText("其他门店职位");
		listView = (FooterListView) this.findViewById(R.id.listView);
		emptyLayout = (RelativeLayout) findViewById(R.id.error);
		emptyText = (TextView) findViewById(R.id.text_error);
		actionButton = (BootstrapButton) findViewById(R.id.action);
		emptyText.setText("门店信息");
		actionButton.setVisibility(View.GONE);

		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.pull_refresh_layout);
		// The refresh spinner cycles through these four colours.
		refreshLayout.setColorScheme(R.color.green_fa5b50,
				R.color.green_feb000, R.color.green_fed300, R.color.green_6fc72c);
		refreshLayout
				.setOnRefreshListener(new BrandMerchantRefreshListener(
						MoreBrandMechantListActtivity.this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.job_listview);
	}

	private void bindResponse(JobListResp response) {
		if (jobs == null) {
			jobs = new ArrayList<JobListItem>();
		}

		if (allJobs == null) {
			allJobs = new ArrayList<JobListItem>();
		}
		// Unlike the message list, the page count comes straight from pageInfo.pageCount. It is
		// taken only when num is non-zero, and otherwise no page is appended.
		if (totalPages == 0) {
			if (response.pageInfo.num == 0) {

			} else {
				totalPages = response.pageInfo.pageCount;
			}
		}
		// jobs holds only the latest page, while allJobs, the adapter's backing list, keeps all
		// pages shown so far.
		jobs.clear();
		jobs = response.list;
		if (adapter == null) {
			adapter = new BrandMerchantListAdapter(this, this,
					R.layout.job_listview_item, allJobs);
			listView.setAdapter(adapter);
		}
		if (totalPages == 0) {
		} else {
			if (pageId != 1) {
				// From page 2 on, drops the trailing placeholder left by the previous bind before
				// appending.
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}
			allJobs.addAll(jobs);
			// Compares first and then increments. With a pageCount of 2, page 1 adds a placeholder
			// and pageId becomes 2, and page 2 shows the footer.
			if (totalPages > pageId++) {
				JobListItem item = new JobListItem();
				item.job_id = null;
				allJobs.add(item);
				listView.hideFooterView();
			} else {
				listView.showFooterView();
			}
			adapter.notifyDataSetChanged();
		}
		// Decides visibility from the accumulated list, so an empty first page shows the empty
		// layout with the text set in init.
		if (allJobs.size() > 0) {
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		} else {
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Resets pageId to 1 and totalPages to 0, so the next bind recomputes the page count and skips
	 * placeholder removal.
	 */
	private void resetAndLoad() {
		pageId = 1;
		totalPages = 0;
		requestJobs();
	}


	private void requestJobs() {
		// map is reused across requests, and each call overwrites these keys. This endpoint takes
		// "pageId" as the key.
		map.put("pageId", "" + pageId);
		map.put("position_id", positionId);

		map.put("brand_id", brandId);
		// 添加城市定位
		String cityId = SharedPreferenceUtil.getInfoString(
				MoreBrandMechantListActtivity.this, "city_id");
		// A missing or empty saved city id falls back to "10000".
		if (TextUtils.isEmpty(cityId)) {
			cityId = "10000";
		}
		map.put("city_id", cityId);
		CommonController.getInstance().post(
				"http://api.service.example/UserV3/getBrandPositionListV3", map,
				this, responseHandler, JobListResp.class);
	}

	public static JobListResp setResponse(MoreBrandMechantListActtivity activity, JobListResp response1) {
		activity.response = response1;
		return response1;
	}

	public static boolean isLoading(MoreBrandMechantListActtivity activity) {
		return activity.loading;
	}

	public static boolean setLoading(MoreBrandMechantListActtivity activity, boolean loading) {
		activity.loading = loading;
		return loading;
	}

	public static List getAllJobs(MoreBrandMechantListActtivity activity) {
		return activity.allJobs;
	}

	public static void bindResponseFrom(MoreBrandMechantListActtivity activity,
			JobListResp response1) {
		activity.bindResponse(response1);
	}

	public static SwipeRefreshLayout getRefreshLayout(final MoreBrandMechantListActtivity activity) {
		return activity.refreshLayout;
	}

	public static JobListResp getResponse(MoreBrandMechantListActtivity activity) {
		return activity.response;
	}

	public static FooterListView getListView(MoreBrandMechantListActtivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(MoreBrandMechantListActtivity activity) {
		return activity.emptyLayout;
	}

	/**
	 * Entry point for the refresh listener, which starts again from page 1.
	 */
	public static void refreshJobs(MoreBrandMechantListActtivity activity) {
		activity.resetAndLoad();
	}

	/**
	 * Requests the current pageId, which is the next page after a bind.
	 */
	public static void loadJobs(MoreBrandMechantListActtivity activity) {
		activity.requestJobs();
	}

	public static DisplayImageOptions getImageOptions(MoreBrandMechantListActtivity activity) {
		return activity.imageOptions;
	}
}
