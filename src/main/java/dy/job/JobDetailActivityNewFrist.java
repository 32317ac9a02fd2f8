/*
 * Displays one job's details and lets the user apply, call, save, share, browse related jobs and
 * upload a cropped photo. Views are bound and listeners attached in init. onCreate posts the
 * job-info and checkAdmin requests, whose results arrive on handler fields; initJobData then fills
 * the banner, texts, responsibility rows and the two related-job lists from jobDetail. Every
 * listener, adapter and handler is built with this activity and reaches its private state only
 * through the static accessors at the end. Banner auto-scroll is coordinated through
 * autoScrollHandler and the paused and pending flags, and the photo flow chains picker or camera
 * into a crop whose result is uploaded.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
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

import unnamed.JobDetailAutoScrollHandler;
import unnamed.EvaluateListClickListener;
import unnamed.MerchantListClickListener;
import unnamed.EvaluateClickListener;
import unnamed.CloseJobDetailClickListener;
import unnamed.CollectClickListener2;
import unnamed.ShareClickListener2;
import unnamed.ApplyClickListener;
import unnamed.MerchantLocationClickListener;
import unnamed.SpecialChannelClickListener;
import unnamed.UploadImageHandler;
import unnamed.WechatMomentsShareListener;
import unnamed.WechatShareListener;
import unnamed.QZoneShareListener2;
import unnamed.QQShareListener2;
import unnamed.ApplyResultHandler;
import unnamed.ResumeClickListener2;
import unnamed.JobDetailLoadHandler;
import unnamed.FavoriteStateHandler;
import unnamed.CollectToggleHandler;
import unnamed.PressTouchListener;
import unnamed.JobPageChangeListener;
import unnamed.JobListAdapter;
import unnamed.JobListWithPositionAdapter;
import unnamed.BannerPagerAdapter2;

/**
 * Implements PlatformActionListener so ShareSDK share results arrive in onCancel, onComplete and
 * onError; of the three, only onComplete does any work.
 */
