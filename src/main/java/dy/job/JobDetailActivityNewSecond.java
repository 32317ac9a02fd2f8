/*
 * Shows one job posting's details and lets the user apply, collect, share, dial the company or
 * upload a cropped company logo. onCreate posts the job-info and admin-check requests. initJobData
 * draws whatever JobDetailResp is held in jobDetail: up to three logo banners, text fields, the
 * responsibility rows and the nearby and other job lists. The listener, adapter and handler
 * classes live outside this class and reach its private state through the static accessors at the
 * end. Banner auto-scroll is driven by bannerHandler and uses the shared currentPage, paused and
 * scrollPending fields.
 */
package dy.job;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import dy.bean.AdimageListItem;
import dy.bean.BaseBean;
import dy.bean.JobDetailResp;
import dy.bean.JobListItem;
import dy.bean.ShareList;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ImageDispose;
import dy.util.ScreenInfo;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.MyDialog;
import dy.view.MyScroller;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AutoScrollHandler3;
import unnamed.EvaluateListClickListener2;
import unnamed.MerchantListClickListener2;
import unnamed.EvaluateClickListener2;
import unnamed.BackClickListener2;
import unnamed.CollectClickListener3;
import unnamed.ShareClickListener3;
import unnamed.ApplyClickListener2;
import unnamed.MerchantLocationClickListener2;
import unnamed.SpecialChannelClickListener2;
import unnamed.UploadResultHandler3;
import unnamed.WechatMomentsShareClickListener2;
import unnamed.WechatShareClickListener2;
import unnamed.QZoneShareClickListener;
import unnamed.QQShareClickListener;
import unnamed.JobApplyHandler;
import unnamed.ResumeInfoClickListener;
import unnamed.JobDetailHandler2;
import unnamed.JobDetailStateHandler;
import unnamed.CollectToggleHandler2;
import unnamed.ScrollTouchListener2;
import unnamed.BannerPageChangeListener;
import unnamed.JobListAdapter2;
import unnamed.NearbyJobListAdapter;
import unnamed.BannerPagerAdapter3;

/**
 * Also acts as the ShareSDK PlatformActionListener, so share results come back to onComplete,
 * onError and onCancel here.
 */
