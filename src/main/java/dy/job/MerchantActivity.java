/*
 * Shows a brand's page. It reads the brand id and title from the launching intent, finds the
 * header, list and action-bar views, and posts the user's current coordinates to the brand index
 * endpoint, with MerchantInfoHandler2 as the response handler. The handlers and click listeners
 * are built with this instance, and the static get and set pairs give outside code access to the
 * private fields. Request parameters build up in the inherited map, so brand_id from init goes out
 * with the coordinates from onCreate only if init has put it before the post runs.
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

import java.util.ArrayList;
import java.util.List;

import unnamed.MerchantBackClickListener;
import unnamed.MerchantBrandClickListener;
import unnamed.MerchantCollectClickListener;
import unnamed.MerchantCollectHandler;
import unnamed.MerchantInfoHandler2;
import unnamed.MerchantJobAdapter;
import unnamed.MerchantJobItemClickListener;

public class MerchantActivity extends BaseActivity{

    /**
     * Both handlers are created in the constructor, before any view or intent extra is read.
     * brandHandler is passed to the brand index request, and jobHandler is handed out only through
     * getJobHandler.
     */
    private Handler jobHandler;
    private Handler brandHandler;
    /**
     * Replaced on every onResume from the cache and replaceable through setJobList. It is never
     * null once onResume has returned.
     */
    private List<JobListItem> jobList;
    // 头部标题
    private TextView titleView;
    private RelativeLayout headerLayout;
    // 内容布局框
    private RelativeLayout contentLayout;
    private TextView emptyText;
    private BootstrapButton hireButton;
    private BootstrapButton actionButton;
    // 品牌名称
    private TextView brandNameView;
    // 品牌地址
    private TextView brandAddressView;
    private ListView jobListView;
    /**
     * Stays null until setDetailDialog assigns it, because neither onCreate nor init creates one.
     */
    private MerchantJobAdapter detailDialog;

    private DisplayImageOptions imageOptions;
    /**
     * 默认为空
     */
    private String placeholder = "";
    private String merchantTitle;
    private ImageView backButton;
    private ImageView shareButton;
    private String brandId;
    // 品牌logo
    private ImageView logoView;

    private EnterpriseInfoResp enterpriseInfo;
    private String cityName;

    /**
     * Static accessors take the instance as an argument so classes outside this one can read its
     * private state. Each returns the field as it is at call time, which is null for views that
     * init has not looked up yet and for data no response has filled.
     */
    public static EnterpriseInfoResp getEnterpriseInfo(MerchantActivity merchantActivity){
        return merchantActivity.enterpriseInfo;
    }


    public static TextView getBrandAddressView(MerchantActivity merchantActivity){
        return merchantActivity.brandAddressView;
    }
    public static TextView getBrandNameView(MerchantActivity merchantActivity){
        return merchantActivity.brandNameView;
    }

    public static ListView getJobListView(MerchantActivity merchantActivity){
        return merchantActivity.jobListView;
    }

    public static MerchantJobAdapter getDetailDialog(MerchantActivity merchantActivity){
        return merchantActivity.detailDialog;
    }

    public static RelativeLayout getHeaderLayout(MerchantActivity merchantActivity){
        return merchantActivity.headerLayout;
    }

    public static RelativeLayout getContentLayout(MerchantActivity merchantActivity){
        return merchantActivity.contentLayout;
    }

    public static BootstrapButton getActionButton(MerchantActivity merchantActivity){
        return merchantActivity.actionButton;
    }

    public static ImageView getBackButton(MerchantActivity merchantActivity){
        return merchantActivity.backButton;
    }

    public static String getBrandId(MerchantActivity merchantActivity){
        return merchantActivity.brandId;
    }

    public static List<JobListItem> getJobList(MerchantActivity merchantActivity){
        return merchantActivity.jobList;
    }

    public static String getMerchantTitle(MerchantActivity merchantActivity){
        return merchantActivity.merchantTitle;
    }
    public static String getCityName(MerchantActivity merchantActivity){
        return merchantActivity.cityName;
    }

    public static ImageView getLogoView(MerchantActivity merchantActivity){
        return merchantActivity.logoView;
    }

    public static Handler getJobHandler(MerchantActivity merchantActivity){
        return merchantActivity.jobHandler;
    }

    public static DisplayImageOptions getImageOptions(MerchantActivity merchantActivity){
        return merchantActivity.imageOptions;
    }


    /**
     * Each static setter stores the value and returns it unchanged, so a caller can assign it and
     * use the result in one expression.
     */
    public static MerchantJobAdapter setDetailDialog(MerchantActivity merchantActivity,MerchantJobAdapter detailDialog){
        merchantActivity.detailDialog=detailDialog;
        return detailDialog;
    }

    public static EnterpriseInfoResp setEnterpriseInfo(MerchantActivity merchantActivity,EnterpriseInfoResp enterpriseInfo){
        merchantActivity.enterpriseInfo=enterpriseInfo;
        return enterpriseInfo;
    }

    public static String setCityName(MerchantActivity merchantActivity,String name){
        merchantActivity.cityName=name;
        return name;
    }

    /**
     * Takes a raw List, so nothing checks that the elements are JobListItem. A wrong element type
     * only fails when a caller of getJobList reads an element as JobListItem.
     */
    public static List setJobList(MerchantActivity merchantActivity,List list){
        merchantActivity.jobList=list;
        return list;
    }

    /**
     * Runs before onCreate, so the handlers receive this instance before its layout, views or
     * intent extras are available.
     */
    public MerchantActivity(){
        brandHandler = new MerchantInfoHandler2(this);
        jobHandler = new MerchantCollectHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One placeholder drawable covers loading, an empty URI and a failed load, and decoded
        // images are cached both in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_image_background)
                .showImageForEmptyUri(R.drawable.default_image_background)
                .showImageOnFail(R.drawable.default_image_background).cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        MyApplication application = (MyApplication) getApplication();

        // Concatenating with the empty string turns the coordinate into text, so a double such as
        // 31.2 is sent as "31.2".
        map.put("user_lat", "" + application.curLat);
        map.put("user_lng", "" + application.curLng);
        // The response is parsed into EnterpriseInfoResp and delivered to brandHandler rather than
        // returned here. Whatever the map holds at this moment is what gets posted.
        CommonController.getInstance().post("http://api.service.example/UserV3/getBrandIndexV3", map, this, brandHandler, EnterpriseInfoResp.class);

    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // Either extra is null when the launching intent lacks it, and a null brandId is still put
        // into the request map.
        merchantTitle = intent.getStringExtra("merchantTitle");
        brandId = intent.getStringExtra("brandId");

        map.put("brand_id", brandId);

        titleView = (TextView) findViewById(R.id.list_header_title);
        backButton = (ImageView) findViewById(R.id.action_bar_close_view);
        actionButton = (BootstrapButton) findViewById(R.id.action_bar_action_view);
        // Every listener is given this activity, which is how it reaches the fields through the
        // static accessors.
        backButton.setOnClickListener(new MerchantCollectClickListener(this));
        brandAddressView = (TextView) findViewById(R.id.merchant_address);
        brandNameView = (TextView) findViewById(R.id.merchant_name);

        titleView.setText("品牌");
        shareButton = (ImageView) findViewById(R.id.action_bar_anchor_icon_view);
        logoView = (ImageView) findViewById(R.id.merchant_image);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new MerchantBackClickListener(this));

        View headerView = findViewById(R.id.merchant_info);
        // The whole merchant info block is clickable, not only the logo or the name.
        headerView.setOnClickListener(new MerchantBrandClickListener(this));
        jobListView = (ListView) findViewById(R.id.sign_list_view);
        jobListView.setOnItemClickListener(new MerchantJobItemClickListener(this));

        contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
        contentLayout.setBackgroundColor(getResources().getColor(R.color.windowBackground));
        headerLayout = (RelativeLayout) findViewById(R.id.header_layout);

        emptyText = (TextView) findViewById(R.id.tip_textView);
        hireButton = (BootstrapButton) findViewById(R.id.hire_all_button);

        emptyText.setText("该企业暂无招聘");
        hireButton.setVisibility(View.GONE);

    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.info_list_layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a value stored under this key while the activity was paused
        // replaces the old list. The cast is unchecked and only fails when an element is used as a
        // JobListItem.
        jobList = (List<JobListItem>) mCache.getAsObject("jobListItems");
        if (jobList == null) {
            jobList = new ArrayList<JobListItem>();
        }

    }


}
