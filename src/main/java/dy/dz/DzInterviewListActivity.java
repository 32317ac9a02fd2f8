/*
 * Shows the interviews for the job passed in the intent as a paged list. Each request sends the
 * shared request map with pageId and job_id, and each reply is merged by showInterviewList into
 * displayedList, which backs InterviewListAdapter. A placeholder row with a null interview_id is
 * appended while more pages remain. Three sort bars keep a counter each, and changeConditionBg
 * decides which bar is highlighted. On every resume, filter conditions cached under map_condition
 * are copied into the request map and set the filter icon, and the list reloads from page one when
 * the is_change_filter preference is true.
 */
package dy.dz;

import dy.job.R;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.InterviewListItem;
import dy.bean.InterviewListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.InterviewListHandler;
import unnamed.FinishActivityClickListener;
import unnamed.NoOpClickListener;
import unnamed.InterviewItemClickListener;
import unnamed.TimeSortClickListener;
import unnamed.AgeSortClickListener;
import unnamed.TreatmentSortClickListener;
import unnamed.FilterClickListener;
import unnamed.InterviewListAdapter;

/**
 * 面试列表
 */
public class DzInterviewListActivity extends BaseActivity {

	private TextView titleText;
	private ImageView backIcon;
	private TextView filterText;
	private ImageView conditionIcon;
	private DisplayImageOptions imageOptions;
	private RelativeLayout bottomLayout;
	private TextView emptyText;
	private BootstrapButton emptyButton;
	private RelativeLayout firstFilterLayout;
	private RelativeLayout secondFilterLayout;
	private RelativeLayout thirdFilterLayout;
	private ImageView firstFilterIcon;
	private ImageView secondFilterIcon;
	private ImageView thirdFilterIcon;
	private TextView firstConditionText;
	private TextView secondConditionText;
	private TextView thirdConditionText;

	/**
	 * interviewList holds only the latest page received, while displayedList is the adapter's
	 * backing list and collects every page plus an optional trailing placeholder.
	 */
	private List<InterviewListItem> interviewList;
	private List<InterviewListItem> displayedList;
	private InterviewListAdapter interviewAdapter;
	private ListView listView;

	/**
	 * pageId is the next page to request and starts at 1. pageCount stays 0 until a reply with a
	 * nonzero page count arrives, and resetList returns both fields to these starting values.
	 */
	private int pageId = 1, pageCount = 0;
	/**
	 * The first counter starts at 1 and the other two at 0; changeConditionBg zeroes the two
	 * counters belonging to the bars not chosen.
	 */
	private int firstFilterCounter = 1, secondFilterCounter = 0, thirdFilterCounter = 0;
	private String jobId;

