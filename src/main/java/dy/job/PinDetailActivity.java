/*
 * Shows one job fair and its brands. onCreate sends the fair_id extra to the fair detail endpoint
 * through CommonController with PinDetailHandler as receiver, builds two image display option
 * sets, and may replace the title with the "title" extra. init inflates a header whose fair image,
 * title, info and brand panel views the handler and adapters reach through static accessors. The
 * brand list is filled by showDetail when the response arrives, and onResume reloads jobListItems
 * from the cache every time the screen comes back to the foreground.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.JobListItem;
import dy.bean.PinDetailResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrandListAdapter;
import unnamed.PinDetailCloseListener;
import unnamed.PinDetailHandler;

public class PinDetailActivity extends BaseActivity {

    private TextView titleText;
    private ImageView backButton;
    private ListView listView;
    private ImageView fairImage;
    private TextView fairTitleText;
    private TextView fairInfoText;
    private List<JobListItem> jobListItems;
    private View headerView;
    private View infoView;
    private View brandPanel;
    private Handler handler = new PinDetailHandler(this);
    private PinDetailResp detailResp;
    /**
     * The two option sets differ only in considerExifParams; this one turns photos upright by
     * their EXIF orientation.
     */
    private DisplayImageOptions displayOptionsExif;
    private DisplayImageOptions displayOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String fair_id = getIntent().getStringExtra("fair_id");
        // fair_id goes into the inherited map; a missing extra puts null under that key.
        map.put("fair_id", fair_id);
        CommonController.getInstance().postWithAK("http://api.example/job/app/fair/detail", map, this, handler, PinDetailResp.class);
        displayOptionsExif = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.weibo_image_loading_bg)
                .showImageForEmptyUri(R.drawable.weibo_image_loading_bg)
                .showImageOnFail(R.drawable.weibo_image_loading_bg)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .build();
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.weibo_image_loading_bg)
                .showImageForEmptyUri(R.drawable.weibo_image_loading_bg)
                .showImageOnFail(R.drawable.weibo_image_loading_bg)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        // Only a non-empty "title" extra overrides the default set in init, so null or "" keeps
        // "招聘商户"; this also relies on init having already run.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            titleText.setText(getIntent().getStringExtra("title"));
        }
    }

    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.titleTextView);
        backButton = (ImageView) findViewById(R.id.back_button);
        titleText.setText("招聘商户");
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PinDetailCloseListener(this));
        listView = (ListView) findViewById(R.id.list);
        headerView = getLayoutInflater().inflate(R.layout.list_item_fair_header, null);
        // These views are looked up on headerView, not the activity, because they live in the
        // inflated header rather than in activity_pin_detail.
        fairImage = (ImageView) headerView.findViewById(R.id.fair);
        fairTitleText = (TextView) headerView.findViewById(R.id.fair_title_text);
        fairInfoText = (TextView) headerView.findViewById(R.id.fair_info_text);
        infoView = headerView.findViewById(R.id.info);
        brandPanel = headerView.findViewById(R.id.brand_panel);
        listView.addHeaderView(headerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so a list saved under "jobListItems" elsewhere shows up here;
        // the unchecked cast assumes the cached object is a List<JobListItem>, and a cache miss
        // gives an empty list, so the getter does not return null after onResume.
        jobListItems = (List<JobListItem>) mCache.getAsObject("jobListItems");
        if (jobListItems == null) {
            jobListItems = new ArrayList<>();
        }
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_pin_detail);
    }

    private void showBrandList(PinDetailResp detailResp) {
        // A null response is ignored; otherwise data.brand_list becomes the rows shown below the
        // header.
        if (detailResp != null) {
            BrandListAdapter adapter = new BrandListAdapter(this, this, R.layout.list_item_brand, detailResp.data.brand_list);
            listView.setAdapter(adapter);
        }
    }

    // Accessors used by the screen's adapters, listener and handler
    public static void showDetail(PinDetailActivity activity, PinDetailResp detailResp) {
        activity.showBrandList(detailResp);
    }

    public static PinDetailResp getDetailResp(PinDetailActivity activity) {
        return activity.detailResp;
    }

    /**
     * Stores the response and returns it; showDetail does not store anything itself.
     */
    public static PinDetailResp setDetailResp(PinDetailActivity activity, PinDetailResp resp) {
        activity.detailResp = resp;
        return resp;
    }

    public static List<JobListItem> getJobListItems(PinDetailActivity activity) {
        return activity.jobListItems;
    }

    public static List<JobListItem> setJobListItems(PinDetailActivity activity, List<JobListItem> items) {
        activity.jobListItems = items;
        return items;
    }

    public static ImageView getFairImage(PinDetailActivity activity) {
        return activity.fairImage;
    }

    public static TextView getFairTitleText(PinDetailActivity activity) {
        return activity.fairTitleText;
    }

    public static TextView getFairInfoText(PinDetailActivity activity) {
        return activity.fairInfoText;
    }

    public static View getInfoView(PinDetailActivity activity) {
        return activity.infoView;
    }

    public static View getBrandPanel(PinDetailActivity activity) {
        return activity.brandPanel;
    }

    public static DisplayImageOptions getDisplayOptions(PinDetailActivity activity) {
        return activity.displayOptions;
    }

    public static DisplayImageOptions getDisplayOptionsExif(PinDetailActivity activity) {
        return activity.displayOptionsExif;
    }
}
