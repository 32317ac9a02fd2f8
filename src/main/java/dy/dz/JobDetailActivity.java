/*
 * Job detail screen. onCreate registers the activity with ScreenManager, builds the image options
 * and banner item height, then posts job_id and merchant_id to the job-info endpoint; dataHandler
 * receives a JobDetailResp. The response is stored through setDetailResp, and initJobData copies
 * it into the views, turning up to three logo URLs into banner pages and the responsibility text
 * into rows. The banner is a ViewPager with a swapped scroller and a dot indicator. scrollHandler
 * drives it together with the unnamed handler, listener and adapter classes, which share the
 * autoScrolling, pendingRestart and currentIndex fields through the static accessors.
 */
package dy.dz;

import dy.job.R;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.AdimageListItem;
import dy.bean.CategoryItemBean;
import dy.bean.JobDetailResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.ScreenManager;
import dy.util.Utility;
import dy.view.MyScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.AutoScrollHandler;
import unnamed.JobDetailHandler;
import unnamed.CloseClickListener;
import unnamed.ScrollTouchListener;
import unnamed.PageChangeListener;
import unnamed.BannerPagerAdapter6;

public class JobDetailActivity extends BaseActivity {
    private ImageView backImage;
    private String jobId;
    private String merchantId;
    private String companyId;
    private String resultMessage;
    private TextView jobTitleView;
    private TextView titleView;
    private ScrollView scrollView;
    private TextView welfareView;
    private TextView requireView;
    private TextView awardView;
    private TextView companyTitleView;
    private JobDetailResp detailResp;
    private TextView addressView;
    private RelativeLayout bottomLayout;
    private LinearLayout responsibilityLayout;
    private LinearLayout indicatorLayout;
    private LinearLayout responsibilityContainer;
    private TextView offlineText;
    private BootstrapButton applyButton;
    private DisplayImageOptions imageOptions;
    private String merchantTitle;
    private ViewPager bannerPager;
    private boolean autoScrolling;
    private int currentPage = 0;
    private ArrayList<CategoryItemBean> categoryItems = new ArrayList<>();
    private int screenWidth;
    /**
     * onCreate overwrites this with two thirds of the screen width minus 20 dp, so 400 only holds
     * before that.
     */
    private int itemHeight = 400;
    /**
     * Index of the banner page in use. The unnamed classes read and write it through
     * getCurrentIndex and setCurrentIndex, and startBanner uses it for the first highlighted dot
     * and the first page.
     */
    private int currentIndex = 0;
    /**
     * One entry per non-empty logo URL, so at most three from initJobData; startBanner adds a
     * matching ImageView to bannerViews for each entry.
     */
    private List<AdimageListItem> bannerItems = new ArrayList<>();
    private List<ImageView> bannerViews = new ArrayList<>();

