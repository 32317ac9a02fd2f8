/*
 * Shows a paged list of jobs at other stores for one store and position. onCreate reads
 * merchant_id and positionid from the launching intent and calls requestJobs, which posts the
 * current page number and both ids with MerchantListHandler3 as the receiver. bindJobList appends
 * each response's page to jobItems, the list the adapter is built on, and keeps a trailing
 * load-more placeholder while pages remain. pageNumber and pageCount carry the paging state
 * between requestJobs, bindJobList and resetAndLoad, and the static methods at the end expose
 * private fields and methods to code outside the class.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.JobListItem;
import dy.bean.JobListResp;
import dy.controller.CommonController;
import dy.view.FooterListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MerchantListHandler3;
import unnamed.MerchantListBackClickListener;
import unnamed.MerchantListRefreshListener;
import unnamed.MerchantJobListAdapter;

/**
 * Class note: 聚合页其他页职位
 */
public class MoreMechantListActtivity extends BaseActivity {

    private TextView titleView; // 标题内容
    private ImageView backButton; // 返回按钮
    private MerchantJobListAdapter adapter; // 列表适配器
    private DisplayImageOptions imageOptions; // 图片加载配置
    private FooterListView listView; // 列表控件
    private TextView storeInfoText; // 辅助文字
    private RelativeLayout emptyLayout; // 缺省页
    private BootstrapButton actionButton; // 空页面的按钮
    private SwipeRefreshLayout refreshLayout; // 刷新控件

    /**
     * Stored and read only through setResp and getResp; nothing else in this class uses it.
     */
    private JobListResp resp; // 列表返回
    /**
     * Every row bound so far plus at most one trailing placeholder; created on the first
     * bindJobList and shared with the adapter as its backing list.
     */
    private List<JobListItem> jobItems; // 职位
    /**
     * Rows of the latest page only, replaced by resp.list on each bind.
     */
    private List<JobListItem> jobList; // 单页数据

    /**
     * Only the static isLoading and setLoading read or change this flag.
     */
    private boolean loading = false; // 加载中标志
    /**
     * Next page to request; bindJobList advances it once a page is added, so after binding page 1
     * it holds 2.
     */
    private int pageNumber = 1; // 页码
    /**
     * 0 means the total is not yet known; it is taken from the first response whose pageInfo.num
     * is non-zero.
     */
    private int pageCount = 0; // 总页数
    private String merchantId; // 门店id
    private String positionId; // 职位id

    /**
     * Created at construction, so it already exists when onCreate calls requestJobs.
     */
    private Handler handler = new MerchantListHandler3(this);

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

        // If either extra is missing, null is what goes into the request map.
        Intent intent = getIntent();
        merchantId = intent.getStringExtra("merchant_id");
        positionId = intent.getStringExtra("positionid");
        // The first page is requested at once; the list fills only when bindJobList is later
        // called with a response.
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
        backButton.setOnClickListener(new MerchantListBackClickListener(this));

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
        // The empty page here shows text only, so its action button is hidden.
        actionButton.setVisibility(View.GONE);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.merchant_job_list_refresh_layout);
        refreshLayout.setColorScheme(R.color.holo_blue_bright, R.color.holo_purple,
                R.color.holo_orange_light, R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(new MerchantListRefreshListener(this));
    }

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

        // pageCount is set once per paging run and later responses leave it alone until
        // resetAndLoad puts it back to 0. If the first response has num 0, pageCount stays 0, the
        // block below adds nothing and the empty page stays visible.
        if (pageCount == 0 && resp.pageInfo.num != 0)
            pageCount = resp.pageInfo.pageCount;

        // Empties the previous page's list before it is dropped; its rows live on in jobItems,
        // which received them through addAll.
        jobList.clear();
        jobList = resp.list;
        // Built once on jobItems itself, so later additions to jobItems appear after
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new MerchantJobListAdapter(this, this, R.layout.merchant_job_item_new, jobItems);
            listView.setAdapter(adapter);
        }

        // Trace with 3 pages: binding page 1 compares 3 > 1 and adds a placeholder, page 2 removes
        // it, adds rows, compares 3 > 2 and adds another, page 3 removes it, compares 3 > 3 and
        // shows the footer instead; pageNumber ends at 4.
        if (pageCount != 0) {
            // 移除加载更多项
            if (pageNumber != 1) {
                // On any page after the first, the last row is the placeholder from the previous
                // bind; dropping it first keeps it from ending up between two pages of rows.
                adapter.remove(adapter.getItem(adapter.getCount() - 1));
            }

            // 添加page内数据
            jobItems.addAll(jobList);

            // 加载更多
            if (pageCount > pageNumber++) {
                JobListItem loadMore = new JobListItem();
                // A null job_id is what marks this row as the load-more item rather than a job.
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

        // Visibility follows jobItems, so an empty first page, or one where pageCount stayed 0,
        // shows the empty layout.
        if (jobItems.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restarts paging from page 1 and lets the next response set the total again; rows already in
     * jobItems are not removed here.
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
        // Writes into the map field, overwriting the same three keys on each call.
        map.put("pageId", "" + pageNumber);
        map.put("merchant_id", merchantId);
        map.put("position_id", positionId);
        // Posts without a progress dialog; the reply goes to handler.
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getOtherMerchantJobList", map, this, handler, JobListResp.class);
    }

    /**
     * These static methods give code outside the class access to private state, taking the
     * activity as their first argument; the setters return the value they store.
     */
    public static JobListResp setResp(MoreMechantListActtivity moreMechantListActtivity, JobListResp resp) {
        moreMechantListActtivity.resp = resp;
        return resp;
    }

    public static boolean isLoading(MoreMechantListActtivity moreMechantListActtivity) {
        return moreMechantListActtivity.loading;
    }

    public static boolean setLoading(MoreMechantListActtivity moreMechantListActtivity, boolean b) {
        moreMechantListActtivity.loading = b;
        return b;
    }

    public static List getJobItems(MoreMechantListActtivity moreMechantListActtivity) {
        return moreMechantListActtivity.jobItems;
    }

    public static void bindJobListFrom(MoreMechantListActtivity moreMechantListActtivity, JobListResp resp) {
        moreMechantListActtivity.bindJobList(resp);
    }

    public static SwipeRefreshLayout getRefreshLayout(MoreMechantListActtivity moreMechantListActtivity) {
        return moreMechantListActtivity.refreshLayout;
    }

    public static JobListResp getResp(MoreMechantListActtivity moreMechantListActtivity) {
        return moreMechantListActtivity.resp;
    }

    public static FooterListView getFooterListView(MoreMechantListActtivity moreMechantListActtivity) {
        return moreMechantListActtivity.listView;
    }

    public static RelativeLayout getEmptyLayout(MoreMechantListActtivity moreMechantListActtivity) {
        return moreMechantListActtivity.emptyLayout;
    }

    public static void restartLoading(MoreMechantListActtivity moreMechantListActtivity) {
        moreMechantListActtivity.resetAndLoad();
    }

    public static void requestJobsFrom(MoreMechantListActtivity moreMechantListActtivity) {
        moreMechantListActtivity.requestJobs();
    }

    public static DisplayImageOptions getImageOptions(MoreMechantListActtivity moreMechantListActtivity) {
        return moreMechantListActtivity.imageOptions;
    }

}
