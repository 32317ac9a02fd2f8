/*
 * Shows a paged list of merchants for one merchant_id, fetched from the getMerchantList endpoint
 * with the saved city and location. onCreate fills the request map and calls getData, and each
 * reply goes to mHandler, an OtherMerchantListHandler. Static wrappers expose showMerchantList,
 * getData and refresh to the handler, listener and adapter classes. showMerchantList appends each
 * page to list behind a single adapter and keeps a placeholder row with a null merchant_id at the
 * end while more pages remain. The swipe layout's refresh listener is
 * OtherMerchantRefreshListener, and refresh restarts paging from page 1.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.JobListItem;
import dy.bean.MerchantListDetailItem;
import dy.bean.MerchantListResp;
import dy.controller.CommonController;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.view.FooterListViewWithoutBackground;

import java.util.ArrayList;
import java.util.List;

import unnamed.OtherMerchantListHandler;
import unnamed.OtherMerchantBackClickListener;
import unnamed.OtherMerchantRefreshListener;
import unnamed.MerchantListAdapter2;

public class OtherMerchantListActivity extends BaseActivity{

    private ImageView backBtn;

    private DisplayImageOptions options;

    private MerchantListResp resp;

    private String companyTitle;

    private TextView title;

    private FooterListViewWithoutBackground listView;

    public ImageLoader imageLoader = ImageLoader.getInstance();

    private List<MerchantListDetailItem> list;

    private List<JobListItem> cacheList;

    private List<MerchantListDetailItem> tempList;

    private RelativeLayout emptyLayout;
    private BootstrapButton emptyBtn;
    private TextView emptyTitle;
    private MerchantListAdapter2 mAdapter;

    private String city_name;

    /**
     * pageId is the next page to request, starting at 1, and showMerchantList advances it after
     * each page. pageCount stays 0 until a response with a nonzero pageInfo.num supplies the
     * total.
     */
    private int pageId = 1;
    private int pageCount = 0;

    private String default_city = "北京";

    private Handler mHandler = new OtherMerchantListHandler(this);

    private SwipeRefreshLayout swipe;

    private TextView jobNum;

    private String merchant_id;
    private View footerView;

    /**
     * isSilentRefresh makes getData post without a progress dialog. isRefresh is set by refresh
     * and otherwise read or changed only through isClearPending and setClearPending.
     */
    private boolean isSilentRefresh = false;
    private boolean isRefresh = false;

    // Accessors used by the listener, handler and adapter classes
    public static MerchantListResp setMerchantListResp(OtherMerchantListActivity activity, MerchantListResp resp){
        activity.resp = resp;
        return resp;
    }

    public static boolean isClearPending(OtherMerchantListActivity activity){
        return activity.isRefresh;
    }

    public static boolean setClearPending(OtherMerchantListActivity activity, boolean value){
        activity.isRefresh = value;
        return value;
    }

    public static List getMerchantList(OtherMerchantListActivity activity){
        return activity.list;
    }

    public static void showMerchantList(OtherMerchantListActivity activity, MerchantListResp resp){
        activity.showMerchantList(resp);
    }

    public static boolean setRefreshFlag(OtherMerchantListActivity activity, boolean value){
        activity.isSilentRefresh = value;
        return value;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(OtherMerchantListActivity activity){
        return activity.swipe;
    }

    public static MerchantListResp getMerchantListResp(OtherMerchantListActivity activity){
        return activity.resp;
    }

    public static FooterListViewWithoutBackground getMerchantListView(OtherMerchantListActivity activity){
        return activity.listView;
    }

    public static RelativeLayout getErrorLayout(OtherMerchantListActivity activity){
        return activity.emptyLayout;
    }

    public static void callGetData(OtherMerchantListActivity activity){
        activity.getData();
    }

    public static DisplayImageOptions getImageOptions(OtherMerchantListActivity activity){
        return activity.options;
    }

    /**
     * Runs refresh, which sets isRefresh and starts again from page 1.
     */
    public static void loadData(OtherMerchantListActivity activity){
        activity.refresh();
    }

    /**
     * Merges one response into list. While pageCount is 0, nothing is appended. Worked example
     * with pageCount 3: on page 1 it appends and adds a placeholder, and pageId becomes 2. On page
     * 2 it removes that placeholder, appends and adds a new one. On page 3 it removes the
     * placeholder and appends; the test 3 > 3 fails, so the footer is shown and pageId ends at 4.
     */
    private void showMerchantList(MerchantListResp merchantListResp){
        if (tempList == null){
            tempList = new ArrayList<MerchantListDetailItem>();
        }
        if (list == null){
            list = new ArrayList<MerchantListDetailItem>();
        }
        if (pageCount == 0 && merchantListResp.pageInfo.num != 0){
            pageCount = merchantListResp.pageInfo.pageCount;
        }
        tempList.clear();
        // clear() empties the previous response's list, whose items addAll has already copied into
        // list. tempList then takes the new response's list object.
        tempList = merchantListResp.list;
        // The adapter is built once over list itself. Later add and addAll calls on list, followed
        // by notifyDataSetChanged, update the same rows.
        if (mAdapter == null){
            mAdapter = new MerchantListAdapter2(this, this, R.layout.item_merchant_list, list);
            listView.setAdapter(mAdapter);
        }
        if (pageCount != 0){
            // drop the placeholder item added for the previous page
            if (pageId != 1){
                mAdapter.remove(mAdapter.getItem(mAdapter.getCount() - 1));
            }
            list.addAll(tempList);
            // The test uses pageId before the increment. For example, with pageCount 2 and pageId
            // 1 it compares 2 > 1 and leaves pageId at 2.
            if (pageCount > pageId++){
                // placeholder item with no merchant id marks that more pages follow
                MerchantListDetailItem item = new MerchantListDetailItem();
                item.merchant_id = null;
                list.add(item);
                listView.hideFooterView();
            }else{
                listView.showFooterView();
            }
            mAdapter.notifyDataSetChanged();
        }
        // Visibility follows the whole of list, not this response, so an empty later page keeps
        // the earlier rows on screen.
        if (list.size() > 0){
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }else{
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);
        // The loading, empty-URI and failure images all use the identifying drawable, and images
        // are cached in memory and on disc.
        options = new DisplayImageOptions.Builder()
	        .showImageOnLoading(R.drawable.identifying)
                .showImageForEmptyUri(R.drawable.identifying)
                .showImageOnFail(R.drawable.identifying)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

        // City, city name and coordinates are read from SharedPreferences only once, here, and
        // stay in map for every later page request.
        String cityId = SharedPreferenceUtil.getInfoString(this,"selectCityId");
        city_name = SharedPreferenceUtil.getInfoString(this,"selectCityName");
        map.put("city_id",cityId);
        map.put("city_name",city_name);
        map.put("user_lat", SharedPreferenceUtil.getInfoString(this, "curLat"));
        map.put("user_lng", SharedPreferenceUtil.getInfoString(this, "curLng"));

        merchant_id = getIntent().getStringExtra("merchant_id");
        map.put("merchant_id", merchant_id);

        getData();
    }

    private void getData() {
        // Only pageId is rewritten on each call, so the parameters set in onCreate carry over to
        // every page.
        map.put("pageId",pageId+"");
        if (isSilentRefresh){
            CommonController.getInstance().postNoProgressDialog("http://api.jobs.example/User/getMerchantList", map, this, mHandler, MerchantListResp.class);
        }else{
            // The normal path also passes pageId to post.
            CommonController.getInstance().post("http://api.jobs.example/User/getMerchantList", map, this, pageId, mHandler, MerchantListResp.class);
        }
    }

    private void refresh() {
        isRefresh = true;
        reload();
    }

    /**
     * Resets the paging counters so the next response is treated as page 1; list itself is not
     * emptied here.
     */
    private void reload() {
        pageId = 1;
        pageCount = 0;
        getData();
    }


    @Override
    public void init() {
        companyTitle = getIntent().getStringExtra("company_title");
        listView = (FooterListViewWithoutBackground)findViewById(R.id.infoListView);
        backBtn = (ImageView) findViewById(R.id.img_page_back);
        title = (TextView) findViewById(R.id.baseTitle);
        title.setText(companyTitle);
        footerView = findViewById(R.id.footer);
        backBtn.setVisibility(View.VISIBLE);
        jobNum = (TextView)findViewById(R.id.job_num);
        backBtn.setOnClickListener(new OtherMerchantBackClickListener(this));
        swipe = (SwipeRefreshLayout)findViewById(R.id.contain_layout);
        swipe.setColorScheme(R.color.red, R.color.blue, R.color.green,R.color.orange);
        swipe.setOnRefreshListener(new OtherMerchantRefreshListener(this));
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
        emptyTitle = (TextView)findViewById(R.id.empty_title);
        emptyBtn = (BootstrapButton)findViewById(R.id.reload_btn);
        emptyTitle.setText("暂无相关招聘");
        // The empty state shows only its title, because its reload button is hidden.
        emptyBtn.setVisibility(View.GONE);
    }


    @Override
    public void loadViewLayout() {
	    setContentView(R.layout.activity_company_more);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded from the jobListItems cache entry on every resume, and replaced with an empty
        // list when that entry is absent.
        cacheList = (List<JobListItem>) mCache.getAsObject("jobListItems");
        if (cacheList == null){
            cacheList = new ArrayList<JobListItem>();
        }
    }

}
