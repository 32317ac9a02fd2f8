/*
 * Lists the resumes sent for one job, ten per page, fetched by posting the inherited request map
 * with job_id and pageId. A response handed to onResumeListLoaded goes to handleResumeList, which
 * appends the page to allResumes, the list behind a single ResumeAdapter, and marks that more
 * pages exist with a placeholder row. Sort and filter listeners change the shared map and the
 * three tab counters through the static accessors. onResume merges filter conditions cached under
 * map_condition into the map, and reloads from page one when the is_change_filter preference is
 * set.
 */
package dy.dz;

import dy.job.R;

import android.content.Intent;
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

import dy.bean.ResumeListItem;
import dy.bean.ResumeListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import unnamed.AgeSortClickListener2;
import unnamed.NoOpResumeClickListener;
import unnamed.ResumeAdapter;
import unnamed.ResumeCloseClickListener;
import unnamed.ResumeFilterClickListener;
import unnamed.ResumeItemClickListener;
import unnamed.ResumeListHandler;
import unnamed.TimeSortClickListener2;
import unnamed.TreatmentSortClickListener2;

public class ResumeActivity extends BaseActivity {
	private TextView titleText;
	private ImageView backButton;
	private TextView filterText;
	private TextView firstTab;
	private TextView secondTab;
	private TextView thirdTab;
	private String jobId;
	/**
	 * Holds every loaded row plus, while more pages remain, one trailing placeholder row whose
	 * apply_id is null.
	 */
	private List<ResumeListItem> allResumes;  // 存放所有的数据
	private List<ResumeListItem> pageResumes; // 每页存放的数据
	private ResumeAdapter resumeAdapter;
	private ListView listView;
	private TextView emptyText;
	private BootstrapButton retryButton;
	private RelativeLayout headerLayout;
    /**
     * Next page to request. It starts at 1 and advances only in handleResumeList after a page has
     * been appended, so a second request sent before a response asks for the same page.
     */
    private int pageIndex=1;      //当前页数
    /**
     * Stays 0 until a response arrives with a non-zero page count, then holds the page total
     * derived from the item total.
     */
    private int pageCount=0;      //实际返回的页数
	private RelativeLayout layoutFirst;
	private RelativeLayout layoutSecond;
	private RelativeLayout layoutThird;
	private ImageView arrowFirst;
	private ImageView arrowSecond;
	private ImageView arrowThird;
	private ImageView filterIcon;
	/**
	 * Starts at 1, but changeConditionBg resets it to 0 for indexes 1 and 2.
	 */
	private int pageId=1;      // 时间排序的状态
	private int sortIndex = 0;
	private int filterIndex = 0;
	private DisplayImageOptions imageOptions;
	/**
	 * Receives the result of every list request posted by requestResumeListData.
	 */
	private Handler responseHandler=new ResumeListHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		jobId=getIntent().getStringExtra("jobId");
		// The first page is requested here, using jobId read just above.
		requestResumeListData();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		titleText = (TextView) findViewById(R.id.tv_title_name);
		backButton = (ImageView) findViewById(R.id.iv_bar_cancle);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ResumeCloseClickListener(this));
		firstTab = (TextView) findViewById(R.id.resume_tv_tab_one);
		secondTab = (TextView) findViewById(R.id.resume_tv_tab_two);
		thirdTab = (TextView) findViewById(R.id.resume_tv_tab_three);
		filterText=(TextView)findViewById(R.id.tv_bar_right);
		filterText.setVisibility(View.GONE);
		filterText.setText("筛选");
		titleText.setText("简历");
		layoutFirst = (RelativeLayout) findViewById(R.id.resume_rl_first);
		layoutSecond = (RelativeLayout) findViewById(R.id.resume_rl_second);
		layoutThird = (RelativeLayout) findViewById(R.id.resume_rl_third);
		arrowFirst = (ImageView) findViewById(R.id.resume_iv_first);
		arrowSecond = (ImageView) findViewById(R.id.resume_iv_second);
		arrowThird = (ImageView) findViewById(R.id.resume_iv_third);
		filterIcon=(ImageView)findViewById(R.id.resume_iv_filter);
		headerLayout=(RelativeLayout)findViewById(R.id.rl_head_bar);
		emptyText=(TextView)findViewById(R.id.tv_empty_text);
		retryButton=(BootstrapButton)findViewById(R.id.btn_empty_refresh);
		emptyText.setText("暂无简历");
		retryButton.setVisibility(View.GONE);
		// Default sort entry; it stays in the shared map for every request until key O is
		// overwritten.
		map.put("O", "timeD"); 
		filterText.setOnClickListener(new NoOpResumeClickListener(this));
		listView = (ListView) findViewById(R.id.list_catagory);
		listView.setOnItemClickListener(new ResumeItemClickListener(this));
		layoutFirst.setOnClickListener(new TimeSortClickListener2(this));
		layoutThird.setOnClickListener(new AgeSortClickListener2(this));
		layoutSecond.setOnClickListener(new TreatmentSortClickListener2(this));
		filterIcon.setOnClickListener(new ResumeFilterClickListener(this));
	}
	
	/**
	 * 排序和选择的背景色改变
	 * @param index
	 */
	public void changeConditionBg(int index) {
		// Each case highlights one tab, resets the other two counters and keeps its own: case 0
		// keeps pageId, case 1 keeps filterIndex and case 2 keeps sortIndex. The arrows of the
		// other two tabs get the no-sort icon, and any other index changes nothing.
		switch (index) {
		case 0:
			filterIndex = 0;
			sortIndex = 0;
			firstTab.setTextColor(getResources().getColor(R.color.value_selected_blue));
			secondTab.setTextColor(getResources().getColor(R.color.resume_tab_text_normal));
			thirdTab.setTextColor(getResources().getColor(R.color.resume_tab_text_normal));
			arrowSecond.setImageResource(R.drawable.sort_arrow_none_icon);
			arrowThird.setImageResource(R.drawable.sort_arrow_none_icon);
			break;
		case 1:
			pageId = 0;
			sortIndex = 0;
			firstTab.setTextColor(getResources().getColor(R.color.resume_tab_text_normal));
			secondTab.setTextColor(getResources().getColor(R.color.value_selected_blue));
			thirdTab.setTextColor(getResources().getColor(R.color.resume_tab_text_normal));
			arrowFirst.setImageResource(R.drawable.sort_arrow_none_icon);
			arrowThird.setImageResource(R.drawable.sort_arrow_none_icon);
			break;
		case 2:
			pageId = 0;
			filterIndex = 0;
			firstTab.setTextColor(getResources().getColor(R.color.resume_tab_text_normal));
			secondTab.setTextColor(getResources().getColor(R.color.resume_tab_text_normal));
			thirdTab.setTextColor(getResources().getColor(R.color.value_selected_blue));
			arrowSecond.setImageResource(R.drawable.sort_arrow_none_icon);
			arrowFirst.setImageResource(R.drawable.sort_arrow_none_icon);
			break;
		}
	}
	
	/**
	 * 处理获取简历列表返回的数据
	 * @param resp
	 */
	private void handleResumeList(ResumeListResp resp){
		if(pageResumes==null){
			pageResumes=new ArrayList<ResumeListItem>();
		}
		
		if(allResumes==null){
			allResumes=new ArrayList<ResumeListItem>();
		}
		
		// Computed once per load by rounding the total up to pages of ten. For example, total 25
		// gives 24/10+1 = 3, and total 10 gives 9/10+1 = 1.
		if(pageCount==0&&resp.pageInfo.pageCount!=0){
			pageCount=(resp.pageInfo.total-1)/10+1;
		}
		
		System.out.println("pageSumNew="+pageCount+" pageIndex="+pageIndex);
		
		// Empties the previous page's list before the reference is replaced with this response's
		// list.
		pageResumes.clear();
		pageResumes=resp.list;
		// Created only when absent, that is on the first response or after resetAndLoad drops it.
		// It always wraps allResumes, so later pages show by editing that list and notifying.
		if(resumeAdapter==null){
			resumeAdapter=new ResumeAdapter(ResumeActivity.this, ResumeActivity.this,R.layout.item_resume,allResumes);
			listView.setAdapter(resumeAdapter);
		}
		
		// When no page count has been set, nothing is appended and pageIndex does not move.
		if(pageCount!=0){
			// From the second page on, the last row is the placeholder the previous call added,
			// since that call had pageCount greater than its page index. It is removed before the
			// new rows go in.
			if(pageIndex!=1){
				ResumeListItem foot=resumeAdapter.getItem(resumeAdapter.getCount()-1);
				resumeAdapter.remove(foot);
			}
			
			allResumes.addAll(pageResumes); 
			// With 3 pages: page 1 adds 10 rows and a placeholder; page 2 swaps the placeholder
			// for 10 rows and adds a new one; page 3 swaps it for the rest and adds none, because
			// 3 > 3 is false. pageIndex ends at 4.
			if(pageCount>pageIndex){
				ResumeListItem footView=new ResumeListItem(); 
				footView.apply_id=null;
				allResumes.add(footView);
			}
			pageIndex++;
			resumeAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// The cache is read each time the screen returns; init removes this entry at start-up.
		LinkedHashMap<String, String> tempMap=(LinkedHashMap<String, String>)mCache.getAsObject("map_condition");
		String tempUrl=null;
		boolean hasSelected=false;
		if(tempMap!=null&&!tempMap.isEmpty()){
			Set<String> keySet=tempMap.keySet();
			// Stops at the first key containing W whose value is not none, which turns the filter
			// icon on; keys after it are not examined.
			for(String key: keySet){
				if(TextUtils.isEmpty(tempUrl)){
					tempUrl=key+"="+tempMap.get(key);
				}else{
					tempUrl=tempUrl+"&"+key+"="+tempMap.get(key);
				}
				System.out.println("key="+key+"value="+tempMap.get(key));
				if(key.contains("W")&&!tempMap.get(key).equals("none")){
				    hasSelected=true;
				    break;
				}
			}
		}
		System.out.println("hasSelected="+hasSelected);
		// 如果设置了筛选条件
		if(hasSelected){
			filterIcon.setImageResource(R.drawable.resume_filter_icon_on);
		}else{
			filterIcon.setImageResource(R.drawable.resume_filter_icon_off);
		}
		
		// Every cached condition is copied into the request map, overwriting entries with the same
		// key, so it is sent with the next request.
		if(tempMap!=null&&!tempMap.isEmpty()){
			Set<String> keySet=tempMap.keySet();
			for(String key: keySet){
				if(TextUtils.isEmpty(tempUrl)){
					tempUrl=key+"="+tempMap.get(key);
				}else{
					tempUrl=tempUrl+"&"+key+"="+tempMap.get(key);
				}
				((LinkedHashMap<String, String>)map).put(key, tempMap.get(key));
			}
		}
	        
	   // Only a set is_change_filter flag reloads from page one; otherwise the merged conditions
	   // wait for the next page request.
	   if(SharedPreferenceUtil.getInfoBoolean(ResumeActivity.this, "is_change_filter", false)){
			resetAndLoad();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 21 carries an updated item. Its currentPosition indexes allResumes, and only
		// its rstatus is copied into the existing row before the list is redrawn.
		if(resultCode==21){
			ResumeListItem resumeListItem=(ResumeListItem)data.getSerializableExtra("resumeListItem");
			if(allResumes!=null&&resumeListItem!=null){
				allResumes.get(resumeListItem.currentPosition).rstatus=resumeListItem.rstatus;
				resumeAdapter.notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * 重置页码、数组等，然后请求数据
	 */
	private void resetAndLoad(){
		// Clearing allResumes and notifying the old adapter empties the list on screen. Nulling
		// the adapter makes handleResumeList build a new one over the same, now empty, list and
		// set it on listView again.
		pageIndex=1; 
		pageCount=0;
		pageResumes=null;
		if(allResumes!=null){
			allResumes.clear();
			if(resumeAdapter!=null){
				resumeAdapter.notifyDataSetChanged();
			}
		}
		resumeAdapter=null;
		requestResumeListData();
    }
	
	/**
	 * 请求简历列表数据
	 */
	private void requestResumeListData(){
		// Every other entry already in the shared map, such as sort key O and the merged filter
		// conditions, goes out with this request. pageIndex is also passed to post as a separate
		// argument.
		map.put("pageId",pageIndex+"");
		map.put("job_id", jobId);
		CommonController.getInstance().post("http://api.salonjobs.example/company/getResumeList", map, ResumeActivity.this, pageIndex, responseHandler, ResumeListResp.class);
	}
	
	@Override
	public void init() {
		// Clears the filter-change flag and the cached conditions, so the screen starts with no
		// filter from an earlier visit.
		SharedPreferenceUtil.putInfoBoolean(ResumeActivity.this,"is_change_filter",false);
		mCache.remove("condition_resp");
        mCache.remove("map_condition");
        // The same placeholder is shown while loading, for an empty URI and on failure; images are
        // cached in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.resume_avatar_placeholder)
    			   .showImageForEmptyUri(R.drawable.resume_avatar_placeholder).showImageOnFail(R.drawable.resume_avatar_placeholder)
    			   .cacheInMemory(true).cacheOnDisc(true).build();
	    initViews();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_resume_list);
	}

	// Accessors used by the listeners, handlers and adapters of unnamed/.
	public static void requestResumeList(ResumeActivity activity) {
		activity.requestResumeListData();
	}

	public static void resetAndReload(ResumeActivity activity) {
		activity.resetAndLoad();
	}

	public static void onResumeListLoaded(ResumeActivity activity, ResumeListResp resp) {
		activity.handleResumeList(resp);
	}

	public static ListView getListView(ResumeActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getHeaderLayout(ResumeActivity activity) {
		return activity.headerLayout;
	}

	public static ImageLoader getImageLoader(ResumeActivity activity) {
		return activity.imageLoader;
	}

	public static DisplayImageOptions getImageOptions(ResumeActivity activity) {
		return activity.imageOptions;
	}

	// sort tabs: time (pageId), age (filterIndex), treatment (sortIndex)
	public static int getPageId(ResumeActivity activity) {
		return activity.pageId;
	}

	public static int nextPageId(ResumeActivity activity) {
		// Pre-increments and returns the new value, so pageId 1 becomes 2 and 2 is returned.
		// nextFilterIndex and nextSortIndex do the same for their counters.
		return ++activity.pageId;
	}

	public static int getFilterIndex(ResumeActivity activity) {
		return activity.filterIndex;
	}

	public static int nextFilterIndex(ResumeActivity activity) {
		return ++activity.filterIndex;
	}

	public static int getSortIndex(ResumeActivity activity) {
		return activity.sortIndex;
	}

	public static int nextSortIndex(ResumeActivity activity) {
		return ++activity.sortIndex;
	}

	public static ImageView getArrowFirst(ResumeActivity activity) {
		return activity.arrowFirst;
	}

	public static ImageView getArrowSecond(ResumeActivity activity) {
		return activity.arrowSecond;
	}

	public static ImageView getArrowThird(ResumeActivity activity) {
		return activity.arrowThird;
	}

	// request params are the map of BaseActivity
	public static LinkedHashMap<String, String> getFilterParams(ResumeActivity activity) {
		// These six map accessors all return the same inherited map object. A write through one is
		// seen by every other and by requestResumeListData.
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSortParams(ResumeActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getRequestParamsMap(ResumeActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getConditionParams(ResumeActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getTabParams(ResumeActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSearchParams(ResumeActivity activity) {
		return activity.map;
	}
}
