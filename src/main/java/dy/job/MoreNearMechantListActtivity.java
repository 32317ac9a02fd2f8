/*
 * Shows a paged list of jobs at other stores near a given position and location. onCreate reads
 * the position id and the current longitude and latitude from the intent, logs the saved city id
 * and calls requestJobs. requestJobs posts these together with the page number and city id and
 * passes the response to NearListHandler. bindJobList appends each page to jobItems, the adapter's
 * backing list, and keeps a trailing load-more placeholder while pages remain, with pageNumber and
 * pageCount carrying paging state between requestJobs, bindJobList and resetAndLoad. Static
 * methods at the end let code outside the class reach its private fields and methods.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.JobListItem;
import dy.bean.JobListResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;
import dy.view.FooterListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.NearListHandler;
import unnamed.NearListBackClickListener;
import unnamed.NearListRefreshListener;
import unnamed.JobListAdapter4;

/**
 * Class note: 距离最近其他门店职位
 */
public class MoreNearMechantListActtivity extends BaseActivity {

    private TextView titleView; // 标题内容
    private ImageView backButton; // 返回按钮
    private JobListAdapter4 adapter; // 列表适配器
    private DisplayImageOptions imageOptions; // 图片加载配置
    private FooterListView listView; // 列表控件
    private TextView storeInfoText; // 辅助文字
    private RelativeLayout emptyLayout; // 缺省页
    private BootstrapButton actionButton; // 空页面的按钮
    private SwipeRefreshLayout refreshLayout; // 刷新控件

    /**
     * Set and read only through setResp and getResp.
     */
    private JobListResp resp; // 列表返回
    /**
     * Every row bound so far plus at most one trailing placeholder; the adapter is built on this
     * same list.
     */
    private List<JobListItem> jobItems; // 职位
    private List<JobListItem> jobList; // 单页数据

    /**
     * Only the static isLoading and setLoading touch this flag.
     */
    private boolean loading = false; // 加载中标志
    /**
     * Next page to request; bindJobList increments it right after adding a page.
     */
    private int pageNumber = 1; // 页码
    /**
     * Stays 0 until a response with non-zero pageInfo.num supplies the total.
     */
    private int pageCount = 0; // 总页数
    /**
     * Kept as the strings received in the intent and sent unchanged as job_lng and job_lat.
     */
    private String longitude; // 当前位置经度
    private String latitude; // 当前位置纬度
    private String positionId; // 职位id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_img) // 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.icon_img)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.icon_img) // 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
                .build();// 构建完成