public class JobDetailActivityNewFrist extends BaseActivity implements PlatformActionListener{
	private String jobId;
	private TextView otherJobTitle, nearJobTitle;
	private RelativeLayout  otherJobContainer;
	private ListView otherJobListView;
	private ViewPager bannerPager;
	private TextView headerText;
	private TextView addressText;
	private TextView awardText;
	private TextView requireText;
	private LinearLayout contentLayout;
	private ScrollView mainScroll;
	private TextView welfareText;
	private JobListAdapter otherJobAdapter;
	private JobListWithPositionAdapter nearJobAdapter;
	private TextView positionTitleText;
	private LinearLayout indicatorLayout;
	/**
	 * Index of the banner page whose indicator dot is highlighted; starts at 0 and is read and
	 * written by the pager change listener through getBannerPosition and setBannerPosition.
	 */
	private int currentBannerPosition = 0;
	private DisplayImageOptions imageOptions;
	private LinearLayout responsibilityContainer;
	private boolean shareInProgress=false;
	private TextView jobClosedText;
	private BootstrapButton applyButton;
	private TextView applyText;
	private RelativeLayout callButtonLayout;
	private ImageView applyIcon;
	private ListView nearJobListView;
	private RelativeLayout closedLayout;
	private JobDetailResp jobDetail;
	private ImageView commentArrowIcon;
	private TextView commentNiceText;
	private TextView commentAllText;
	private RelativeLayout commentLayout;
	private ImageView favoriteIcon;
	private ImageView backButton;
	private TextView companyNameText;
	private TextView merchantCountText;
	private RelativeLayout merchantCountLayout;
	private String merchantTitle;
	private Bitmap logoBitmap;
	/**
	 * Prefix of the camera output file: onActivityResult case 2 reads external storage + "/" +
	 * cameraFileKey + "xiaoma.jpg".
	 */
	private String cameraFileKey;
	private String savedImagePath;
	private LinearLayout responsibilityLayout;
	private TextView salaryText;
	private TextView jobTitleText;
	private TextView headCountText;
	private String merchantId;
	private String collectId;
	private String jobCategory;
	private int positionId;
	private ImageView topRightIcon;
	private String shareTitle;
	private Dialog shareDialog;
	private List<JobListItem> nearJobs;
	private List<JobListItem> otherJobs;
	/**
	 * Banner entries, rebuilt by initJobData from logo1 to logo3, so the banner holds at most
	 * three pages; cleared first so a rerun does not stack entries.
	 */
	private List<AdimageListItem> adItems=new ArrayList<AdimageListItem>();
	/**
	 * One ImageView per adItems entry, appended by setupBanner and handed to the pager adapter
	 * through getBannerViews.
	 */
	private List<ImageView> bannerViews=new ArrayList<ImageView>();
	/**
	 * Job list read from mCache under "jobListItems" on every onResume; replaced by an empty list
	 * when the cache has nothing, so it is non-null after the first resume.
	 */
	private List<JobListItem> cachedJobs;
	private boolean isLoading=false;
	/**
	 * While true, auto-scroll ticks are held back; set by pauseAutoScroll and cleared by
	 * resumeAutoScroll.
	 */
	private boolean autoScrollPaused;
	/**
	 * Marks a tick deferred while paused; resumeAutoScroll reposts message 0 only when this is
	 * set, and then clears it.
	 */
	private boolean scrollPending;
    /**
     * Receives message 0 first 3000 ms after setupBanner, and 1000 ms after a resume that finds a
     * pending tick.
     */
    private Handler autoScrollHandler = new JobDetailAutoScrollHandler(this);
	// 上传图片回调
	private Handler uploadHandler = new UploadImageHandler(this);
    /**
     * Each handler is created with this activity at field initialisation, before onCreate, and
     * reaches screen state through the static accessors below.
     */
    private Handler jobLoadHandler = new ApplyResultHandler(this);
    private Handler jobInfoHandler = new JobDetailLoadHandler(this);
    private Handler checkAdminHandler = new FavoriteStateHandler(this);
    private Handler refreshHandler = new CollectToggleHandler(this);
	/**
	 * Asks whether the user wants to complete the resume, using MyDialog with ResumeClickListener2
	 * handling the answer; the dialog is kept in the myDialog field. Reached from outside through
	 * showCompleteResumeDialog.
	 */
	@SuppressWarnings("deprecation")
	private void showResumeDialog(){
		  TextView customView=new TextView(this);
	      customView.setText("您的简历尚未完善，是否完善简历？");
	      customView.setTextColor(getResources().getColor(R.color.dialog_message_text));
	      myDialog = new MyDialog(this, "提示", "您的简历尚未完善，是否完善简历？", new ResumeClickListener2(this));
	      myDialog.show();
	}
	/**
	 * Called from initJobData only when adItems is non-empty. Views are built before the adapter
	 * is attached so the adapter sees them through getBannerViews; the dots are drawn, the first
	 * auto-scroll tick is scheduled, then the adapter and page listener are attached and the pager
	 * is moved to currentBannerPosition.
	 */
	private void setupBanner(){
		for(int i=0;i<adItems.size();i++){
			ImageView imageview=new ImageView(this);
			imageview.setScaleType(ImageView.ScaleType.FIT_XY);
	        imageLoader.displayImage(adItems.get(i).ad_image, imageview, imageOptions);
			imageview.setOnTouchListener(new PressTouchListener(this));
			bannerViews.add(imageview);
		}
		updateIndicator(currentBannerPosition);
		autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
		bannerPager.setAdapter(new BannerPagerAdapter2(this,null));
		bannerPager.setOnPageChangeListener(new JobPageChangeListener(this));
		bannerPager.setCurrentItem(currentBannerPosition);
		// Clears the pause flag so the first scheduled tick is not held back.
		resumeAutoScroll();
	}
	/**
	 * The first call locates the dot container and creates one dot per adItems entry; later calls
	 * only swap drawables on the existing children, so the dot count is fixed by adItems.size() at
	 * that first call. Example: with three entries and position 1, the children get
	 * banner_photo_black, banner_photo, banner_photo_black.
	 */
	private void updateIndicator(int position) {
		if(indicatorLayout==null){
			indicatorLayout = (LinearLayout) findViewById(R.id.icon_show_homepage);

			for (int i = 0; i < adItems.size(); i++) {
				ImageView imageview = new ImageView(this);
				if (i == position) {
					imageview.setImageResource(R.drawable.banner_photo);
				} else {
					imageview.setImageResource(R.drawable.banner_photo_black);
				}
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// 2 dp on each side, so neighbouring dots sit 4 dp apart.
				lp.leftMargin = Common.dip2px(this, 2);
				lp.rightMargin = Common.dip2px(this, 2);
				imageview.setLayoutParams(lp);

				indicatorLayout.addView(imageview);
			}
		}else{
			for (int j = 0; j < adItems.size(); j++) {
				if (j == position) {
					((ImageView) indicatorLayout.getChildAt(j))
							.setImageResource(R.drawable.banner_photo);
				} else {
					((ImageView) indicatorLayout.getChildAt(j))
							.setImageResource(R.drawable.banner_photo_black);
				}
			}
		}
	}