public class JobDetailActivityNewSecond extends BaseActivity implements
        PlatformActionListener {

    @Override
    public void onCancel(Platform platform, int action) {

    }

    /**
     * Runs after a share succeeds on a platform. It reports the share to the server and closes the
     * share sheet.
     */
    @Override
    public void onComplete(Platform platform, int i,
            HashMap<String, Object> stringObjectHashMap) {
        // The user id is added to the shared request map, so the map also keeps any keys an
        // earlier request put into it.
        map.put("uid", Common.getUID(this));
        // shareDialog is only created in showShareDialog, so this callback assumes the share sheet
        // was opened before the share began.
        if (shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        // The response goes to a fresh Handler with no overridden handleMessage, so the reply is
        // dropped and nothing on screen changes.
        CommonController.getInstance().post(
                "http://api.recruit.example/User/ShareApp", map, this,
                new Handler(), BaseBean.class);

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }

    /**
     * Runs the logo flow in three steps: request 1 (gallery) or 2 (camera) leads to a crop, and
     * the crop comes back as request 3. Each case ends with break, so exactly one step runs per
     * result.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        // 如果是直接从相册获取
        case 1:
            // A gallery pick is judged by its returned data, not by resultCode, so a cancelled
            // pick with no data just falls through.
            if (data != null && data.getData() != null) {
                startPhotoZoom(data.getData());

            }
            break;
        // 如果是调用相机拍照时
        case 2:
            if (resultCode != RESULT_OK) {
                break;
            }
            // The camera writes to a file under external storage named from cropFileName, and that
            // same path is handed to the cropper. It must match the name used when the camera was
            // started.
            File temp = new File(Environment.getExternalStorageDirectory()
                    + "/" + cropFileName + "xiaoma.jpg");
            startPhotoZoom(Uri.fromFile(temp));

            break;
        // 取得裁剪完后的图片
        case 3:
            // A cancelled crop returns no data and is skipped. Otherwise handlePhotoResult reads
            // the bitmap from the extras.
            if (data != null) {

                handlePhotoResult(data);
            }
            break;
        default:
            break;
        }

        // The base class still sees every result, including the three request codes handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reloads the cached job list each time the screen comes to the front. After this
     * getCachedJobs never returns null, since a missing cache entry becomes an empty list.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onResume() {
        super.onResume();
        cachedJobs = (List<JobListItem>) mCache.getAsObject("jobListItems");
        if (cachedJobs == null) {
            cachedJobs = new ArrayList<JobListItem>();
        }
    }

    /**
     * Sets up image options, then starts two requests: the job detail handled by jobInfoHandler,
     * and a quiet admin check handled by adminHandler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with ScreenManager. onBackPressed pops it off again.
        ScreenManager.getScreenManager().pushActivity(this);
        // The loading, empty-URI and failure cases all show icon_default. Images are cached in
        // memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_default)
                .showImageForEmptyUri(R.drawable.icon_default)// 默认图片
                .showImageOnFail(R.drawable.icon_default).cacheInMemory(true)
                .cacheOnDisc(true).build();

        // The job and merchant ids come from the fields filled from the intent extras in init, and
        // are put into the shared map before it is posted.
        map.put("job_id", jobId);
        map.put("merchant_id", merchantId);
        CommonController.getInstance().post(
                "http://api.recruit.example/User/getJobInfo", map, this,
                jobInfoHandler, JobDetailResp.class);

        // 管理员校验
        LinkedHashMap<String, Object> adminMap = new LinkedHashMap<String, Object>();
        adminMap.put("mobile",
                SharedPreferenceUtil.getInfoString(this, "user_phone"));
        // postNoProgressDialog runs the admin check without a progress dialog while the job-info
        // request shows one.
        CommonController.getInstance().postNoProgressDialog(
                "http://api.recruit.example/User/checkAdmin", map, this,
                adminHandler, JobDetailResp.class);

    }

    /**
     * Rebuilds the screen from jobDetail, which must be non-null with a non-null list. adItems is
     * cleared first so banner data is rebuilt on every call.
     */
    public void initJobData() {
        adItems.clear();
        // A logo counts only if it has more than 10 characters. A 10-character value is skipped,
        // an 11-character one is kept. Logos are added in the order logo1, logo2, logo3, so the
        // banner holds zero to three pages.
        if ((!TextUtils.isEmpty(jobDetail.list.logo1))
                && (jobDetail.list.logo1.length() > 10)) {
            AdimageListItem adImageListItem = new AdimageListItem();
            adImageListItem.ad_image = jobDetail.list.logo1;
            adItems.add(adImageListItem);
        }
        if ((!TextUtils.isEmpty(jobDetail.list.logo2))
                && (jobDetail.list.logo2.length() > 10)) {
            AdimageListItem adImageListItem = new AdimageListItem();
            adImageListItem.ad_image = jobDetail.list.logo2;
            adItems.add(adImageListItem);
        }
        if ((!TextUtils.isEmpty(jobDetail.list.logo3))
                && (jobDetail.list.logo3.length() > 10)) {
            AdimageListItem adImageListItem = new AdimageListItem();
            adImageListItem.ad_image = jobDetail.list.logo3;
            adItems.add(adImageListItem);
        }

        // With no valid logo both the banner container and topBanner are hidden, and setupBanner
        // never runs, so auto-scroll never starts.
        if (adItems.size() > 0) {
            setupBanner();
        } else {
            findViewById(R.id.ll_banner_container).setVisibility(View.GONE);
            findViewById(R.id.topBanner).setVisibility(View.GONE);
        }

        // The merchant-count row shows only for a count above 1. An empty count, "0" or "1" hides
        // it. The count must parse as a decimal integer, because Integer.valueOf throws on
        // anything else.
        if(!TextUtils.isEmpty(jobDetail.list.merchantcount)){
        	if (Integer.valueOf(jobDetail.list.merchantcount)>1) {
        		merchantCountLayout.setVisibility(View.VISIBLE);
        		merchantCountText.setText(jobDetail.list.merchantcount_title);
			}else {
				merchantCountLayout.setVisibility(View.GONE);
			}
        }else {
			merchantCountLayout.setVisibility(View.GONE);
		}
        
        
        	// merchantTitle is kept for getMerchantTitle. The other values are written straight
        	// into their views.
        	merchantTitle = jobDetail.list.merchant_title;
            titleText.setText(jobDetail.list.company_title);
				jobTitleText.setText(jobDetail.list.job_title);
            // Example: head_count 5 shows as "5名". min 3000 and max 5000 show as "3000~5000".
            headCountText.setText(jobDetail.list.head_count + "名");
            salaryText.setText(jobDetail.list.base_treatment_min + "~"
                    + jobDetail.list.base_treatment_max);
            welfareText.setText(jobDetail.list.welfareBenefit);
            requireText.setText(jobDetail.list.require);
            awardText.setText(jobDetail.list.aword);
            titleDetailText.setText(jobDetail.list.title);

            addressText.setText(jobDetail.list.address);
            collectId = jobDetail.list.collect_id;
            
    		// An empty comment count leaves the comment row as the layout set it. "0" hides it.
    		// Any other number fills both labels and shows the row.
    		if (!TextUtils.isEmpty(jobDetail.list.commentAllCount)) {
				if (Integer.valueOf(jobDetail.list.commentAllCount)==0) {
					commentLayout.setVisibility(View.GONE);
				}else { 
					niceCountText.setText(jobDetail.list.commentNiceCount+"个好评");
					commentCountText.setText("共"+jobDetail.list.commentAllCount+"条评论");
					commentLayout.setVisibility(View.VISIBLE);
				}
			}
    		
            // A positive is_collect shows the collected icon, anything else the empty one. The
            // CollectToggleHandler2 flow can change this icon later through getCollectIcon.
            if (jobDetail.list.is_collect > 0) {
                collectIcon.setImageResource(R.drawable.zance);
            } else {
                collectIcon.setImageResource(R.drawable.zanc);
            }
            // A positive is_apply means the user has already applied. The button then becomes a
            // phone-contact button with the phone icon, and telephone dials company_mobile.
            // Otherwise it keeps the apply label.
            if (jobDetail.list.is_apply > 0) {
                applyText.setText("电话联系");
                applyIcon.setImageResource(R.drawable.phone);
                applyIcon.setVisibility(View.VISIBLE);
                applyLayout.setEnabled(true);
                try {
                    // When neither all_action nor action equals 1, the apply layout is also made
                    // clickable. Any exception here is swallowed, so the labels set just above
                    // stay in place.
                    if (jobDetail.list.all_action != 1 && jobDetail.list.action != 1) {
                        applyText.setText("电话联系");
                        applyIcon.setImageResource(R.drawable.phone);
                        applyIcon.setVisibility(View.VISIBLE);
                        applyLayout.setClickable(true);
                    }
                } catch (Exception e) {
                }
            } else {
                applyText.setText("申请职位");
            }

        // 10 dp is turned into pixels once and used as the padding on every side of each
        // responsibility row.
        int margins = Utility.dip2px(JobDetailActivityNewSecond.this, 10);

        // An empty value or the literal "0" means no responsibility text. That hides the section
        // and its divider ll_line_1.
        if (TextUtils.isEmpty(jobDetail.list.responsibility_text)
                || "0".equals(jobDetail.list.responsibility_text)) {
            responsibilityContainer.setVisibility(View.GONE);
            findViewById(R.id.ll_line_1).setVisibility(View.GONE);
        } else {

            responsibilityContainer.setVisibility(View.VISIBLE);
            // The text is split on "/". For example "Sales/Service/Reports" gives three rows, with
            // a 1 px divider after the first two but not after the last. Rows are appended to
            // responsibilityList without clearing it first.
            String[] respones = jobDetail.list.responsibility_text.split("/");
            for (int i = 0; i < respones.length; i++) {
                LinearLayout item = new LinearLayout(this);
                item.setOrientation(LinearLayout.VERTICAL);
                item.setLayoutParams(new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                TextView respText = new TextView(this);
                respText.setText(respones[i]);
                respText.setPadding(margins, margins, margins, margins);
                respText.setTextColor(getResources()
                        .getColor(R.color.weathercolortips));
                respText.setTextSize(16);
                item.addView(respText);

                if (i != respones.length - 1) {
                    View line = new View(this);
                    line.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 1));
                    line.setBackgroundColor(getResources().getColor(
                            R.color.line_tips));
                    item.addView(line);
                }
                responsibilityList.addView(item);
            }
        }

        // The same empty-or-"0" rule decides whether the free-text responsibility block and its
        // divider ll_line_4 are shown.
        if (TextUtils.isEmpty(jobDetail.list.responsibility)
                || "0".equals(jobDetail.list.responsibility)) {
            findViewById(R.id.rl_responsibility).setVisibility(View.GONE);
            findViewById(R.id.ll_line_4).setVisibility(View.GONE);
        } else {
            TextView responText = (TextView) findViewById(R.id.tv_responses);
            responText.setText(jobDetail.list.responsibility);
        }

        // nearJobs is given an empty list first so it is never null, even when the response has no
        // nearby jobs.
        if (nearJobs == null) {
            nearJobs = new ArrayList<JobListItem>();
        }
        if (jobDetail.NearJobList != null && jobDetail.NearJobList.size() > 0) {
            nearJobs = jobDetail.NearJobList;
            // The adapter and list height are set up only the first time. Later calls refresh the
            // title and visibility but keep the adapter built on the first list.
            if (nearJobAdapter == null) {
                nearJobAdapter = new NearbyJobListAdapter(this,
                        JobDetailActivityNewSecond.this,
                        R.layout.job_list_item_city, nearJobs);
                nearJobListView.setAdapter(nearJobAdapter);
                // Sizes the list to the height of all its rows, and then disables the list.
                Utility.setListViewHeightBasedOnChildren(nearJobListView);
                nearJobListView.setEnabled(false);
            }
            nearJobTitle.setVisibility(View.VISIBLE);
            nearJobTitle.setTextColor(getResources().getColor(
                    R.color.jobdetail_tips));
            nearJobTitle.setText(jobDetail.title2);
            nearJobListView.setVisibility(View.VISIBLE);

        } else {

            nearJobTitle.setVisibility(View.GONE);
            nearJobListView.setVisibility(View.GONE);
        }

        if (otherJobs == null) {
            otherJobs = new ArrayList<JobListItem>();
        }
        // Same pattern as the nearby list, using OtherJobList and title1. An empty result also
        // hides the whole rl_job_more container.
        if (jobDetail.OtherJobList != null && jobDetail.OtherJobList.size() > 0) {
            otherJobs = jobDetail.OtherJobList;
            if (otherJobAdapter == null) {
                otherJobAdapter = new JobListAdapter2(this,
                        JobDetailActivityNewSecond.this,
                        R.layout.job_list_item_job, otherJobs);
                otherJobListView.setAdapter(otherJobAdapter);
                Utility.setListViewHeightBasedOnChildren(otherJobListView);
                otherJobListView.setEnabled(false);
            }
            otherJobTitle.setVisibility(View.VISIBLE);
            otherJobTitle.setTextColor(getResources().getColor(
                    R.color.jobdetail_tips));
            otherJobTitle.setText(jobDetail.title1);
            otherJobListView.setVisibility(View.VISIBLE);

        } else {
            otherJobTitle.setVisibility(View.GONE);
            otherJobListView.setVisibility(View.GONE);
            otherJobContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Views and data for the nearby and other job lists, which initJobData fills.
     */
    private ImageView thumbnailView;
    private ListView nearJobListView;
    private ListView otherJobListView;
    private RelativeLayout otherJobContainer;
    private List<JobListItem> otherJobs;
    private List<JobListItem> nearJobs;
    private TextView nearJobTitle;
    private TextView otherJobTitle;
    private NearbyJobListAdapter nearJobAdapter;
    private JobListAdapter2 otherJobAdapter;

    private TextView jobTitleText;
    private TextView salaryText;
    private TextView headCountText;
    private TextView niceCountText;
    private TextView commentCountText;
    private RelativeLayout commentLayout;
    private TextView merchantCountText;
    private RelativeLayout merchantCountLayout;

    private TextView welfareText;
    private TextView requireText;
    private TextView awardText;
    private TextView addressText;
    private TextView titleDetailText;

    /**
     * responsibilityContainer is the section that is shown or hidden. responsibilityList is the
     * inner layout that gets one row per "/"-separated part.
     */
    private LinearLayout responsibilityContainer;
    private LinearLayout responsibilityList;

    private RelativeLayout footerLayout;

    /**
     * Called from onBackPressed and releaseStatic. Its body is empty, so both calls currently have
     * no effect.
     */
    private void releaseResources() {
    }

    /**
     * Reads the intent extras and binds every view and click listener. It looks views up in
     * activity_job_new_second, so loadViewLayout must have set that layout first.
     */
    @Override
    public void init() {
        jobId = getIntent().getStringExtra("jobId");
        merchantId = getIntent().getStringExtra("merchant_id");
        // A missing positionid extra defaults to 0. The job and merchant ids stay null if their
        // extras are absent.
        positionId = getIntent().getIntExtra("positionid", 0);
        jobTitleText = (TextView) findViewById(R.id.tv_job_head_title);
        salaryText = (TextView) findViewById(R.id.tv_salary);
        headCountText = (TextView) findViewById(R.id.tv_head_count);
        
        nearJobListView = (ListView) findViewById(R.id.lv_near);
        otherJobListView = (ListView) findViewById(R.id.lv_other);
        otherJobContainer = (RelativeLayout) findViewById(R.id.rl_job_more);
        nearJobTitle = (TextView) findViewById(R.id.tv_title_near);
        otherJobTitle = (TextView) findViewById(R.id.tvOtherMerchant);
        merchantCountLayout = (RelativeLayout) findViewById(R.id.rl_merchant_info_count);
        merchantCountText = (TextView) findViewById(R.id.tv_merchant_title);

        niceCountText = (TextView) findViewById(R.id.tv_comment_score);
        commentCountText = (TextView) findViewById(R.id.tv_comment_state);
        commentLayout = (RelativeLayout) findViewById(R.id.rl_job_info_comment);
        // Each listener gets this activity and reads or changes its state through the static
        // accessors below.
        commentLayout.setOnClickListener(new EvaluateListClickListener2(this));
        merchantCountLayout.setOnClickListener(new MerchantListClickListener2(this));

        shareButton = (ImageView) findViewById(R.id.iv_common_header_right);
        shareButton.setImageResource(R.drawable.icon_share_sel);
        shareButton.setVisibility(View.VISIBLE);
        // The header's right icon is turned into a share button here. The share sheet itself is
        // built in showShareDialog.
        shareButton.setOnClickListener(new EvaluateClickListener2(this));

        thumbnailView = (ImageView) findViewById(R.id.iv_head_image);
        titleText = (TextView) findViewById(R.id.tv_common_header_title);
        titleText.setText("");
        scrollView = (ScrollView) findViewById(R.id.scv_job_detail);
        adContainer = (LinearLayout) findViewById(R.id.ll_ad_container);
        headerText = (TextView) findViewById(R.id.tv_job_tile_head);

        welfareText = (TextView) findViewById(R.id.tv_base_welfare);
        requireText = (TextView) findViewById(R.id.tv_require);
        awardText = (TextView) findViewById(R.id.tv_aword);
        addressText = (TextView) findViewById(R.id.tv_address);
        titleDetailText = (TextView) findViewById(R.id.tvMerchantTitle);

        responsibilityContainer = (LinearLayout) findViewById(R.id.ll_responsibility);
        responsibilityList = (LinearLayout) findViewById(R.id.ll_responsibility_list);

        backButton = (ImageView) findViewById(R.id.iv_common_header_left);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new BackClickListener2(this));

        applyLayout = (RelativeLayout) findViewById(R.id.ll_job_join);
        applyText = (TextView) findViewById(R.id.tv_job_join);
        applyIcon = (ImageView) findViewById(R.id.iv_job_join);
        collectIcon = (ImageView) findViewById(R.id.iv_job_favorite);
        collectIcon.setOnClickListener(new CollectClickListener3(this));

        // The share row, apply layout and tv_job_tile each get their own listener. Those listeners
        // decide whether to apply, dial or open the merchant location.
        findViewById(R.id.ll_job_share).setOnClickListener(
                new ShareClickListener3(this));

        applyLayout.setOnClickListener(new ApplyClickListener2(this));
        findViewById(R.id.tv_job_tile).setOnClickListener(
                new MerchantLocationClickListener2(this));

        viewPager = (ViewPager) findViewById(R.id.index_vPager);
        // Replace the pager's scroller through reflection to change the paging animation
        try {
            // If the field lookup or assignment throws, the stack trace is printed and the pager
            // keeps its existing scroller, so only the paging animation is affected.
            Field mScroll = ViewPager.class.getDeclaredField("m");
            mScroll.setAccessible(true);
            MyScroller myScroller = new MyScroller(this,
                    new AccelerateInterpolator());
            mScroll.set(viewPager, myScroller);
        } catch (Exception E) {
            E.printStackTrace();
        }

        // The banner height is two thirds of the screen width, matching a 3:2 image. A 1080 px
        // wide screen gives 720 px.
        int height = (int) (2 * ScreenInfo.getScreenInfo(this).widthPixels / 3.0);
        viewPager.setLayoutParams(new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, height));

        // The footer is set up in its off-shelf state: the off-shelf text is shown and the action
        // button is hidden. getFooterLayout exposes it to the code that decides whether to show
        // it.
        footerLayout = (RelativeLayout) findViewById(R.id.rl_job_join_footer);
        offShelfText = (TextView) findViewById(R.id.tv_option_name);
        actionButton = (BootstrapButton) findViewById(R.id.btn_deal);
        offShelfText.setText("招聘已下架");
        actionButton.setVisibility(View.GONE);

        findViewById(R.id.ll_special_channels).setOnClickListener(
                new SpecialChannelClickListener2(this));
    }

    private ScrollView scrollView;
    private LinearLayout adContainer;

    private ViewPager viewPager;// 广告视图控件

    private LinearLayout indicatorLayout;// 圆点视图
    /**
     * currentPage is the index of the banner page shown. updateIndicator highlights this dot, and
     * the pager listener and handler move it through setCurrentPage.
     */
    private int currentPage = 0;// 当前页
    private List<AdimageListItem> adItems = new ArrayList<AdimageListItem>();// 广告数据
    /**
     * adViews holds one ImageView per banner page, filled by setupBanner and read through
     * getAdViews. It is not cleared when adItems is.
     */
    private List<ImageView> adViews = new ArrayList<ImageView>();
    /**
     * adLoaded is only read and written through isAdLoaded and setAdLoaded.
     */
    private boolean adLoaded = false;
    private TextView headerText;

    /**
     * 动画处理handler
     */
    private Handler bannerHandler = new AutoScrollHandler3(this);
    /**
     * Each handler gets this activity and handles one kind of server reply or the banner timer.
     */
    private Handler uploadHandler = new UploadResultHandler3(this);
    private Handler nearHandler = new JobApplyHandler(this);
    private Handler jobInfoHandler = new JobDetailHandler2(this);
    private Handler adminHandler = new JobDetailStateHandler(this);
    private Handler shareHandler = new CollectToggleHandler2(this);

    /**
     * loadingFlag is only written, through setLoadingFlag.
     */
    private boolean loadingFlag = false;
    private BootstrapButton actionButton;

    private RelativeLayout applyLayout;
    private ImageView applyIcon;
    private TextView applyText;
    private ImageView collectIcon;

    /**
     * collectId comes from the job detail and can be replaced through setCollectId, for example
     * after a collect toggle.
     */
    private String collectId;
    private String resumeTag;

    private TextView offShelfText;
    private JobDetailResp jobDetail;

    private DisplayImageOptions imageOptions;


    /**
     * Filled in onResume from the jobListItems cache entry. It is an empty list, never null, once
     * onResume has run.
     */
    private List<JobListItem> cachedJobs;
    private ImageView backButton;// 返回
    private ImageView shareButton;
    private String merchantKey;
    private TextView titleText; // 标题文字控件

    private Dialog shareDialog;// 分享dialog
    private String jobId;
    private String merchantId;
    private int positionId;
    private String merchantTitle;

    /**
     * paused and scrollPending work as a pair. While paused, a pending auto-scroll is recorded in
     * scrollPending, and resumeScroll restarts it.
     */
    private boolean scrollPending;
    private boolean paused;

    /**
     * Set by handlePhotoResult: the saved path of the cropped logo, and the bitmap it was saved
     * from.
     */
    private String companyLogoPath;
    private String cropFileName;
    private Bitmap companyBitmap;

    /**
     * releaseResources runs before the activity finishes. The ScreenManager pop undoes the push
     * made in onCreate.
     */
    @Override
    public void onBackPressed() {
        releaseResources();
        super.onBackPressed();
        ScreenManager.getScreenManager().popActivity(this);
    }

    private void pauseScroll() {
        paused = true;
    }

    /**
     * Clears the pause. If a scroll step was put off, it schedules message 0 on bannerHandler one
     * second later. If none was put off, nothing is scheduled here.
     */
    private void resumeScroll() {
        paused = false;

        if (scrollPending) {
            scrollPending = false;
            bannerHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Asks whether the user wants to finish their resume. ResumeInfoClickListener handles the
     * dialog's buttons. myDialog is not declared in this class.
     */
    private void showResumeIncompleteDialog() {

        TextView warningTips = new TextView(this);
        warningTips.setText("您的简历尚未完善，是否完善简历？");
        warningTips.setTextColor(getResources().getColor(
                R.color.aul_text_color_black));
        myDialog = new MyDialog(this, "提示", "您的简历尚未完善，是否完善简历？",
                new ResumeInfoClickListener(this));
        myDialog.show();
    }

    /**
     * Builds one full-bleed image per banner item, loaded asynchronously through imageLoader, then
     * draws the dots and starts the timer. It expects adItems to be filled already.
     */
    private void setupBanner() {
        for (int i = 0; i < adItems.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ScaleType.FIT_XY);
            imageLoader.displayImage(adItems.get(i).ad_image, imageView,
                    imageOptions);
            // Each image gets a touch listener, so touching the banner can pause and resume
            // auto-scroll.
            imageView.setOnTouchListener(new ScrollTouchListener2(this));
            adViews.add(imageView);
        }

        // The dots are built before the adapter is set, so the page-change listener can update
        // them from the first page change.
        updateIndicator(currentPage);
        // 开始动画
        bannerHandler.sendEmptyMessageDelayed(0, 3000);

        // resumeScroll at the end can queue a second timer message, one second later, if an
        // auto-scroll was already pending.
        viewPager.setAdapter(new BannerPagerAdapter3(this, null));
        viewPager.setOnPageChangeListener(new BannerPageChangeListener(this));
        viewPager.setCurrentItem(currentPage);
        resumeScroll();

    }

    /**
     * The first call adds one dot per item in adItems and highlights the dot at pageIndex. Later
     * calls only swap images by position, so they assume the dot count still equals
     * adItems.size().
     */
    private void updateIndicator(int pageIndex) {
        if (indicatorLayout == null) {
            indicatorLayout = (LinearLayout) findViewById(R.id.ll_indicator);
            for (int i = 0; i < adItems.size(); i++) {
                ImageView imageView = new ImageView(this);
                if (i == pageIndex) {
                    imageView.setImageResource(R.drawable.huase_point_selector);
                } else {
                    imageView.setImageResource(R.drawable.hui_point_selector);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Common.dip2px(this, 2);
                params.rightMargin = Common.dip2px(this, 2);
                imageView.setLayoutParams(params);
                indicatorLayout.addView(imageView);
            }
        } else {
            for (int i = 0; i < adItems.size(); i++) {
                if (i == pageIndex) {
                    ((ImageView) indicatorLayout.getChildAt(i))
                            .setImageResource(R.drawable.huase_point_selector);
                } else {
                    ((ImageView) indicatorLayout.getChildAt(i))
                            .setImageResource(R.drawable.hui_point_selector);
                }
            }
        }

    }

    /**
     * Supplies the layout that init reads its views from.
     */
    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_job_new_second);
    }

    /**
     * 裁剪图片方法实现
     * 
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // Asks the system crop activity to crop the given image. The result returns with request
        // code 3, which onActivityResult passes to handlePhotoResult.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 2);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 750);
        intent.putExtra("outputY", 500);
        // With return-data true the cropped bitmap is returned in the result extras under "data",
        // at 750 by 500, a 3:2 ratio.
        intent.putExtra("return-data", true);

        startActivityForResult(intent, 3);
    }

    /**
     * 保存裁剪之后的图片数据
     * 
     * @param picdata
     */
    private void handlePhotoResult(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            // With no extras nothing is saved or uploaded. If saving or the upload call throws,
            // the stack trace is printed and there is no upload.
            companyBitmap = extras.getParcelable("data");
            try {
                companyLogoPath = ImageDispose.saveMyBitmap(companyBitmap,
                        "photo.jpg");
                List<UploadImageInfo> uploadInfos = new ArrayList<UploadImageInfo>();
                UploadImageInfo index = new UploadImageInfo();
                // The one upload entry is named companyLogo. merchant_id is added to the shared
                // map that carries the form fields.
                index.imageName = "companyLogo";
                index.imagePath = companyLogoPath;
                uploadInfos.add(index);
                map.put("merchant_id", merchantId);
                CommonController.getInstance().postTopic(
                        "http://api.recruit.example/User/uploadMerchantPhotoAlbum", this,
                        uploadHandler, uploadInfos, map, BaseBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 分享对话框
     */
    private void showShareDialog(ShareList shareList) {

        View contentView = getLayoutInflater().inflate(R.layout.share_menu,
                null);

        shareDialog = new Dialog(this, R.style.dialog_bottom_full);
        shareDialog.setContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = shareDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the full display height pushes the window to the bottom edge. The width is
        // made to match the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 设置窗口展现在屏幕底部
        wl.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度尽可能大的
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        contentView.findViewById(R.id.rl_share_one).setOnClickListener(
                new WechatMomentsShareClickListener2(this, shareList));
        contentView.findViewById(R.id.rl_share_two).setOnClickListener(
                new WechatShareClickListener2(this, shareList));
        contentView.findViewById(R.id.rl_share_three).setOnClickListener(
                new QZoneShareClickListener(this, shareList));
        contentView.findViewById(R.id.rl_share_four).setOnClickListener(
                new QQShareClickListener(this, shareList));
        // Applies the changed window attributes before the dialog is shown. Touching outside the
        // sheet closes it.
        shareDialog.onWindowAttributesChanged(wl);
        // 触摸外面消失
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }

    // 初始化imageloader
    public static void initImageLoader(Context context) {
        // Sets up the process-wide ImageLoader singleton, so it affects every later displayImage
        // call, including the banner. Newest requests load first (LIFO), worker threads run at
        // priority 4, only one size of each image is kept in memory, disk cache files are named by
        // MD5, and the disk cache is capped at 15 × 1024 × 1024 = 15,728,640 bytes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .threadPriority(4)
                .denyCacheImageMultipleSizesInMemory()
                 .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .discCacheSize(15 * 1024 * 1024)
                .build();
        ImageLoader.getInstance().init(config);
    }
    
    /**
     * Opens the dialer with company_mobile already filled in. ACTION_DIAL does not place the call
     * itself, and jobDetail must already be loaded.
     */
    public void telephone(){
		 Intent intent = new Intent(Intent.ACTION_DIAL,  
	                Uri.parse("tel:"+jobDetail.list.company_mobile));  
		 startActivity(intent); 
	}

    // Accessors used by the listeners, adapters and handlers of this screen
    public static void releaseStatic(JobDetailActivityNewSecond activity) {
        // The static wrappers let listeners and handlers in other classes call private methods of
        // the given activity instance.
        activity.releaseResources();
    }

    public static void pauseStatic(JobDetailActivityNewSecond activity) {
        activity.pauseScroll();
    }

    public static void resumeStatic(JobDetailActivityNewSecond activity) {
        activity.resumeScroll();
    }

    public static void updateIndicatorStatic(JobDetailActivityNewSecond activity, int pageIndex) {
        activity.updateIndicator(pageIndex);
    }

    public static void showResumeDialogStatic(JobDetailActivityNewSecond activity) {
        activity.showResumeIncompleteDialog();
    }

    public static void showShareDialogStatic(JobDetailActivityNewSecond activity, ShareList shareList) {
        activity.showShareDialog(shareList);
    }

    public static JobDetailResp getJobDetail(JobDetailActivityNewSecond activity) {
        return activity.jobDetail;
    }

    /**
     * The setters return the value they store, so a caller can assign it and use it in one
     * expression.
     */
    public static JobDetailResp setJobDetail(JobDetailActivityNewSecond activity, JobDetailResp resp) {
        activity.jobDetail = resp;
        return resp;
    }

    public static String getJobId(JobDetailActivityNewSecond activity) {
        return activity.jobId;
    }

    public static String getMerchantId(JobDetailActivityNewSecond activity) {
        return activity.merchantId;
    }

    public static String getMerchantKey(JobDetailActivityNewSecond activity) {
        return activity.merchantKey;
    }

    public static String setMerchantKey(JobDetailActivityNewSecond activity, String key) {
        activity.merchantKey = key;
        return key;
    }

    public static String getMerchantTitle(JobDetailActivityNewSecond activity) {
        return activity.merchantTitle;
    }

    public static String getCollectId(JobDetailActivityNewSecond activity) {
        return activity.collectId;
    }

    public static String setCollectId(JobDetailActivityNewSecond activity, String id) {
        activity.collectId = id;
        return id;
    }

    /**
     * Returns the resumeTag field.
     */
    public static String getTempString(JobDetailActivityNewSecond activity) {
        return activity.resumeTag;
    }

    public static String setTempString(JobDetailActivityNewSecond activity, String value) {
        activity.resumeTag = value;
        return value;
    }

    public static List<JobListItem> getCachedJobs(JobDetailActivityNewSecond activity) {
        return activity.cachedJobs;
    }

    public static List<JobListItem> setCachedJobs(JobDetailActivityNewSecond activity, List<JobListItem> jobs) {
        activity.cachedJobs = jobs;
        return jobs;
    }

    public static DisplayImageOptions getImageOptions(JobDetailActivityNewSecond activity) {
        return activity.imageOptions;
    }

    public static LinearLayout getAdContainer(JobDetailActivityNewSecond activity) {
        return activity.adContainer;
    }

    public static ScrollView getScrollView(JobDetailActivityNewSecond activity) {
        return activity.scrollView;
    }

    public static RelativeLayout getFooterLayout(JobDetailActivityNewSecond activity) {
        return activity.footerLayout;
    }

    public static RelativeLayout getApplyLayout(JobDetailActivityNewSecond activity) {
        return activity.applyLayout;
    }

    public static ImageView getApplyIcon(JobDetailActivityNewSecond activity) {
        return activity.applyIcon;
    }

    public static TextView getApplyText(JobDetailActivityNewSecond activity) {
        return activity.applyText;
    }

    public static ImageView getCollectIcon(JobDetailActivityNewSecond activity) {
        return activity.collectIcon;
    }

    /**
     * Stores the loading flag and returns it.
     */
    public static boolean setLoadingFlag(JobDetailActivityNewSecond activity, boolean loading) {
        activity.loadingFlag = loading;
        return loading;
    }

    public static boolean isAdLoaded(JobDetailActivityNewSecond activity) {
        return activity.adLoaded;
    }

    public static boolean setAdLoaded(JobDetailActivityNewSecond activity, boolean loaded) {
        activity.adLoaded = loaded;
        return loaded;
    }

    public static List<AdimageListItem> getAdItems(JobDetailActivityNewSecond activity) {
        return activity.adItems;
    }

    public static ViewPager getBannerPager(JobDetailActivityNewSecond activity) {
        return activity.viewPager;
    }

    public static int getCurrentPage(JobDetailActivityNewSecond activity) {
        return activity.currentPage;
    }

    /**
     * Called as the banner moves so that currentPage keeps pace with the pager. updateIndicator is
     * a separate call.
     */
    public static int setCurrentPage(JobDetailActivityNewSecond activity, int page) {
        activity.currentPage = page;
        return page;
    }

    public static boolean isPaused(JobDetailActivityNewSecond activity) {
        return activity.paused;
    }

    /**
     * Marks that an auto-scroll step was put off while paused, so resumeScroll knows to schedule
     * it again.
     */
    public static boolean setScrollPending(JobDetailActivityNewSecond activity, boolean pending) {
        activity.scrollPending = pending;
        return pending;
    }

    /**
     * Gives access to the banner timer handler, so its messages can be queued or removed from
     * outside this class.
     */
    public static Handler getBannerHandler(JobDetailActivityNewSecond activity) {
        return activity.bannerHandler;
    }

    public static Handler getNearHandler(JobDetailActivityNewSecond activity) {
        return activity.nearHandler;
    }

    public static Handler getJobInfoHandler(JobDetailActivityNewSecond activity) {
        return activity.jobInfoHandler;
    }

    public static Handler getShareHandler(JobDetailActivityNewSecond activity) {
        return activity.shareHandler;
    }

    public static List<ImageView> getAdViews(JobDetailActivityNewSecond activity) {
        return activity.adViews;
    }
}