	private Handler listHandler = new InterviewListHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// jobId has to be read before requestInterviewList, which copies it into the map; if the
		// extra is missing, job_id is sent as null.
		jobId = getIntent().getStringExtra("jobId");
		requestInterviewList();
	}

	private void bindViews(){
		titleText = (TextView) findViewById(R.id.top_actionbar_title);
		backIcon = (ImageView) findViewById(R.id.top_actionbar_back);
		backIcon.setVisibility(View.VISIBLE);
		backIcon.setOnClickListener(new FinishActivityClickListener(this));
		firstConditionText = (TextView) findViewById(R.id.interview_manger_first_condition);
		secondConditionText = (TextView) findViewById(R.id.interview_manger_second_condition);
		thirdConditionText = (TextView) findViewById(R.id.interview_manger_third_condition);
		filterText = (TextView) findViewById(R.id.top_actionbar_next);
		filterText.setVisibility(View.GONE);
		filterText.setText("筛选");
		titleText.setText("面试");
		firstFilterLayout = (RelativeLayout) findViewById(R.id.first_filter_layout);
		secondFilterLayout = (RelativeLayout) findViewById(R.id.second_time_duration_layout);
		thirdFilterLayout = (RelativeLayout) findViewById(R.id.third_time_duration_layout);
		firstFilterIcon = (ImageView) findViewById(R.id.first_condition_icon);
		secondFilterIcon = (ImageView) findViewById(R.id.second_condition_icon);
		thirdFilterIcon = (ImageView) findViewById(R.id.third_condition_icon);
		conditionIcon = (ImageView) findViewById(R.id.interview_manager_condition);
		bottomLayout = (RelativeLayout) findViewById(R.id.common_empty_layout);
		emptyText = (TextView) findViewById(R.id.common_empty_text);
		emptyButton = (BootstrapButton) findViewById(R.id.common_empty_button);
		emptyText.setText("暂无面试");
		emptyButton.setVisibility(View.GONE);

		// Seeds the shared request map with a default entry under key O before any sort bar is
		// tapped. Later requests reuse the same map, so the entry stays until something overwrites
		// it.
		map.put("O", "timeU");

		filterText.setOnClickListener(new NoOpClickListener(this));
		listView = (ListView) findViewById(R.id.interview_manager_list);
		listView.setOnItemClickListener(new InterviewItemClickListener(this));
		firstFilterLayout.setOnClickListener(new TimeSortClickListener(this));
		thirdFilterLayout.setOnClickListener(new AgeSortClickListener(this));
		secondFilterLayout.setOnClickListener(new TreatmentSortClickListener(this));
		conditionIcon.setOnClickListener(new FilterClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_interview_manager);
	}

	/**
	 * Index 0, 1 and 2 select the first, second and third bar. The chosen bar gets the highlight
	 * colour and the other two get the plain colour, their counters are zeroed and their icons
	 * reset. The chosen bar's own counter and icon are left to the caller, and any other index
	 * changes nothing.
	 */
	public void changeConditionBg(int index) {
		switch (index) {
		case 0:
			secondFilterCounter = 0;
			thirdFilterCounter = 0;
			firstConditionText.setTextColor(getResources().getColor(R.color.blue_onefour));
			secondConditionText.setTextColor(getResources().getColor(R.color.blue_seven));
			thirdConditionText.setTextColor(getResources().getColor(R.color.blue_seven));

			secondFilterIcon.setImageResource(R.drawable.filter_sort);
			thirdFilterIcon.setImageResource(R.drawable.filter_sort);
			break;
		case 1:
			firstFilterCounter = 0;
			thirdFilterCounter = 0;
			firstConditionText.setTextColor(getResources().getColor(R.color.blue_seven));
			secondConditionText.setTextColor(getResources().getColor(R.color.blue_onefour));
			thirdConditionText.setTextColor(getResources().getColor(R.color.blue_seven));

			firstFilterIcon.setImageResource(R.drawable.filter_sort);
			thirdFilterIcon.setImageResource(R.drawable.filter_sort);
			break;
		case 2:
			firstFilterCounter = 0;
			secondFilterCounter = 0;
			firstConditionText.setTextColor(getResources().getColor(R.color.blue_seven));
			secondConditionText.setTextColor(getResources().getColor(R.color.blue_seven));
			thirdConditionText.setTextColor(getResources().getColor(R.color.blue_onefour));

			secondFilterIcon.setImageResource(R.drawable.filter_sort);
			firstFilterIcon.setImageResource(R.drawable.filter_sort);
			break;
		}
	}

	private void showInterviewList(InterviewListResp resp) {
		if (interviewList == null) {
			interviewList = new ArrayList<InterviewListItem>();
		}
		if (displayedList == null) {
			displayedList = new ArrayList<InterviewListItem>();
		}
		// The page count is computed once per load, assuming ten items per page: a total of 25
		// gives 24/10+1 = 3, and a total of 10 gives 1. When the server reports zero pages this is
		// skipped, pageCount stays 0 and nothing below is displayed.
		if (pageCount == 0 && resp.pageInfo.pageCount != 0) {
			int total = resp.pageInfo.total;
			pageCount = (total - 1) / 10 + 1;
		}
		// Clearing the previous page does not affect the screen, because its items were already
		// copied into displayedList by addAll.
		interviewList.clear();
		interviewList = resp.list;
		// The adapter is built once per load over displayedList, so later pages only need
		// notifyDataSetChanged. resetList sets it to null to force a new adapter on the next
		// reply.
		if (interviewAdapter == null) {
			interviewAdapter = new InterviewListAdapter(this, this, R.layout.cell_interview_humen_list, displayedList);
			listView.setAdapter(interviewAdapter);
		}
		if (pageCount != 0) {
			// From the second page on, the last row is expected to be the placeholder added by the
			// previous call, and it is removed before the new items are appended.
			if (pageId != 1) {
				interviewAdapter.remove(interviewAdapter.getItem(interviewAdapter.getCount() - 1));
			}
			displayedList.addAll(interviewList);
			// The comparison uses pageId before it is incremented. With pageCount 3, pages 1 and 2
			// each append a placeholder, page 3 does not, and pageId ends at 4.
			if (pageCount > pageId++) {
				InterviewListItem interviewListItem = new InterviewListItem();
				interviewListItem.interview_id = null;
				displayedList.add(interviewListItem);
			}
			interviewAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A null or empty map means no filter. init removes this cache entry, so a freshly created
		// screen starts unfiltered.
		LinkedHashMap<String, String> mapCondition = (LinkedHashMap<String, String>) mCache.getAsObject("map_condition");
		boolean hasSelected = false;
		String getStrUrl = null;
		if (mapCondition != null && !mapCondition.isEmpty()) {
			Iterator iter = mapCondition.keySet().iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				if (TextUtils.isEmpty(getStrUrl)) {
					getStrUrl = key + "=" + mapCondition.get(key);
				} else {
					getStrUrl = getStrUrl + "&" + key + "=" + mapCondition.get(key);
				}
				System.out.println("key=" + key + "value=" + mapCondition.get(key));
				// Any key containing W whose value is not "none" counts as an active filter and
				// ends the scan; the result only chooses the icon below.
				if (key.contains("W") && !mapCondition.get(key).equals("none")) {// 筛选
					hasSelected = true;
					break;
				}
			}
		}
		System.out.println("hasSelected=" + hasSelected);
		if (hasSelected) {
			conditionIcon.setImageResource(R.drawable.condition_red);
		} else {
			conditionIcon.setImageResource(R.drawable.condition_group);
		}

		// Copies every cached condition into the request map so the next request carries them;
		// entries are added or overwritten but never removed here.
		if (mapCondition != null && !mapCondition.isEmpty()) {
			Iterator iter = mapCondition.keySet().iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				if (TextUtils.isEmpty(getStrUrl)) {
					getStrUrl = key + "=" + mapCondition.get(key);
				} else {
					getStrUrl = getStrUrl + "&" + key + "=" + mapCondition.get(key);
				}
				map.put(key, mapCondition.get(key));
			}
		}

		// The reload happens only while the flag is true; init sets it to false when the screen is
		// created.
		if (SharedPreferenceUtil.getInfoBoolean(this, "is_change_filter", false)) {
			resetList();
		}
	}

	/**
	 * Restarts paging from page 1. The old adapter is notified over the emptied list so the screen
	 * clears at once, and is then dropped so that showInterviewList attaches a new adapter over
	 * the same displayedList.
	 */
	private void resetList() {
		pageId = 1;
		pageCount = 0;
		interviewList = null;
		if (displayedList != null) {
			displayedList.clear();
			if (interviewAdapter != null) {
				interviewAdapter.notifyDataSetChanged();
			}
		}
		interviewAdapter = null;
		requestInterviewList();
	}

	/**
	 * Writes the current pageId and jobId into the shared map, overwriting earlier values, and
	 * posts the whole map, including any sort and filter entries; the reply goes to listHandler.
	 */
	private void requestInterviewList() {
		map.put("pageId", pageId + "");
		map.put("job_id", jobId);
		CommonController.getInstance().post(
				"http://api.shop.example/company/getCompanyInterviewList", map, this, listHandler, InterviewListResp.class);
	}

	@Override
	public void init() {
		// The flag and both cache entries are cleared before the views are bound, so the first
		// onResume finds no conditions and does not reload.
		SharedPreferenceUtil.putInfoBoolean(this, "is_change_filter", false);
		mCache.remove("condition_resp");
		mCache.remove("map_condition");

		// The same drawable is shown while an image loads, for an empty URI and on failure; loaded
		// images are cached in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.update_pic)
				.showImageForEmptyUri(R.drawable.update_pic).showImageOnFail(R.drawable.update_pic).cacheInMemory(true)
				.cacheOnDisc(true).build();// 加载图片
		bindViews();
	}

	// Accessors used by the listeners, handlers and adapters of unnamed/.
	public static void requestInterviews(DzInterviewListActivity activity) {
		activity.requestInterviewList();
	}

	public static void reloadInterviews(DzInterviewListActivity activity) {
		activity.resetList();
	}

	public static void applyInterviewResponse(DzInterviewListActivity activity, InterviewListResp resp) {
		activity.showInterviewList(resp);
	}

	public static ListView getListView(DzInterviewListActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getBottomLayout(DzInterviewListActivity activity) {
		return activity.bottomLayout;
	}

	public static ImageLoader getImageLoader(DzInterviewListActivity activity) {
		return activity.imageLoader;
	}

	public static DisplayImageOptions getImageOptions(DzInterviewListActivity activity) {
		return activity.imageOptions;
	}

	// sort bars: time is the first, age the second and treatment the third condition
	public static int getFirstFilterCounter(DzInterviewListActivity activity) {
		return activity.firstFilterCounter;
	}

	/**
	 * Pre-increment returns the value after adding one, so a first counter of 1 yields 2. Only
	 * changeConditionBg resets it, and only when a different bar is chosen.
	 */
	public static int nextFirstFilterCounter(DzInterviewListActivity activity) {
		return ++activity.firstFilterCounter;
	}

	public static int getSecondFilterCounter(DzInterviewListActivity activity) {
		return activity.secondFilterCounter;
	}

	public static int nextSecondFilterCounter(DzInterviewListActivity activity) {
		return ++activity.secondFilterCounter;
	}

	public static int getThirdFilterCounter(DzInterviewListActivity activity) {
		return activity.thirdFilterCounter;
	}

	public static int nextThirdFilterCounter(DzInterviewListActivity activity) {
		return ++activity.thirdFilterCounter;
	}

	public static ImageView getFirstFilterIcon(DzInterviewListActivity activity) {
		return activity.firstFilterIcon;
	}

	public static ImageView getSecondFilterIcon(DzInterviewListActivity activity) {
		return activity.secondFilterIcon;
	}

	public static ImageView getThirdFilterIcon(DzInterviewListActivity activity) {
		return activity.thirdFilterIcon;
	}

	// request params are the map of BaseActivity
	public static LinkedHashMap<String, String> getFirstFilterMap(DzInterviewListActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSecondFilterMap(DzInterviewListActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getThirdFilterMap(DzInterviewListActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getFilterMap(DzInterviewListActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSortMap(DzInterviewListActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getStatusMap(DzInterviewListActivity activity) {
		return activity.map;
	}
}