        Intent intent = getIntent();
        positionId = intent.getStringExtra("positionid");
        longitude = intent.getStringExtra("currentlng");
        latitude = intent.getStringExtra("currentlat");
        // Logs, at error level, the city id that requestJobs will also read from shared
        // preferences.
        HttpLog.e("aab", SharedPreferenceUtil.getInfoString(this, "city_id"));
        requestJobs();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_merchant_list);
    }

    @Override
    public void init() {
        //返回按钮
        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new NearListBackClickListener(this));

        //标题文字
        titleView = (TextView) findViewById(R.id.text_bar_title);
        titleView.setText("其他门店职位");

        //列表
        listView = (FooterListView) findViewById(R.id.merchant_list_view);
        //缺省页
        emptyLayout = (RelativeLayout) findViewById(R.id.normal_page_empty_layout);
        //辅助文字
        storeInfoText = (TextView) findViewById(R.id.normal_page_empty_info_view);
        //空页面的按钮
        actionButton = (BootstrapButton) findViewById(R.id.normal_page_empty_info_action);
        storeInfoText.setText("门店信息");
        actionButton.setVisibility(View.GONE);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.merchant_job_list_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_purple,
                R.color.holo_orange_light, R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(new NearListRefreshListener(this));
    }

    /**
     * Field initializers run at construction, so although this is declared after init it is set
     * before onCreate calls requestJobs.
     */
    private Handler handler = new NearListHandler(this);

    /**
     * 对列表渲染
     *
     * @param resp
     */
    private void bindJobList(JobListResp resp) {

        if (jobList == null)
            this.jobList = new ArrayList<JobListItem>();
        if (jobItems == null)
            this.jobItems = new ArrayList<JobListItem>();

        // The total is captured once per paging run; resetAndLoad sets it back to 0 so the next
        // response can supply it again.
        if (pageCount == 0 && resp.pageInfo.num != 0)
            pageCount = resp.pageInfo.pageCount;

        jobList.clear();
        // The old page list is emptied and then replaced, and its rows remain in jobItems.
        jobList = resp.list;
        if (adapter == null) {
            // Created once on jobItems, so whatever jobItems holds is what the list shows after
            // notifyDataSetChanged.
            adapter = new JobListAdapter4(this, this, R.layout.merchant_near_job_item, jobItems);
            listView.setAdapter(adapter);
        }

        // Trace with 2 pages: page 1 adds rows and a placeholder because 2 > 1, and pageNumber
        // becomes 2. Page 2 removes that placeholder, adds rows, finds 2 > 2 false and shows the
        // footer, leaving pageNumber at 3.
        if (pageCount != 0) {
            // 移除加载更多项
            if (pageNumber != 1) {
                adapter.remove(adapter.getItem(adapter.getCount() - 1));
            }

            // 添加page内数据
            jobItems.addAll(jobList);

            // 加载更多
            if (pageCount > pageNumber++) {
                JobListItem loadMore = new JobListItem();
                // A null job_id distinguishes the load-more row from real jobs.
                loadMore.job_id = null;
                jobItems.add(loadMore);

                //加载更多按钮
                listView.hideFooterView();
            } else {
                //没有更多了
                listView.showFooterView();
            }

            adapter.notifyDataSetChanged();
        }

        // The empty page appears whenever no rows are held, including when pageCount stayed 0.
        if (jobItems.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Paging starts over from page 1, but rows already in jobItems are not removed here.
     */
    private void resetAndLoad() {
        pageNumber = 1;
        pageCount = 0;
        requestJobs();
    }

    /**
     * 请求列表
     */
    private void requestJobs() {
        map.put("pageId", "" + pageNumber);
        map.put("position_id", positionId);
        map.put("job_lng", longitude);
        map.put("job_lat", latitude);
        // The city id is read from shared preferences on every call, with the fixed default used
        // when it is empty.
        String currentCityId = SharedPreferenceUtil.getInfoString(this, "city_id");
        currentCityId = TextUtils.isEmpty(currentCityId) ? "10000" : currentCityId;
        map.put("city_id", currentCityId);
        // Uses the regular post, whereas the store list in MoreMechantListActtivity uses the
        // variant without a progress dialog.
        CommonController.getInstance().post("http://api.recruit.example/User/getNearPositionJobList", map, this, handler, JobListResp.class);
    }

    /**
     * Static access to private state for code outside the class; the setters return the value they
     * store.
     */
    public static JobListResp setResp(MoreNearMechantListActtivity moreNearMechantListActtivity, JobListResp resp) {
        moreNearMechantListActtivity.resp = resp;
        return resp;
    }

    public static boolean isLoading(MoreNearMechantListActtivity moreNearMechantListActtivity) {
        return moreNearMechantListActtivity.loading;
    }

    public static boolean setLoading(MoreNearMechantListActtivity moreNearMechantListActtivity, boolean b) {
        moreNearMechantListActtivity.loading = b;
        return b;
    }

    public static List getJobItems(MoreNearMechantListActtivity moreNearMechantListActtivity) {
        return moreNearMechantListActtivity.jobItems;
    }

    public static void bindJobListFrom(MoreNearMechantListActtivity moreNearMechantListActtivity, JobListResp resp) {
        moreNearMechantListActtivity.bindJobList(resp);
    }

    public static SwipeRefreshLayout getRefreshLayout(MoreNearMechantListActtivity moreNearMechantListActtivity) {
        return moreNearMechantListActtivity.refreshLayout;
    }

    public static JobListResp getResp(MoreNearMechantListActtivity moreNearMechantListActtivity) {
        return moreNearMechantListActtivity.resp;
    }

    public static FooterListView getFooterListView(MoreNearMechantListActtivity moreNearMechantListActtivity) {
        return moreNearMechantListActtivity.listView;
    }

    public static RelativeLayout getEmptyLayout(MoreNearMechantListActtivity moreNearMechantListActtivity) {
        return moreNearMechantListActtivity.emptyLayout;
    }

    public static void restartLoading(MoreNearMechantListActtivity moreNearMechantListActtivity) {
        moreNearMechantListActtivity.resetAndLoad();
    }

    public static void requestJobsFrom(MoreNearMechantListActtivity moreNearMechantListActtivity) {
        moreNearMechantListActtivity.requestJobs();
    }

    public static DisplayImageOptions getImageOptions(MoreNearMechantListActtivity moreNearMechantListActtivity) {
        return moreNearMechantListActtivity.imageOptions;
    }

}
