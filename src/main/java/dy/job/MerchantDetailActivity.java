/*
 * Shows the detail card of one brand: its name, phone and address above a list. onCreate posts the
 * brand id from the intent and the stored city id to the brand detail endpoint, and the
 * BrandIndexHandler created in the constructor with this instance receives the BrandIndexResp. The
 * static get and set pairs give outside code, such as that handler, access to the private views,
 * the response and the adapter. The text views stay null until init has looked them up.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.BrandIndexResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import unnamed.BrandIndexHandler;
import unnamed.DetailFinishClickListener;
import unnamed.MerchantBranchAdapter;

public class MerchantDetailActivity extends BaseActivity{

    private DisplayImageOptions imageOptions;
    /**
     * 默认为空
     */
    private String placeholder = "";
    /**
     * Created in the constructor, before onCreate, so it exists when the request in onCreate is
     * posted.
     */
    private Handler brandHandler;
    private MerchantBranchAdapter detailAdapter;
    // 头部标题
    private TextView titleView;

    // 品牌名称
    private TextView brandNameView;

    //联系电话
    private TextView phoneView;

    //联系地址
    private TextView addressView;

    private ImageView shareButton;
    private ListView listView;
    private BrandIndexResp brandIndex;

    /**
     * Stores and returns the adapter; nothing in this class creates or attaches one itself.
     */
    public static MerchantBranchAdapter setDetailAdapter(MerchantDetailActivity merchantDetailActivity,MerchantBranchAdapter adapter){
        merchantDetailActivity.detailAdapter = adapter;
        return adapter;
    }

    public static BrandIndexResp getBrandIndex(MerchantDetailActivity merchantDetailActivity){
        return merchantDetailActivity.brandIndex;
    }

    /**
     * Stores the response object as given and returns it, so getBrandIndex returns null until this
     * has been called.
     */
    public static BrandIndexResp setBrandIndex(MerchantDetailActivity merchantDetailActivity,BrandIndexResp brandIndex){
        merchantDetailActivity.brandIndex = brandIndex;
        return brandIndex;
    }

    public static TextView getBrandNameView(MerchantDetailActivity merchantDetailActivity){
        return merchantDetailActivity.brandNameView;
    }

    public static TextView getPhoneView(MerchantDetailActivity merchantDetailActivity){
        return merchantDetailActivity.phoneView;
    }

    public static ListView getListView(MerchantDetailActivity merchantDetailActivity){
        return merchantDetailActivity.listView;
    }

    public static TextView getAddressView(MerchantDetailActivity merchantDetailActivity){
        return merchantDetailActivity.addressView;
    }

    public static MerchantBranchAdapter getDetailAdapter(MerchantDetailActivity merchantDetailActivity){
        return merchantDetailActivity.detailAdapter;
    }

    /**
     * Runs before onCreate, so the handler holds this instance before any view has been looked up.
     */
    public MerchantDetailActivity(){
        brandHandler = new BrandIndexHandler(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One placeholder drawable covers loading, an empty URI and a failed load, with caching in
        // memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_image_background)
                .showImageForEmptyUri(R.drawable.default_image_background)
                .showImageOnFail(R.drawable.default_image_background).cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        // A missing extra puts a null brand_id into the request map.
        String brandId = getIntent().getStringExtra("brandId");
        map.put("brand_id",brandId);
        map.put("city_id",SharedPreferenceUtil.getInfoString(this,"selectCityId"));
        // The call returns before the response arrives; BrandIndexHandler receives it parsed as
        // BrandIndexResp.
        CommonController.getInstance().post("http://api.service.example/User/getBrandDetail",map,this,brandHandler,BrandIndexResp.class);

    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.list_header_title);
        brandNameView = (TextView) findViewById(R.id.title_text_view);
        phoneView = (TextView) findViewById(R.id.phone_text_view);
        addressView = (TextView) findViewById(R.id.address_text_view);
        shareButton = (ImageView) findViewById(R.id.action_bar_anchor_icon_view);
        shareButton.setVisibility(View.VISIBLE);
        // The action-bar icon is made visible and given a listener built with this activity.
        shareButton.setOnClickListener(new DetailFinishClickListener(this));
        titleView.setText("品牌信息");
        listView = (ListView) findViewById(R.id.sign_list_view);
        // Initializes the Baidu map SDK with the application context, which outlives this
        // activity.
        SDKInitializer.initialize(getApplicationContext());

    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.merchant_detail_layout);
    }
}
