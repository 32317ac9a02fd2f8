/*
 * Lists the jobs of one store. init sets up the title bar, the list with its header and the
 * loading bar, and hides the filter button. onCreate sets the title from brand_title, posts
 * merchant_id through CommonController with PinJobListHandler as receiver, and builds EXIF-aware
 * image options. showJobs, reached through the static accessors, fills the list, and onResume
 * reloads jobListItems from the cache.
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.JobListItem;
import dy.bean.PinJobListResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.List;

import unnamed.PinJobListAdapter;
import unnamed.PinJobListCloseListener;
import unnamed.PinJobListHandler;

public class PinJobListActivity extends BaseActivity {

    private TextView titleText;
    private ImageView backButton;
    private ListView jobList;
    private RelativeLayout bottomBar;
    private BootstrapButton filterButton;
    private Handler handler = new PinJobListHandler(this);
    private List<JobListItem> jobListItems;
    private DisplayImageOptions displayOptions;

    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.titleTextView);
        backButton = (ImageView) findViewById(R.id.back_button);
        // Only a placeholder; onCreate replaces it with the brand_title extra, and a missing extra
        // leaves the title empty.
        titleText.setText("全部门店");
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PinJobListCloseListener(this));
        jobList = (ListView) findViewById(R.id.list);
        // Reuses the merchant header layout and adds it before any adapter is set, so it takes
        // list position 0.
        View headerView = getLayoutInflater().inflate(R.layout.list_item_merchant_header, null);
        jobList.addHeaderView(headerView);
        bottomBar = (RelativeLayout) findViewById(R.id.layout_loading);
        filterButton = (BootstrapButton) findViewById(R.id.filter_button);
        filterButton.setVisibility(View.GONE);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_pin_job_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String brand_title = getIntent().getStringExtra("brand_title");
        titleText.setText(brand_title);
        String merchant_id = getIntent().getStringExtra("merchant_id");
        // merchant_id goes into the inherited map and so into the request body; a missing extra is
        // put as null.
        map.put("merchant_id", merchant_id);
        CommonController.getInstance().postWithAK(
                "http://api.example/job/app/merchant/jobList", map,
                this, handler, PinJobListResp.class);
        // considerExifParams makes the loader turn photos upright by their EXIF orientation.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.weibo_image_loading_bg)
                .showImageForEmptyUri(R.drawable.weibo_image_loading_bg)
                .showImageOnFail(R.drawable.weibo_image_loading_bg)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume from the "jobListItems" cache entry; a miss gives an empty
        // list, so getJobListItems does not return null after onResume.
        jobListItems = (List<JobListItem>) mCache.getAsObject("jobListItems");
        if (jobListItems == null) {
            jobListItems = new ArrayList<>();
        }
    }

    private void showJobs(PinJobListResp pinJobListResp) {
        // A null response leaves the list as it is; otherwise each job in data.job_list gets one
        // list_item row.
        if (pinJobListResp != null) {
            PinJobListAdapter merchantListAdapter = new PinJobListAdapter(
                    this, this, R.layout.list_item, pinJobListResp.data.job_list);
            jobList.setAdapter(merchantListAdapter);
        }
    }

    // Accessors used by the list's adapter, listener and handler
    public static void showJobs(PinJobListActivity activity, PinJobListResp pinJobListResp) {
        activity.showJobs(pinJobListResp);
    }

    public static ListView getJobList(PinJobListActivity activity) {
        return activity.jobList;
    }

    public static RelativeLayout getBottomBar(PinJobListActivity activity) {
        return activity.bottomBar;
    }

    public static DisplayImageOptions getDisplayOptions(PinJobListActivity activity) {
        return activity.displayOptions;
    }

    public static List<JobListItem> getJobListItems(PinJobListActivity activity) {
        return activity.jobListItems;
    }

    /**
     * Stores the list and returns it, so a caller can assign and use it in one expression.
     */
    public static List<JobListItem> setJobListItems(PinJobListActivity activity, List<JobListItem> items) {
        activity.jobListItems = items;
        return items;
    }
}
