/*
 * Lists every store of one brand. init binds the title bar, the list with its header row and the
 * loading bar, and hides the filter button. onCreate then puts the brand_id extra into the
 * inherited request map and posts it with CommonController, naming PinAllMerchantHandler as the
 * receiver. The handler calls back through the static accessors, and showMerchants fills the list
 * from the response.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.BrandMerchantListResp;
import dy.controller.CommonController;

import unnamed.MerchantListAdapter3;
import unnamed.PinAllMerchantCloseListener;
import unnamed.PinAllMerchantHandler;

public class PinAllMerchantActivity extends BaseActivity {

    private TextView titleText;
    private ImageView backButton;
    private ListView merchantList;
    private RelativeLayout bottomBar;
    private BootstrapButton filterButton;
    private Handler handler = new PinAllMerchantHandler(this);

    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.titleTextView);
        backButton = (ImageView) findViewById(R.id.back_button);
        titleText.setText("全部门店");
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PinAllMerchantCloseListener(this));
        merchantList = (ListView) findViewById(R.id.list);
        View headerView = getLayoutInflater().inflate(R.layout.list_item_merchant_header, null);
        // The header is added before any adapter is set, as older ListView versions require; it
        // also takes position 0, so item click positions are shifted by one.
        merchantList.addHeaderView(headerView);
        bottomBar = (RelativeLayout) findViewById(R.id.layout_loading);
        filterButton = (BootstrapButton) findViewById(R.id.filter_button);
        filterButton.setVisibility(View.GONE);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_pin_all_merchant);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String brand_title = getIntent().getStringExtra("brand_title");
        // titleText is assigned only in init, so this relies on super.onCreate having run it; a
        // missing brand_title shows as "(null)" through string concatenation.
        titleText.setText("全部门店" + "(" + brand_title + ")");
        String brand_id = getIntent().getStringExtra("brand_id");
        // map is inherited from the base class and is the body of the request below.
        map.put("brand_id", brand_id);
        CommonController.getInstance().postWithAK(
                "http://api.example/job/app/brand/merchantList", map,
                this, handler, BrandMerchantListResp.class);
    }

    private void showMerchants(BrandMerchantListResp brandMerchantListResp) {
        // A null response leaves the list as it is; otherwise data.merchant_list becomes one
        // list_item_merchant row per store.
        if (brandMerchantListResp != null) {
            MerchantListAdapter3 merchantListAdapter = new MerchantListAdapter3(
                    this, this, R.layout.list_item_merchant, brandMerchantListResp.data.merchant_list);
            merchantList.setAdapter(merchantListAdapter);
        }
    }

    // Accessors used by the screen's handler
    public static void showMerchants(PinAllMerchantActivity activity, BrandMerchantListResp brandMerchantListResp) {
        activity.showMerchants(brandMerchantListResp);
    }

    public static ListView getMerchantList(PinAllMerchantActivity activity) {
        return activity.merchantList;
    }

    public static RelativeLayout getBottomBar(PinAllMerchantActivity activity) {
        return activity.bottomBar;
    }
}