    /**
     * Messages with what 0 sent to this handler drive the automatic page turns; startBanner
     * schedules the first one after 3000 ms and onScrollStepDone schedules later restarts.
     */
    private Handler scrollHandler = new AutoScrollHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);
        // zw1 is shown while loading, for an empty URI and on failure, and loaded images are kept
        // in both the memory and disc caches.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.zw1)
                .showImageForEmptyUri(R.drawable.zw1)
                .showImageOnFail(R.drawable.zw1)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        screenWidth = ScreenInfo.getScreenInfo(this).widthPixels;
        // For example, on a 1080-pixel-wide screen where dip2px(20) gives 60, this yields (1080 -
        // 60) * 2 / 3 = 680.
        itemHeight = (int) ((screenWidth - Common.dip2px(this, 20)) * 2.0 / 3.0);
        // These read the fields that init fills from the intent, so the values sent depend on init
        // having run before this line.
        map.put("job_id", jobId);
        map.put("merchant_id", merchantId);
        CommonController.getInstance().post("https://api.jobs.example/company/getExampleJobInfo", map, this, dataHandler, JobDetailResp.class);
    }

    /**
     * Built at construction, so it exists when onCreate posts the request.
     */
    private Handler dataHandler = new JobDetailHandler(this);


    /**
     * Requires detailResp and its list to be non-null, and setDetailResp is the only place here
     * that stores detailResp. bannerItems and responsibilityContainer are only appended to, so
     * each call adds to what earlier calls added.
     */
    public void initJobData() {
        if (!TextUtils.isEmpty(detailResp.list.logo1)) {
            AdimageListItem item = new AdimageListItem();
            item.ad_image = detailResp.list.logo1;
            bannerItems.add(item);
        }
        if (!TextUtils.isEmpty(detailResp.list.logo2)) {
            AdimageListItem item = new AdimageListItem();
            item.ad_image = detailResp.list.logo2;
            bannerItems.add(item);
        }
        if (!TextUtils.isEmpty(detailResp.list.logo3)) {
            AdimageListItem item = new AdimageListItem();
            item.ad_image = detailResp.list.logo3;
            bannerItems.add(item);
        }
        // With no logos, the banner area and its divider are hidden and startBanner is not called,
        // so no auto-scroll message is ever scheduled.
        if (bannerItems.size() > 0) {
            startBanner();
        } else {
            findViewById(R.id.banner_layout).setVisibility(View.GONE);
            findViewById(R.id.banner_line).setVisibility(View.GONE);
        }
        merchantTitle = detailResp.list.merchant_title;
        titleView.setText(detailResp.list.company_title);
        jobTitleView.setText(detailResp.list.job_title);
        welfareView.setText(detailResp.list.welfareBenefit);
        requireView.setText(detailResp.list.require);
        awardView.setText(detailResp.list.aword);
        companyTitleView.setText(detailResp.list.title);
        addressView.setText(detailResp.list.address);
        int padding = Utility.dip2px(this, 10);
        if (!TextUtils.isEmpty(detailResp.list.responsibility_text)) {
            responsibilityLayout.setVisibility(View.VISIBLE);
            // One row per "/"-separated entry, with a divider between rows
            String[] responsibilities = detailResp.list.responsibility_text.split("/");
            // For example, "a/b/c" gives three rows with dividers after a and b. String.split
            // drops trailing empty parts, so "a/b/" gives only two rows.
            for (int i = 0; i < responsibilities.length; i++) {
                LinearLayout temp = new LinearLayout(this);
                temp.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                temp.setLayoutParams(params);
                TextView temp1 = new TextView(this);
                temp1.setText(responsibilities[i]);
                temp1.setPadding(padding, padding, padding, padding);
                temp1.setTextColor(getResources().getColor(R.color.color33));
                temp1.setTextSize(16);
                temp.addView(temp1);
                if (i != responsibilities.length - 1) {
                    View view = new View(this);
                    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1));
                    view.setBackgroundColor(getResources().getColor(R.color.colore4));
                    temp.addView(view);
                }
                responsibilityContainer.addView(temp);
            }
        } else {
            responsibilityLayout.setVisibility(View.GONE);
            findViewById(R.id.responsibility_step4).setVisibility(View.GONE);
        }
        // The separate responsibility field fills the location text; when it is empty, both the
        // location layout and the responsibility_step3_5 view are hidden.
        if (TextUtils.isEmpty(detailResp.list.responsibility)) {
            findViewById(R.id.responsibility_step3_5).setVisibility(View.GONE);
            findViewById(R.id.location_layout).setVisibility(View.GONE);
        } else {
            TextView locationView = (TextView) findViewById(R.id.location_text);
            locationView.setText(detailResp.list.responsibility);
        }
    }

    @Override
    public void init() {
        // These extras stay null when absent, and onCreate sends whatever values are here.
        jobId = getIntent().getStringExtra("jobId");
        merchantId = getIntent().getStringExtra("merchant_id");
        titleView = (TextView) findViewById(R.id.title_text_view);
        scrollView = (ScrollView) findViewById(R.id.scroll_layout);
        jobTitleView = (TextView) findViewById(R.id.confirm_text);
        welfareView = (TextView) findViewById(R.id.welfare_text);
        requireView = (TextView) findViewById(R.id.require_text);
        awardView = (TextView) findViewById(R.id.aword_text);
        addressView = (TextView) findViewById(R.id.address_text);
        companyTitleView = (TextView) findViewById(R.id.company_title_text);
        responsibilityLayout = (LinearLayout) findViewById(R.id.responsibility_text_layout);
        responsibilityContainer = (LinearLayout) findViewById(R.id.responsibility_text_layout_container);
        backImage = (ImageView) findViewById(R.id.back_image);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new CloseClickListener(this));
        bannerPager = (ViewPager) findViewById(R.id.banner_pager);
        // Replace the pager's scroller through reflection to control page-change animation
        try {
            // The field is looked up by the name "m" on ViewPager itself. If it is missing or
            // cannot be set, the exception is only printed and the pager keeps the object it
            // already had.
            Field mField = ViewPager.class.getDeclaredField("m");
            mField.setAccessible(true);
            MyScroller mScroller = new MyScroller(this, new AccelerateInterpolator());
            mField.set(bannerPager, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Banner height is two thirds of the full screen width, e.g. 720 pixels on a 1080-pixel
        // screen; unlike itemHeight, it does not subtract 20 dp.
        int height = (int) (ScreenInfo.getScreenInfo(JobDetailActivity.this).widthPixels * 2.0 / 3.0);
        bannerPager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        offlineText = (TextView) findViewById(R.id.offline_text);
        applyButton = (BootstrapButton) findViewById(R.id.apply_job_button);
        // init always sets the offline text and hides the apply button; the bottom layout is
        // exposed to the unnamed classes through getBottomLayout.
        offlineText.setText("招聘已下架");
        applyButton.setVisibility(View.GONE);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_job_detail);
    }

    @Override
    public void onBackPressed() {
        // Pops the entry pushed in onCreate, keeping the ScreenManager stack in step with the
        // screens.
        super.onBackPressed();
        ScreenManager.getScreenManager().popActivity(this);
    }


    /**
     * Builds one FIT_XY ImageView per banner item, each with its own ScrollTouchListener, then
     * draws the dots, schedules the first auto-scroll, attaches the adapter and page listener, and
     * moves to currentIndex. The final onScrollStepDone call clears autoScrolling, and if
     * pendingRestart was already set, it queues another message after 1000 ms.
     */
    private void startBanner() {
        for (int i = 0; i < bannerItems.size(); i++) {
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            imageLoader.displayImage(bannerItems.get(i).ad_image, image, imageOptions);
            image.setOnTouchListener(new ScrollTouchListener(this));
            bannerViews.add(image);
        }
        updateIndicator(currentIndex);
        scrollHandler.sendEmptyMessageDelayed(0, 3000);
        bannerPager.setAdapter(new BannerPagerAdapter6(this, null));
        bannerPager.setOnPageChangeListener(new PageChangeListener(this));
        bannerPager.setCurrentItem(currentIndex);
        onScrollStepDone();
    }
    /**
     * The first call creates the dots inside indicator_layout, one per banner item with 2 dp side
     * margins. Later calls only swap images, so the dot count is fixed by the size of bannerItems
     * at that first call. Only the dot at index is shown selected; for example, index 1 of three
     * selects the middle dot.
     */
    private void updateIndicator(int index) {
        if (indicatorLayout == null) {
            indicatorLayout = (LinearLayout) findViewById(R.id.indicator_layout);
            for (int i = 0; i < bannerItems.size(); i++) {
                ImageView imageview = new ImageView(this);
                if (i == index) {
                    imageview.setImageResource(R.drawable.radio_dotted_selected);
                } else {
                    imageview.setImageResource(R.drawable.radio_dotted_default);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = Common.dip2px(this, 2);
                layoutParams.rightMargin = Common.dip2px(this, 2);
                imageview.setLayoutParams(layoutParams);
                indicatorLayout.addView(imageview);
            }
        } else {
            for (int i = 0; i < bannerItems.size(); i++) {
                if (i == index) {
                    ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.radio_dotted_selected);
                } else {
                    ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.radio_dotted_default);
                }
            }
        }
    }
    /**
     * Set through setPendingRestart and consumed by onScrollStepDone, which turns one request into
     * one delayed restart.
     */
    private boolean pendingRestart;
    /**
     * Sets autoScrolling to true; it is reached through pauseAutoScroll, and isAutoScrolling
     * reports the flag.
     */
    private void markScrollPaused() {
        autoScrolling = true;
    }
    /**
     * Clears autoScrolling. When pendingRestart is set, it resets the flag first and then posts
     * message 0 after 1000 ms, so repeated calls without a new request do not post again.
     */
    private void onScrollStepDone() {
        autoScrolling = false;
        if (pendingRestart) {
            pendingRestart = false;
            scrollHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    // Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
    // value it stored.
    public static JobDetailResp getDetailResp(JobDetailActivity activity) {
        return activity.detailResp;
    }

    public static JobDetailResp setDetailResp(JobDetailActivity activity, JobDetailResp detailResp) {
        activity.detailResp = detailResp;
        return detailResp;
    }

    /**
     * Writes its argument to companyId and returns it.
     */
    public static String setShareTitle(JobDetailActivity activity, String companyId) {
        activity.companyId = companyId;
        return companyId;
    }

    public static ScrollView getScrollView(JobDetailActivity activity) {
        return activity.scrollView;
    }

    public static RelativeLayout getBottomLayout(JobDetailActivity activity) {
        return activity.bottomLayout;
    }

    // banner auto scroll
    public static List<AdimageListItem> getBannerItems(JobDetailActivity activity) {
        return activity.bannerItems;
    }

    public static ViewPager getBannerPager(JobDetailActivity activity) {
        return activity.bannerPager;
    }

    public static int getCurrentIndex(JobDetailActivity activity) {
        return activity.currentIndex;
    }

    public static int setCurrentIndex(JobDetailActivity activity, int currentIndex) {
        activity.currentIndex = currentIndex;
        return currentIndex;
    }

    public static Handler getScrollHandler(JobDetailActivity activity) {
        return activity.scrollHandler;
    }

    public static boolean isAutoScrolling(JobDetailActivity activity) {
        return activity.autoScrolling;
    }

    public static boolean setPendingRestart(JobDetailActivity activity, boolean pendingRestart) {
        activity.pendingRestart = pendingRestart;
        return pendingRestart;
    }

    public static void pauseAutoScroll(JobDetailActivity activity) {
        activity.markScrollPaused();
    }

    public static void resumeAutoScroll(JobDetailActivity activity) {
        activity.onScrollStepDone();
    }

    public static void refreshIndicator(JobDetailActivity activity, int index) {
        activity.updateIndicator(index);
    }

    public static List<ImageView> getBannerViews(JobDetailActivity activity) {
        return activity.bannerViews;
    }
}
