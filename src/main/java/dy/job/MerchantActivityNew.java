/*
 * Shows a brand's header card above a paged list of that brand's jobs. onCreate sends the first
 * page request, and the EnterpriseInfoHandler built in the constructor receives each
 * EnterpriseInfoResp. Outside code reaches bindEnterpriseInfo and loadJobs through static
 * wrappers. bindEnterpriseInfo appends the page and, while more pages remain, a trailing sentinel
 * row. loadJobs reuses the inherited map, so brand_id and city_id from init stay put and only
 * page_id changes. pageId and pageCount are the shared paging state: bindEnterpriseInfo advances
 * pageId after each bound page, and loadJobs sends its current value.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.EnterpriseInfoResp;
import dy.bean.JobListItem;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrandDetailClickListener;
import unnamed.CloseClickListener2;
import unnamed.EnterpriseInfoHandler;
import unnamed.NewMerchantJobAdapter;

public class MerchantActivityNew extends BaseActivity {

    /**
     * Created in the constructor and passed to every page request, so all pages arrive at the same
     * handler.
     */
    private Handler resultHandler;
    private List<JobListItem> jobList;
    /**
     * newJobs points at the latest page from the response. jobItems is the list the adapter shows;
     * it collects every bound page plus at most one trailing sentinel.
     */
    private List<JobListItem> newJobs;
    private List<JobListItem> jobItems;
    // 头部标题
    private TextView titleView;
    private RelativeLayout headerLayout;
    private TextView emptyText;
    private BootstrapButton actionButton;
    // 品牌名称
    private TextView brandNameView;
    // 品牌地址
    private TextView brandAddressView;
    private ListView jobListView;
    private NewMerchantJobAdapter jobAdapter;

    private DisplayImageOptions imageOptions;
    /**
     * 默认为空
     */
    private String placeholder = "";
    private String merchantTitle;
    private ImageView shareButton;
    private String brandId;
    // 品牌logo
    private ImageView logoView;

    private EnterpriseInfoResp enterpriseInfo;
    private MyApplication app;
    /**
     * The next page to request, starting at 1. bindEnterpriseInfo increments it once per bound
     * page, but only while pageCount is non-zero.
     */
    private int pageId = 1;
    /**
     * Total pages; it stays 0 until a response with a non-zero pageInfo.num sets it. While it is
     * 0, bindEnterpriseInfo appends nothing to the list.
     */
    private int pageCount = 0;
    private String fromType;
    private BootstrapButton secondaryButton;
    private View headerView;

    public static EnterpriseInfoResp getEnterpriseInfo(MerchantActivityNew merchantActivityNew){
        return merchantActivityNew.enterpriseInfo;
    }


    public static TextView getBrandAddressView(MerchantActivityNew merchantActivityNew){
        return merchantActivityNew.brandAddressView;
    }
    public static TextView getBrandNameView(MerchantActivityNew merchantActivityNew){
        return merchantActivityNew.brandNameView;
    }

    public static ListView getJobListView(MerchantActivityNew merchantActivityNew){
        return merchantActivityNew.jobListView;
    }

    public static RelativeLayout getHeaderLayout(MerchantActivityNew merchantActivityNew){
        return merchantActivityNew.headerLayout;
    }

    public static String getBrandId(MerchantActivityNew merchantActivityNew){
        return merchantActivityNew.brandId;
    }

    public static List<JobListItem> getJobList(MerchantActivityNew merchantActivityNew){
        return merchantActivityNew.jobList;
    }

    public static String getMerchantTitle(MerchantActivityNew merchantActivityNew){
        return merchantActivityNew.merchantTitle;
    }

    public static ImageView getLogoView(MerchantActivityNew merchantActivityNew){
        return merchantActivityNew.logoView;
    }

    public static DisplayImageOptions getImageOptions(MerchantActivityNew merchantActivityNew){
        return merchantActivityNew.imageOptions;
    }

    public static EnterpriseInfoResp setEnterpriseInfo(MerchantActivityNew merchantActivityNew,EnterpriseInfoResp enterpriseInfo){
        merchantActivityNew.enterpriseInfo=enterpriseInfo;
        return enterpriseInfo;
    }

    public static List setJobList(MerchantActivityNew merchantActivityNew,List list){
        merchantActivityNew.jobList=list;
        return list;
    }

    /**
     * Static wrappers expose the private loadJobs and bindEnterpriseInfo to code outside the
     * class.
     */
    public static void loadJobs(MerchantActivityNew merchantActivityNew){
        merchantActivityNew.loadJobs();
    }

    public static void bindEnterpriseInfo(MerchantActivityNew merchantActivityNew,EnterpriseInfoResp enterpriseInfo){
        merchantActivityNew.bindEnterpriseInfo(enterpriseInfo);
    }

    public MerchantActivityNew(){
        resultHandler = new EnterpriseInfoHandler(this);
    }


    /**
     * Creates both lists and the adapter on first use, so the first response also attaches the
     * adapter to the list view. Trace with pageCount 3: the first call (pageId 1) removes nothing,
     * adds the page and a sentinel, and pageId becomes 2. The second call removes that sentinel,
     * adds the page and a new sentinel, and pageId becomes 3. The third removes the sentinel and
     * adds the page; 3 > 3 is false, so no sentinel follows, and pageId ends at 4.
     */
    private void bindEnterpriseInfo(EnterpriseInfoResp enterpriseInfo){

        if (newJobs == null) {
            newJobs = new ArrayList<JobListItem>();
        }

        if (jobItems == null) {
            jobItems = new ArrayList<JobListItem>();
        }

        // pageCount is taken only once, from the first response that reports a non-zero num; later
        // page counts from the server are ignored.
        if (pageCount == 0 && enterpriseInfo.pageInfo.num != 0) {
            pageCount = enterpriseInfo.pageInfo.pageCount;
        }

        // clear empties the list object from the previous response, whose elements addAll has
        // already copied into jobItems. newJobs is then pointed at this response's list.
        newJobs.clear();
        newJobs = enterpriseInfo.list.jobList;

        // Built once with jobItems as its data, so later pages only need the list changed and
        // notifyDataSetChanged called.
        if (jobAdapter == null) {
            jobAdapter = new NewMerchantJobAdapter(this, this, R.layout.new_job_list_item, jobItems);
            jobListView.setAdapter(jobAdapter);
        }

        if (pageCount != 0) {

            // drop the "load more" placeholder appended after the previous page
            if (pageId != 1) {
                jobAdapter.remove(jobAdapter.getItem(jobAdapter.getCount() - 1));
            }

            jobItems.addAll(newJobs);
            // The comparison uses pageId before the increment, and pageId is incremented whether
            // or not a sentinel is added.
            if (pageCount > pageId++) {

                // An empty item with merchant_id null becomes the trailing row that the next call
                // removes before appending its page.
                JobListItem j = new JobListItem();
                j.merchant_id = null;
                jobItems.add(j);
            }
            jobAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_image_background)
                .showImageForEmptyUri(R.drawable.default_image_background)
                .showImageOnFail(R.drawable.default_image_background).cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        app = (MyApplication) getApplication();

        // The first page is requested as soon as the activity is created; later pages are
        // requested only through the static loadJobs wrapper.
        loadJobs();

    }

    /**
     * Each call overwrites the same keys in the shared map, so brand_id and city_id from init are
     * sent again with every page. fromType is null when the intent had no from_type extra.
     */
    private void loadJobs(){
        map.put("from_type", fromType);
        map.put("user_lat", "" + app.curLat);
        map.put("user_lng", "" + app.curLng);
        map.put("page_id", "" + pageId);
        // pageId is also passed to post alongside the handler, using the value bindEnterpriseInfo
        // has advanced to.
        CommonController.getInstance().post("http://api.service.example/UserV3/getBrandIndexV3", map, this,pageId, resultHandler, EnterpriseInfoResp.class);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        merchantTitle = intent.getStringExtra("merchantTitle");
        fromType = intent.getStringExtra("from_type");
        brandId = intent.getStringExtra("brandId");

        map.put("brand_id", brandId);
        // city_id comes from the stored city selection, not from the intent.
        map.put("city_id", SharedPreferenceUtil.getInfoString(this, "selectCityId"));

        titleView = (TextView) findViewById(R.id.list_header_title);
        // Inflated with no parent, so the brand views inside it are looked up in headerView and
        // not in the activity layout.
        headerView = getLayoutInflater().inflate(R.layout.new_brand_list_header, null);
        secondaryButton = (BootstrapButton) findViewById(R.id.action_bar_action_view);

        brandAddressView = (TextView) headerView.findViewById(R.id.merchant_address);
        brandNameView = (TextView) headerView.findViewById(R.id.merchant_name);
        logoView = (ImageView) headerView.findViewById(R.id.merchant_image);

        titleView.setText("品牌");
        shareButton = (ImageView) findViewById(R.id.action_bar_anchor_icon_view);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new CloseClickListener2(this));

        View item = (View) headerView.findViewById(R.id.merchant_info);
        item.setOnClickListener(new BrandDetailClickListener(this));
        jobListView = (ListView) findViewById(R.id.sign_list_view);
        // bindEnterpriseInfo attaches the adapter. Older Android versions require addHeaderView to
        // be called before setAdapter, so this call must stay ahead of that one.
        jobListView.addHeaderView(headerView);
        headerLayout = (RelativeLayout) findViewById(R.id.header_layout);

        emptyText = (TextView) findViewById(R.id.tip_textView);
        actionButton = (BootstrapButton) findViewById(R.id.hire_all_button);

        emptyText.setText("该品牌暂无招聘");
        actionButton.setVisibility(View.GONE);

    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.info_list_layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume; a missing cache entry leaves an empty list rather than null.
        jobList = (List<JobListItem>) mCache.getAsObject("jobListItems");
        if (jobList == null) {
            jobList = new ArrayList<JobListItem>();
        }

    }


}