	/**
	 * Builds a full-width dialog from share_popup, slides it in with cart_slide and wires four
	 * share targets, each listener receiving the same ShareList. Tapping outside dismisses it.
	 */
	private void showShareDialog(ShareList shares){
		View view = getLayoutInflater().inflate(R.layout.share_popup, null);
		shareDialog = new Dialog(this, R.style.dialog_BottomShow);
		shareDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = shareDialog.getWindow();  
        // 设置显示动画  
        window.setWindowAnimations(R.style.cart_slide);  
        WindowManager.LayoutParams wl = window.getAttributes();  
        wl.x = 0;  
        // Setting y to the display height pushes the window toward the bottom edge;
        // onWindowAttributesChanged then applies x, y, width and height.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();  
       // 设置显示位置  
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        shareDialog.onWindowAttributesChanged(wl);  
        view.findViewById(R.id.wechat_cyq).setOnClickListener(new WechatMomentsShareListener(this, shares));
        view.findViewById(R.id.wechat_friend).setOnClickListener(new WechatShareListener(this, shares));
        view.findViewById(R.id.qzone).setOnClickListener(new QZoneShareListener2(this, shares));
        view.findViewById(R.id.qq).setOnClickListener(new QQShareListener2(this, shares));
        shareDialog.setCanceledOnTouchOutside(true); 
        shareDialog.show();
	}

	/**
	 * Configures the global ImageLoader singleton, which must be initialised before any
	 * displayImage call. LIFO processing loads the most recently requested image first, MD5 file
	 * names key the disc cache, the disc cache is capped at 15 * 1024 * 1024 = 15,728,640 bytes,
	 * and worker threads run at NORM_PRIORITY - 1 = 4.
	 */
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(Thread.NORM_PRIORITY - 1)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.discCacheSize(15 * 1024 * 1024)  //15MB
				.build();
        ImageLoader.getInstance().init(config);
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pushed onto the ScreenManager stack here and popped in onBackPressed.
		ScreenManager.getScreenManager().pushActivity(this);
		
		// job_detail_default stands in while loading, for an empty URI and on failure; images are
		// cached in memory and on disc. Adapters reuse these options through getImageOptions.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.job_detail_default)
				.showImageForEmptyUri(R.drawable.job_detail_default)
				.showImageOnFail(R.drawable.job_detail_default)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
		// jobId and merchantId come from the intent extras read in init; the getJobInfo response
		// is parsed as JobDetailResp and delivered to jobInfoHandler.
		map.put("job_id", jobId);
		map.put("merchant_id", merchantId);
		CommonController.getInstance().post("https://api.jobs.example/User/getJobInfo", map, this, jobInfoHandler, JobDetailResp.class);
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("mobile",SharedPreferenceUtil.getInfoString( this, "user_phone"));
		// Sent without a progress dialog; its JobDetailResp goes to checkAdminHandler.
		CommonController.getInstance().postNoProgressDialog("https://api.jobs.example/User/checkAdmin", this.map, this, checkAdminHandler, JobDetailResp.class);
	}
	
	/**
	 * Fills the screen from jobDetail, so jobDetail and jobDetail.list must already be set through
	 * setJobDetail. Numeric fields arrive as strings and go through Integer.valueOf, so a
	 * non-numeric merchantcount or commentAllCount throws NumberFormatException.
	 */
	public void initJobData() {
		adItems.clear();
		// A logo counts only when it is longer than 10 characters; an empty value or a short one
		// such as "0" adds no banner page.
		if(!TextUtils.isEmpty(jobDetail.list.logo1)&&jobDetail.list.logo1.length()>10){
			AdimageListItem item=new AdimageListItem();
			item.ad_image=jobDetail.list.logo1;
			adItems.add(item);
		}
		if(!TextUtils.isEmpty(jobDetail.list.logo2)&&jobDetail.list.logo2.length()>10){
			AdimageListItem item=new AdimageListItem();
			item.ad_image=jobDetail.list.logo2;
			adItems.add(item);
		}
		if(!TextUtils.isEmpty(jobDetail.list.logo3)&&jobDetail.list.logo3.length()>10){
			AdimageListItem item=new AdimageListItem();
			item.ad_image=jobDetail.list.logo3;
			adItems.add(item);
		}
        // With no usable logo, the ad area and the divider under it are hidden rather than showing
        // an empty pager.
        if(adItems.size()>0){
        	setupBanner();
        }else{
        	findViewById(R.id.rl_ad).setVisibility(View.GONE);
        	findViewById(R.id.view_center2).setVisibility(View.GONE);
        }
        // The merchant-count row appears only for counts above 1. Example: "3" shows
        // merchantcount_title, while "1" or an empty value hides the row.
        if(!TextUtils.isEmpty(jobDetail.list.merchantcount)){
			if(Integer.valueOf(jobDetail.list.merchantcount)>1){
	    		merchantCountLayout.setVisibility(View.VISIBLE);
				merchantCountText.setText(jobDetail.list.merchantcount_title);
	    	}else{
	    		merchantCountLayout.setVisibility(View.GONE);
	    	}
        }else{
        	merchantCountLayout.setVisibility(View.GONE);
        }
        // Kept for the merchant list screen, which reads it through getMerchantTitle.
        merchantTitle=jobDetail.list.merchant_title;
		companyNameText.setText(jobDetail.list.company_title);
		jobTitleText.setText(jobDetail.list.job_title);
		// Head count gets the 名 suffix; salary shows as min~max, for example 3000 and 5000 give
		// "3000~5000".
		headCountText.setText(jobDetail.list.head_count+"名");
		salaryText.setText(jobDetail.list.base_treatment_min+"~"+jobDetail.list.base_treatment_max);
		welfareText.setText(jobDetail.list.welfareBenefit);
		requireText.setText(jobDetail.list.require);
		awardText.setText(jobDetail.list.aword);
		positionTitleText.setText(jobDetail.list.title);
		addressText.setText(jobDetail.list.address);
		// The favourite toggle reads and updates this through getCollectId and setCollectId.
		collectId = jobDetail.list.collect_id;
		// A total of 0 hides the comment row; any other total shows the good-review and total
		// counts. An empty total leaves the row's visibility as the layout defines it.
		if(!TextUtils.isEmpty(jobDetail.list.commentAllCount)){
			if(Integer.valueOf(jobDetail.list.commentAllCount)==0){
				commentLayout.setVisibility(View.GONE);
			}else{
				commentNiceText.setText(jobDetail.list.commentNiceCount+"个好评");
				commentAllText.setText("共"+jobDetail.list.commentAllCount+"条评论");
				commentLayout.setVisibility(View.VISIBLE);
			}
		}
	    // is_collect above 0 shows the filled star, otherwise the grey one.
	    if(jobDetail.list.is_collect>0){
	    	favoriteIcon.setImageResource(R.drawable.collect);
	    }else{
	    	favoriteIcon.setImageResource(R.drawable.collect_gray);
	    }
		// An already applied job turns the apply button into an enabled phone-contact button with
		// the phone icon.
		if(jobDetail.list.is_apply>0){
			applyText.setText("电话联系");
			applyIcon.setVisibility(View.VISIBLE);
			applyIcon.setImageResource(R.drawable.phone);
			callButtonLayout.setEnabled(true);
		    try{
		    	// When neither all_action nor action is 1, the label is rewritten with padding
		    	// spaces and the layout is made clickable; when either is 1 the label set above
		    	// stays.
		    	if(jobDetail.list.all_action==1||jobDetail.list.action==1){

				}else{
					applyText.setText(" 电话联系 ");
					applyIcon.setImageResource(R.drawable.phone);
					applyIcon.setVisibility(View.VISIBLE);
					callButtonLayout.setClickable(true);
				}
		    }catch(Exception e){
		    }
		}else{
			// Not yet applied: the button offers to apply and keeps its default icon state.
			applyText.setText("申请职位");
		}
		// 10 dp converted to pixels, used as the padding on every side of each responsibility row.
		int paddingValue=Utility.dip2px(this, 10);
		// responsibility_text is split on "/", and each segment becomes one row with a 1-pixel
		// gray8 divider after every row except the last. Example: "A/B/C" gives three rows and two
		// dividers. An empty value or "0" hides the section and view_bottom.
		if(!TextUtils.isEmpty(jobDetail.list.responsibility_text)&&!"0".equals(jobDetail.list.responsibility_text)){
			responsibilityContainer.setVisibility(View.VISIBLE);
			String temp=jobDetail.list.responsibility_text;
			String[] responsibilityList=temp.split("/");
			for(int i=0;i<responsibilityList.length;i++){
				LinearLayout itemView=new LinearLayout(this);
				itemView.setOrientation(LinearLayout.VERTICAL);
				itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				TextView itemText=new TextView(this);
				itemText.setText(responsibilityList[i]);
				itemText.setPadding(paddingValue, paddingValue, paddingValue, paddingValue);
				itemText.setTextColor(getResources().getColor(R.color.gray3));
				itemText.setTextSize(16);
				itemView.addView(itemText);
				if(i!=responsibilityList.length-1){
					View lineView = new View(this);
					lineView.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, 1));
					lineView.setBackgroundColor(getResources().getColor(R.color.gray8));
					itemView.addView(lineView);
				}
				responsibilityLayout.addView(itemView);
			}
		}else{
			responsibilityContainer.setVisibility(View.GONE);
			findViewById(R.id.view_bottom).setVisibility(View.GONE);
		}

		// Same empty or "0" rule for the merchant duty text; otherwise its label and divider are
		// hidden.
		if(!TextUtils.isEmpty(jobDetail.list.responsibility) && !"0".equals(jobDetail.list.responsibility)){
			TextView t = (TextView)findViewById(R.id.tv_merchant_duty);
			t.setText(jobDetail.list.responsibility);
		}else{
			findViewById(R.id.label_merchant_duty).setVisibility(View.GONE);
			findViewById(R.id.view_merchant_duty).setVisibility(View.GONE);
		}
		
		// Guarantees a non-null list even when the response carries no nearby jobs.
		if(nearJobs == null){
			nearJobs = new ArrayList<JobListItem>();
		}

		if(jobDetail.NearJobList!=null&&jobDetail.NearJobList.size()>0){
			nearJobs=jobDetail.NearJobList;
			// The adapter is created only for the first non-empty list; the list height is set
			// once right after, and setEnabled(false) switches off item interaction on the
			// ListView.
			if(nearJobAdapter == null){
				nearJobAdapter = new JobListWithPositionAdapter(this, this, R.layout.merchant_list_item_location2, nearJobs);
				nearJobListView.setAdapter(nearJobAdapter);
				Utility.setListViewHeightBasedOnChildren(nearJobListView);
				nearJobListView.setEnabled(false);
			}
			nearJobTitle.setVisibility(View.VISIBLE);
			nearJobTitle.setTextColor(getResources().getColor(R.color.gray6));
			nearJobTitle.setText(jobDetail.title2);
			nearJobListView.setVisibility(View.VISIBLE);
		}else{
			nearJobTitle.setVisibility(View.GONE);
			nearJobListView.setVisibility(View.GONE);
		}
		if(otherJobs == null){
			otherJobs = new ArrayList<JobListItem>();
		}
		// Same pattern as the nearby jobs, except that an empty result also hides the enclosing
		// rl_other_jobs container.
		if(jobDetail.OtherJobList!=null&&jobDetail.OtherJobList.size()>0){
			otherJobs=jobDetail.OtherJobList;
			if(otherJobAdapter == null){
				otherJobAdapter = new JobListAdapter(this, this, R.layout.merchant_list_item_location, otherJobs);
				otherJobListView.setAdapter(otherJobAdapter);
				Utility.setListViewHeightBasedOnChildren(otherJobListView);
				otherJobListView.setEnabled(false);
			}
			otherJobTitle.setVisibility(View.VISIBLE);
			otherJobTitle.setTextColor(getResources().getColor(R.color.gray6));
			otherJobTitle.setText(jobDetail.title1);
			otherJobListView.setVisibility(View.VISIBLE);
		}else{
			otherJobTitle.setVisibility(View.GONE);
			otherJobListView.setVisibility(View.GONE);
			otherJobContainer.setVisibility(View.GONE);
		}
		
	}

	

	/**
	 * Reads the intent extras (positionid defaults to 0), binds every view and attaches listeners
	 * that each receive this activity. The title starts empty and is filled with company_title by
	 * initJobData. Requires the layout from loadViewLayout to be in place, or findViewById returns
	 * null.
	 */
	@Override
	public void init() {
		jobId=getIntent().getStringExtra("jobId");
		merchantId= getIntent().getStringExtra("merchant_id");
		positionId=getIntent().getIntExtra("positionid", 0);
	    jobTitleText=(TextView)findViewById(R.id.tv_position_name);
		salaryText = (TextView) findViewById(R.id.tv_position_salary);
		headCountText = (TextView) findViewById(R.id.tv_position_head_count);
		nearJobListView = (ListView) findViewById(R.id.lv_near_jobs);
		otherJobListView = (ListView) findViewById(R.id.lv_other_jobs);
		otherJobContainer = (RelativeLayout) findViewById(R.id.rl_other_jobs);
		nearJobTitle = (TextView) findViewById(R.id.tv_position_near_title);
		otherJobTitle = (TextView) findViewById(R.id.tv_position_other_title);
		merchantCountLayout = (RelativeLayout)findViewById(R.id.rl_job_count);
		merchantCountText = (TextView)findViewById(R.id.tv_job_count);
		commentNiceText=(TextView)findViewById(R.id.tv_comment_nice);
		commentAllText=(TextView)findViewById(R.id.tv_comment_all);
		commentLayout=(RelativeLayout)findViewById(R.id.rl_comment);
		commentLayout.setOnClickListener(new EvaluateListClickListener(this));
		merchantCountLayout.setOnClickListener(new MerchantListClickListener(this));
		topRightIcon = (ImageView)findViewById(R.id.top_right_icon);
		topRightIcon.setImageResource(R.drawable.share5);
		topRightIcon.setVisibility(View.VISIBLE);
		topRightIcon.setOnClickListener(new EvaluateClickListener(this));
		commentArrowIcon=(ImageView)findViewById(R.id.iv_comment_icon);
		companyNameText = (TextView) findViewById(R.id.top_title);
		companyNameText.setText("");
		mainScroll = (ScrollView) findViewById(R.id.job_detail_scroll);
		contentLayout = (LinearLayout) findViewById(R.id.content_layout_parent);
		headerText = (TextView) findViewById(R.id.tv_position_category);
		welfareText = (TextView) findViewById(R.id.tv_position_welfare);
		requireText = (TextView) findViewById(R.id.tv_position_require);
		awardText = (TextView) findViewById(R.id.tv_position_award);
		addressText = (TextView) findViewById(R.id.tv_position_address);
		positionTitleText = (TextView) findViewById(R.id.tv_position_title);
		responsibilityContainer = (LinearLayout) findViewById(R.id.layout_responsibility);
		responsibilityLayout = (LinearLayout) findViewById(R.id.job_responsibility_content_layout);
		backButton = (ImageView) findViewById(R.id.top_left);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new CloseJobDetailClickListener(this));
		callButtonLayout = (RelativeLayout) findViewById(R.id.rl_position_apply);
		applyText = (TextView) findViewById(R.id.tv_position_apply);
		applyIcon = (ImageView) findViewById(R.id.iv_position_apply);
		favoriteIcon = (ImageView) findViewById(R.id.iv_position_star);
		favoriteIcon.setOnClickListener(new CollectClickListener2(this));
		findViewById(R.id.tv_position_share).setOnClickListener(new ShareClickListener2(this));
		callButtonLayout.setOnClickListener(new ApplyClickListener(this));
		findViewById(R.id.rl_merchant_location).setOnClickListener(new MerchantLocationClickListener(this));
		
		bannerPager= (ViewPager) findViewById(R.id.job_banner_pager);
		// Replace the pager's scroller to slow down page transitions
		try {  
			Field mField ;
			// The pager's field named "m" is reached by reflection and given a MyScroller with an
			// AccelerateInterpolator; if the lookup or the assignment throws, the exception is
			// only printed and the pager keeps its existing scroller.
			mField = ViewPager.class.getDeclaredField("m");
			mField.setAccessible(true);  
			MyScroller mScroller = new MyScroller(this,
					new AccelerateInterpolator());
			mField.set(bannerPager, mScroller);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Banner height is two thirds of the screen width, e.g. 1080 px wide gives 720 px, the
		// same 3:2 shape that startPhotoZoom crops to.
		int height = (int) (ScreenInfo.getScreenInfo(this).widthPixels * 2.0 / 3.0);
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, height);
		bannerPager.setLayoutParams(rl);
		// Overlay for a withdrawn job: its text is fixed here and its button hidden; showing the
		// overlay is left to the classes that get it through getClosedLayout.
		closedLayout=(RelativeLayout)findViewById(R.id.applied);
		jobClosedText=(TextView)findViewById(R.id.tv_job_detail_closed);
		applyButton=(BootstrapButton)findViewById(R.id.bbtn_detail_applied);
		jobClosedText.setText("招聘已下架");
		applyButton.setVisibility(View.GONE);
		
		findViewById(R.id.sc_special).setOnClickListener(new SpecialChannelClickListener(this));
		
	}

	/**
	 * Supplies the layout whose views init looks up.
	 */
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_job_detail_new_frist);
	}



	@Override
	public void onBackPressed() {
		// Cleanup runs before super.onBackPressed; the ScreenManager entry pushed in onCreate is
		// removed afterwards.
		cleanup();
		super.onBackPressed();
		ScreenManager.getScreenManager().popActivity(this);
	}

	private void cleanup(){
	}
	
	

	/**
	 * Only raises the flag; a tick that arrives meanwhile is expected to record itself through
	 * setScrollPending.
	 */
	private void pauseAutoScroll(){
        autoScrollPaused = true;
	}
	
	/**
	 * Clears the flag and, if a tick was deferred, reposts message 0 after 1000 ms instead of the
	 * 3000 ms used for the first tick.
	 */
	private void resumeAutoScroll(){
		autoScrollPaused = false;
		if(scrollPending){
			scrollPending = false;
			autoScrollHandler.sendEmptyMessageDelayed(0, 1000);
		}
	}




	@Override
	public void onCancel(Platform platform, int action) {
		
	}

	/**
	 * After a successful share, reports the user's uid to ShareApp; the empty Handler means the
	 * response is not acted on.
	 */
	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		map.put("uid", Common.getUID(this));
		CommonController.getInstance().post("https://api.jobs.example/User/ShareApp", map, this, new Handler(), BaseBean.class);
		
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		
	}
	
	/**
	 * Request 1 is an image picked from the gallery (skipped when no URI comes back), request 2 is
	 * a camera capture read from the file built from cameraFileKey (only on RESULT_OK), and both
	 * lead into startPhotoZoom, whose crop returns as request 3 for upload.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1:
			if(data==null || data.getData()==null){
				break;
			}
			Uri uri = data.getData();
			startPhotoZoom(uri);
			break;
		case 2:
			if(resultCode != RESULT_OK){
				break;
			}
			startPhotoZoom(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/"
					+cameraFileKey+"xiaoma.jpg")));
			break;
		case 3:
			if (data == null) {
				break;
			}
			Bundle extras = data.getExtras();
			if (extras != null) {
				// Because the crop asks for return-data, the cropped bitmap arrives in the "data"
				// extra; it is saved as photo.jpg and uploaded as "companyLogo" with merchant_id,
				// and the result goes to uploadHandler. Save or post failures are only printed.
				logoBitmap = extras.getParcelable("data");
				try {
					savedImagePath = ImageDispose.saveMyBitmap(logoBitmap, "photo.jpg");
					List<UploadImageInfo> images = new ArrayList<UploadImageInfo>();
					UploadImageInfo logo = new UploadImageInfo();
					logo.imageName = "companyLogo";
					logo.imagePath = savedImagePath;
					images.add(logo);
					map.put("merchant_id", merchantId);
					CommonController.getInstance().postTopic("https://api.jobs.example/User/uploadMerchantPhotoAlbum", this, uploadHandler, images, map, BaseBean.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		}
		// Reached after every case, including those that stop early.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every return to the screen, so changes other screens make to the cache are
		// picked up; the stored object is cast unchecked to List<JobListItem>.
		cachedJobs = (List<JobListItem>) mCache.getAsObject("jobListItems");
		if(cachedJobs == null){
			cachedJobs = new ArrayList<JobListItem>();
		}
	}
	/**
	 * Starts the system crop action on the given image with a 3:2 ratio and a 750 x 500 output
	 * (750 / 500 = 1.5), returning the bitmap inline under request code 3.
	 */
	public void startPhotoZoom(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// crop为true是设置在开启的intent中设置显示的view可以剪裁
		intent.putExtra("crop", "true");

		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 3);
		intent.putExtra("aspectY", 2);

		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 750);
		intent.putExtra("outputY", 500);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}

	// Accessors used by the listeners, adapters and handlers of this screen
	public static void performBackCleanup(JobDetailActivityNewFrist activity) {
		// Lets the back listener run the same cleanup that onBackPressed runs.
		activity.cleanup();
	}

	public static void pauseAutoScroll(JobDetailActivityNewFrist activity) {
		activity.pauseAutoScroll();
	}

	public static void resumeAutoScroll(JobDetailActivityNewFrist activity) {
		activity.resumeAutoScroll();
	}

	/**
	 * Called by the page change listener with the newly selected page, so only the dot drawables
	 * change.
	 */
	public static void updateIndicator(JobDetailActivityNewFrist activity, int position) {
		activity.updateIndicator(position);
	}

	public static void showCompleteResumeDialog(JobDetailActivityNewFrist activity) {
		activity.showResumeDialog();
	}

	public static void showShareDialog(JobDetailActivityNewFrist activity, ShareList shares) {
		activity.showShareDialog(shares);
	}

	public static JobDetailResp getJobDetail(JobDetailActivityNewFrist activity) {
		return activity.jobDetail;
	}

	/**
	 * Setters return the value they store, so a caller can assign and use it in one expression.
	 */
	public static JobDetailResp setJobDetail(JobDetailActivityNewFrist activity, JobDetailResp resp) {
		activity.jobDetail = resp;
		return resp;
	}

	public static String getJobId(JobDetailActivityNewFrist activity) {
		return activity.jobId;
	}

	public static String getMerchantId(JobDetailActivityNewFrist activity) {
		return activity.merchantId;
	}

	public static String getMerchantTitle(JobDetailActivityNewFrist activity) {
		return activity.merchantTitle;
	}

	public static String getJobCategory(JobDetailActivityNewFrist activity) {
		return activity.jobCategory;
	}

	public static String setJobCategory(JobDetailActivityNewFrist activity, String category) {
		activity.jobCategory = category;
		return category;
	}

	public static String getCollectId(JobDetailActivityNewFrist activity) {
		return activity.collectId;
	}

	public static String setCollectId(JobDetailActivityNewFrist activity, String id) {
		activity.collectId = id;
		return id;
	}

	public static String getShareTitle(JobDetailActivityNewFrist activity) {
		return activity.shareTitle;
	}

	public static String setShareTitle(JobDetailActivityNewFrist activity, String title) {
		activity.shareTitle = title;
		return title;
	}

	public static List<JobListItem> getCachedJobs(JobDetailActivityNewFrist activity) {
		return activity.cachedJobs;
	}

	/**
	 * Lets adapters or handlers replace the cached list that onResume reloads from mCache.
	 */
	public static List<JobListItem> setCachedJobs(JobDetailActivityNewFrist activity, List<JobListItem> jobs) {
		activity.cachedJobs = jobs;
		return jobs;
	}

	public static DisplayImageOptions getImageOptions(JobDetailActivityNewFrist activity) {
		return activity.imageOptions;
	}

	public static ListView getNearJobListView(JobDetailActivityNewFrist activity) {
		return activity.nearJobListView;
	}

	public static LinearLayout getContentLayout(JobDetailActivityNewFrist activity) {
		return activity.contentLayout;
	}

	public static ScrollView getMainScroll(JobDetailActivityNewFrist activity) {
		return activity.mainScroll;
	}

	public static RelativeLayout getClosedLayout(JobDetailActivityNewFrist activity) {
		return activity.closedLayout;
	}

	public static RelativeLayout getCallButtonLayout(JobDetailActivityNewFrist activity) {
		return activity.callButtonLayout;
	}

	public static TextView getApplyText(JobDetailActivityNewFrist activity) {
		return activity.applyText;
	}

	public static ImageView getApplyIcon(JobDetailActivityNewFrist activity) {
		return activity.applyIcon;
	}

	public static ImageView getFavoriteIcon(JobDetailActivityNewFrist activity) {
		return activity.favoriteIcon;
	}

	public static boolean isLoading(JobDetailActivityNewFrist activity) {
		return activity.isLoading;
	}

	public static boolean setLoading(JobDetailActivityNewFrist activity, boolean loading) {
		activity.isLoading = loading;
		return loading;
	}

	public static boolean setShareInProgress(JobDetailActivityNewFrist activity, boolean inProgress) {
		activity.shareInProgress = inProgress;
		return inProgress;
	}

	public static List<AdimageListItem> getBannerItems(JobDetailActivityNewFrist activity) {
		return activity.adItems;
	}

	public static ViewPager getBannerPager(JobDetailActivityNewFrist activity) {
		return activity.bannerPager;
	}

	public static int getBannerPosition(JobDetailActivityNewFrist activity) {
		return activity.currentBannerPosition;
	}

	/**
	 * Updated by the page change listener; setupBanner starts the pager at this index.
	 */
	public static int setBannerPosition(JobDetailActivityNewFrist activity, int position) {
		activity.currentBannerPosition = position;
		return position;
	}

	public static boolean isAutoScrollPaused(JobDetailActivityNewFrist activity) {
		return activity.autoScrollPaused;
	}

	/**
	 * Set by the auto-scroll handler when a tick arrives while paused, so resumeAutoScroll knows
	 * to repost it.
	 */
	public static boolean setScrollPending(JobDetailActivityNewFrist activity, boolean pending) {
		activity.scrollPending = pending;
		return pending;
	}

	public static Handler getAutoScrollHandler(JobDetailActivityNewFrist activity) {
		return activity.autoScrollHandler;
	}

	public static Handler getJobInfoHandler(JobDetailActivityNewFrist activity) {
		return activity.jobInfoHandler;
	}

	public static Handler getJobLoadHandler(JobDetailActivityNewFrist activity) {
		return activity.jobLoadHandler;
	}

	public static Handler getRefreshHandler(JobDetailActivityNewFrist activity) {
		return activity.refreshHandler;
	}

	/**
	 * The same list the pager adapter pages through; it grows each time setupBanner runs.
	 */
	public static List<ImageView> getBannerViews(JobDetailActivityNewFrist activity) {
		return activity.bannerViews;
	}
}
