/*
 * Loads one merchant's details from the server and shows them as a photo banner, a split title, a
 * star rating, the latest comment, a branch count and a shortened job list. onCreate builds a
 * request from intent extras and saved city settings and posts it, with the result delivered to
 * merchantHandler; addData then fills the views bound in init, so init must run before any
 * response arrives. The banner runs through setupAdPager, updateIndicator and autoPlayHandler,
 * paused and resumed through the scrollPaused and restartPending flags. The public static
 * accessors let the handler and listener classes read and change this activity's private state.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.AdimageListItem;
import dy.bean.JobListItem;
import dy.bean.MerchantInfoDetailItem;
import dy.bean.MerchantInfoResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.MyScroller;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.BannerAutoScrollHandler;
import unnamed.BannerPageChangeListener3;
import unnamed.BannerPagerAdapter5;
import unnamed.BackClickListener3;
import unnamed.BrandJobAdapter;
import unnamed.EvaluateClickListener3;
import unnamed.ExpandJobListClickListener;
import unnamed.MerchantInfoHandler3;
import unnamed.OtherMerchantClickListener;
import unnamed.TouchPauseListener;

public class MerchantDetailActivityNew extends BaseActivity {

	/**
	 * Message code used for every banner auto-advance message posted to autoPlayHandler.
	 */
	private static final int BANNER_WHAT = 0;
	/**
	 * Delay in milliseconds before the first auto-advance after the banner is built.
	 */
	private static final long BANNER_DELAY_TIME = 3000;
	/**
	 * Shorter delay, in milliseconds, used by resumeScroll when a restart is pending after the
	 * user lets go of the banner.
	 */
	private static final int BANNER_RELEASE_DELAY = 1000;

	private String merchantId;
	private String evaluatePoint;

	/**
	 * Index of the banner page shown now; setupAdPager and updateIndicator start from it, and the
	 * page-change listener updates it through setCurrentPage.
	 */
	private int currentPage = 0;
	/**
	 * Banner images that passed the URL checks in addData, in photo order; its size fixes how many
	 * pages and dots exist.
	 */
	private List<AdimageListItem> adItems = new ArrayList<AdimageListItem>();
	/**
	 * One ImageView per entry of adItems, built in setupAdPager and read by the pager adapter
	 * through getAdViews.
	 */
	private List<ImageView> adViews = new ArrayList<ImageView>();

	private ViewPager adPager;
	private LinearLayout indicatorLayout;

	private ImageView backButton;
	private TextView headerTitle;

	private ImageView brandLogoView;
	private ImageView commentLogoView;
	private ImageView shopImageOne;
	private ImageView shopImageTwo;
	private ImageView shopImageThree;
	private ImageView shopImageFour;

	private ImageView starOne;
	private ImageView starTwo;
	private ImageView starThree;
	private ImageView starFour;
	private ImageView starFive;
	private ImageView starSix;
	private ImageView starSeven;
	private ImageView starEight;
	private ImageView starNine;
	private ImageView starTen;

	private LinearLayout bottomContainer;

	private TextView shopTitleText;
	private TextView subtitleText;
	private TextView scoreText;

	private RelativeLayout jobSection;
	private TextView jobCountText;
	private TextView moreJobsText;

	private RelativeLayout commentSection;
	private TextView commentCountText;
	private TextView ratingText;
	private TextView commenterNameText;
	private TextView commentTimeText;
	private TextView commentContentText;
	private TextView viewAllCommentsText;

	private RelativeLayout branchSection;
	private TextView branchCountText;

	private TextView offlineText;
	private BootstrapButton actionButton;

	private RelativeLayout mapSection;
	private ScrollView scrollView;

	/**
	 * True while the user is touching the banner; read by other classes through isScrollPaused and
	 * set or cleared only by pauseScroll and resumeScroll.
	 */
	private boolean scrollPaused;
	/**
	 * Set from outside through setRestartPending; resumeScroll clears it and schedules one new
	 * auto-advance.
	 */
	private boolean restartPending;

	private BrandJobAdapter jobAdapter;
	private ListView jobListView;
	/**
	 * All jobs from the last response; addData replaces it with the server list when that list is
	 * non-empty.
	 */
	private List<JobListItem> jobList;
	private List<JobListItem> moreJobs;
	/**
	 * The jobs the adapter shows; holds only the first two when there are more than two jobs.
	 */
	private List<JobListItem> displayedJobs;

	private View jobDivider;

	private MerchantInfoResp merchantInfo;

	private String shopName;
	private String shopTitleSuffix;

	private boolean flagOne = false;
	private boolean flagTwo = false;

	private Handler merchantHandler = new MerchantInfoHandler3(this);
	private Handler autoPlayHandler = new BannerAutoScrollHandler(this);

	/**
	 * The static accessors below give the handler and listener classes access to private fields
	 * and methods; each setter returns the value it stored.
	 */
	public static int setCurrentPage(MerchantDetailActivityNew p0, int p1) {
		p0.currentPage = p1;
		return p1;
	}

	public static MerchantInfoResp getMerchantInfo(MerchantDetailActivityNew p0) {
		return p0.merchantInfo;
	}

	public static MerchantInfoResp setMerchantInfo(MerchantDetailActivityNew p0, MerchantInfoResp p1) {
		p0.merchantInfo = p1;
		return p1;
	}

	public static List setDisplayedJobs(MerchantDetailActivityNew p0, List p1) {
		p0.displayedJobs = p1;
		return p1;
	}

	public static boolean setRestartPending(MerchantDetailActivityNew p0, boolean p1) {
		p0.restartPending = p1;
		return p1;
	}

	public static ScrollView getScrollView(MerchantDetailActivityNew p0) {
		return p0.scrollView;
	}

	public static List setMoreJobs(MerchantDetailActivityNew p0, List p1) {
		p0.moreJobs = p1;
		return p1;
	}

	public static void refreshIndicator(MerchantDetailActivityNew p0, int p1) {
		p0.updateIndicator(p1);
	}

	public static RelativeLayout getMapSection(MerchantDetailActivityNew p0) {
		return p0.mapSection;
	}

	public static boolean isScrollPaused(MerchantDetailActivityNew p0) {
		return p0.scrollPaused;
	}

	public static int getCurrentPage(MerchantDetailActivityNew p0) {
		return p0.currentPage;
	}

	public static List getAdItems(MerchantDetailActivityNew p0) {
		return p0.adItems;
	}

	public static ViewPager getAdPager(MerchantDetailActivityNew p0) {
		return p0.adPager;
	}

	public static Handler getAutoPlayHandler(MerchantDetailActivityNew p0) {
		return p0.autoPlayHandler;
	}

	public static List getDisplayedJobs(MerchantDetailActivityNew p0) {
		return p0.displayedJobs;
	}

	public static List getJobList(MerchantDetailActivityNew p0) {
		return p0.jobList;
	}

	public static BrandJobAdapter getJobAdapter(MerchantDetailActivityNew p0) {
		return p0.jobAdapter;
	}

	public static ListView getJobListView(MerchantDetailActivityNew p0) {
		return p0.jobListView;
	}

	public static TextView getMoreJobsText(MerchantDetailActivityNew p0) {
		return p0.moreJobsText;
	}

	public static View getJobDivider(MerchantDetailActivityNew p0) {
		return p0.jobDivider;
	}

	public static String getMerchantId(MerchantDetailActivityNew p0) {
		return p0.merchantId;
	}

	public static String getShopName(MerchantDetailActivityNew p0) {
		return p0.shopName;
	}

	public static String getShopTitleSuffix(MerchantDetailActivityNew p0) {
		return p0.shopTitleSuffix;
	}

	public static void pauseAutoScroll(MerchantDetailActivityNew p0) {
		p0.pauseScroll();
	}

	public static void resumeAutoScroll(MerchantDetailActivityNew p0) {
		p0.resumeScroll();
	}

	public static DisplayImageOptions getImageOptions(MerchantDetailActivityNew p0) {
		return p0.displayOptions;
	}

	public static List getMoreJobs(MerchantDetailActivityNew p0) {
		return p0.moreJobs;
	}

	public static List getAdViews(MerchantDetailActivityNew p0) {
		return p0.adViews;
	}

	/**
	 * Lights the first score stars orange and the rest grey for a score of 1 to 5, applying the
	 * same pattern to both rows of five; any other value leaves every star as it was. The fill
	 * order one, two, five, four, three follows ids 1 to 5 from left to right, because init binds
	 * starFive to imageView_score_3 and starThree to imageView_score_5. For example, score 3
	 * lights ids 1, 2, 3 and 6, 7, 8.
	 */
	private void updateRating(int score) {
		switch (score) {
			case 1:
				starOne.setImageResource(R.drawable.icon_star_orange);
				starTwo.setImageResource(R.drawable.icon_star);
				starFive.setImageResource(R.drawable.icon_star);
				starFour.setImageResource(R.drawable.icon_star);
				starThree.setImageResource(R.drawable.icon_star);

				starSix.setImageResource(R.drawable.icon_star_orange);
				starSeven.setImageResource(R.drawable.icon_star);
				starEight.setImageResource(R.drawable.icon_star);
				starNine.setImageResource(R.drawable.icon_star);
				starTen.setImageResource(R.drawable.icon_star);
				break;
			case 2:
				starOne.setImageResource(R.drawable.icon_star_orange);
				starTwo.setImageResource(R.drawable.icon_star_orange);
				starFive.setImageResource(R.drawable.icon_star);
				starFour.setImageResource(R.drawable.icon_star);
				starThree.setImageResource(R.drawable.icon_star);

				starSix.setImageResource(R.drawable.icon_star_orange);
				starSeven.setImageResource(R.drawable.icon_star_orange);
				starEight.setImageResource(R.drawable.icon_star);
				starNine.setImageResource(R.drawable.icon_star);
				starTen.setImageResource(R.drawable.icon_star);
				break;
			case 3:
				starOne.setImageResource(R.drawable.icon_star_orange);
				starTwo.setImageResource(R.drawable.icon_star_orange);
				starFive.setImageResource(R.drawable.icon_star_orange);
				starFour.setImageResource(R.drawable.icon_star);
				starThree.setImageResource(R.drawable.icon_star);

				starSix.setImageResource(R.drawable.icon_star_orange);
				starSeven.setImageResource(R.drawable.icon_star_orange);
				starEight.setImageResource(R.drawable.icon_star_orange);
				starNine.setImageResource(R.drawable.icon_star);
				starTen.setImageResource(R.drawable.icon_star);
				break;
			case 4:
				starOne.setImageResource(R.drawable.icon_star_orange);
				starTwo.setImageResource(R.drawable.icon_star_orange);
				starFive.setImageResource(R.drawable.icon_star_orange);
				starFour.setImageResource(R.drawable.icon_star_orange);
				starThree.setImageResource(R.drawable.icon_star);

				starSix.setImageResource(R.drawable.icon_star_orange);
				starSeven.setImageResource(R.drawable.icon_star_orange);
				starEight.setImageResource(R.drawable.icon_star_orange);
				starNine.setImageResource(R.drawable.icon_star_orange);
				starTen.setImageResource(R.drawable.icon_star);
				break;
			case 5:
				starOne.setImageResource(R.drawable.icon_star_orange);
				starTwo.setImageResource(R.drawable.icon_star_orange);
				starFive.setImageResource(R.drawable.icon_star_orange);
				starFour.setImageResource(R.drawable.icon_star_orange);
				starThree.setImageResource(R.drawable.icon_star_orange);

				starSix.setImageResource(R.drawable.icon_star_orange);
				starSeven.setImageResource(R.drawable.icon_star_orange);
				starEight.setImageResource(R.drawable.icon_star_orange);
				starNine.setImageResource(R.drawable.icon_star_orange);
				starTen.setImageResource(R.drawable.icon_star_orange);
				break;
			default:
				break;
		}
	}

	/**
	 * Image options for the banner: the placeholder shows while loading, for an empty URL and on
	 * failure, and images are cached in memory and on disc.
	 */
	private DisplayImageOptions displayOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.place_holder)
				.showImageForEmptyUri(R.drawable.place_holder).showImageOnFail(R.drawable.place_holder)
				.cacheInMemory(true).cacheOnDisc(true).build();
		// Both extras may be absent; the merchant id is sent with the request, and the score is
		// only parsed later in addData.
		merchantId = this.getIntent().getStringExtra("merchant_id");
		evaluatePoint = this.getIntent().getStringExtra("evaluate_point");
		String tempCity = SharedPreferenceUtil.getInfoString(this, "selectCityId");
		String CityName = SharedPreferenceUtil.getInfoString(this, "selectCityName");
		// City id and name come from saved preferences, so the request reflects the city the user
		// picked last.
		map.put("city_id", tempCity);
		map.put("city_name", CityName);
		map.put("merchant_id", merchantId);
		// The call returns without waiting; the parsed MerchantInfoResp goes to merchantHandler.
		CommonController.getInstance().post("http://api.merchant-app.example/User/getMerchantInfoV2", map,
				MerchantDetailActivityNew.this, merchantHandler, MerchantInfoResp.class);
	}

	/**
	 * Fills every section from one server response; it dereferences the views bound in init and
	 * assumes infoResp.list and its new_job_comment are present.
	 */
	public void addData(MerchantInfoResp infoResp) {
		MerchantInfoDetailItem infoDetail = infoResp.list;
		adItems.clear();
		// At most the first three photos become banner pages, and each must have a non-empty URL
		// longer than ten characters; a photo that fails is skipped without changing the order of
		// the rest.
		if (infoDetail.photo != null) {
			if (infoDetail.photo.size() >= 1 && !TextUtils.isEmpty(infoDetail.photo.get(0).url)
					&& (infoDetail.photo.get(0).url.length() > 10)) {
				AdimageListItem sItem1 = new AdimageListItem();
				sItem1.ad_image = infoDetail.photo.get(0).url;
				adItems.add(sItem1);
			}
			if (infoDetail.photo.size() >= 2 && !TextUtils.isEmpty(infoDetail.photo.get(1).url)
					&& (infoDetail.photo.get(1).url.length() > 10)) {
				AdimageListItem sItem2 = new AdimageListItem();
				sItem2.ad_image = infoDetail.photo.get(1).url;
				adItems.add(sItem2);
			}
			if (infoDetail.photo.size() >= 3 && !TextUtils.isEmpty(infoDetail.photo.get(2).url)
					&& (infoDetail.photo.get(2).url.length() > 10)) {
				AdimageListItem sItem3 = new AdimageListItem();
				sItem3.ad_image = infoDetail.photo.get(2).url;
				adItems.add(sItem3);
			}
			// The banner is built only when at least one photo passed, so an empty photo list
			// leaves the pager without an adapter.
			if (adItems.size() > 0) {
				setupAdPager();
			}
		}
		try {
			if (!TextUtils.isEmpty(infoDetail.title)) {
				String shopName = infoDetail.title;
				// The title is split at its first '('. For example, "Shop(North)" gives shopName
				// "Shop" and suffix "(North)". If there is no '(', the whole title is the shop
				// name and the suffix is empty.
				int index = shopName.indexOf('(');
				if (index < 0) {
					index = shopName.length();
				}
				this.shopName = shopName.substring(0, index);
				this.shopTitleSuffix = shopName.substring(index, shopName.length());
				// Both parts are HTML-escaped before they are wrapped in colour tags, so a title
				// containing '<' or '&' shows as typed; the name is pink and the suffix grey.
				String formatted = "<font color=\"#ff598f\">" + TextUtils.htmlEncode(this.shopName)
						+ "</font><font color=\"#999999\">" + TextUtils.htmlEncode(this.shopTitleSuffix);
				shopTitleText.setText(Html.fromHtml(formatted));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 个人评论数量
		if (!TextUtils.isEmpty(infoDetail.job_comment_count) && Integer.valueOf(infoDetail.job_comment_count) > 0) {
			int commentCount = Integer.valueOf(infoDetail.job_comment_count);
			commentCountText.setText("(" + commentCount + ")");
			viewAllCommentsText.setText("查看全部" + commentCount + "条评价");
			commentSection.setVisibility(View.VISIBLE);
		} else {
			commentSection.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(evaluatePoint)) {
			// The score is shown with one decimal and drives the stars by truncation: "4.36" shows
			// "4.4分" and lights four stars, while a score between 0 and 1 shows its text but
			// changes no star.
			if (Float.valueOf(evaluatePoint) > 0) {
				float score = Float.valueOf(evaluatePoint);
				DecimalFormat df = new DecimalFormat("##0.0");
				String formatted = df.format(score);
				scoreText.setText(formatted + "分");
				updateRating((int) score);
			}
		}

		// The latest comment is shown whether or not the comment section above is visible.
		commentTimeText.setText(infoDetail.new_job_comment.add_time);
		commenterNameText.setText(infoDetail.new_job_comment.true_name);
		super.imageLoader.displayImage(infoDetail.new_job_comment.logo, commentLogoView);
		super.imageLoader.displayImage(infoDetail.brandLogo, brandLogoView);
		commentContentText.setText(infoDetail.new_job_comment.content);

		// 其他门店
		if (!TextUtils.isEmpty(infoDetail.merchant_count) && Integer.valueOf(infoDetail.merchant_count) > 0) {
			String branchCount = "<font color=\"#999999\">查看全部</font>" + "<font color=\"#ff598f\">"
					+ TextUtils.htmlEncode(infoDetail.merchant_count) + "</font><font color=\"#999999\">家门店";
			branchCountText.setText(Html.fromHtml(branchCount));
			branchSection.setVisibility(View.VISIBLE);
		} else {
			branchSection.setVisibility(View.GONE);
		}
		// 职位
		if (jobList == null) {
			jobList = new ArrayList<JobListItem>();
		}
		if (displayedJobs == null) {
			displayedJobs = new ArrayList<JobListItem>();
		}
		// With no jobs the list, the "more jobs" link and the divider are hidden.
		if (infoResp.list == null || infoResp.list.JobList == null || infoResp.list.JobList.size() <= 0) {
			jobListView.setVisibility(View.GONE);
			moreJobsText.setVisibility(View.GONE);
			jobDivider.setVisibility(View.GONE);

		} else {
			jobSection.setVisibility(View.VISIBLE);
			jobList = infoResp.list.JobList;
			jobCountText.setText("(" + jobList.size() + ")");
			// With more than two jobs only the first two are shown and the link counts the rest:
			// five jobs show two and the link reads "查看其它3个职位". With one or two jobs the adapter
			// gets the full list and the link and divider are hidden.
			if (jobList.size() > 2) {
				displayedJobs.add(jobList.get(0));
				displayedJobs.add(jobList.get(1));
				// The adapter is created and the list sized only once; on a later call the
				// existing adapter keeps the list it was given first.
				if (jobAdapter == null) {
					jobAdapter = new BrandJobAdapter(this, this, R.layout.item_brand_jobs, displayedJobs);
					jobListView.setAdapter(jobAdapter);
					Utility.setListViewHeightBasedOnChildren(jobListView);
					// The list is disabled so it does not react to taps on its own rows inside the
					// scroll view.
					jobListView.setEnabled(false);
				}
				jobListView.setVisibility(View.VISIBLE);
				moreJobsText.setText("查看其它" + (jobList.size() - 2) + "个职位");
				moreJobsText.setVisibility(View.VISIBLE);
			} else {
				if (jobAdapter == null) {
					jobAdapter = new BrandJobAdapter(this, this, R.layout.item_brand_jobs, jobList);
					jobListView.setAdapter(jobAdapter);
					Utility.setListViewHeightBasedOnChildren(jobListView);
					jobListView.setEnabled(false);
				}
				jobListView.setVisibility(View.VISIBLE);
				moreJobsText.setVisibility(View.GONE);
				jobDivider.setVisibility(View.GONE);

			}

		}

		// The link's listener works on displayedJobs, jobList and moreJobs through the static
		// accessors.
		moreJobsText.setOnClickListener(new ExpandJobListClickListener(this));
		branchSection.setOnClickListener(new OtherMerchantClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_merchant_detail_new);
	}

	/**
	 * Binds every view used by addData and the banner, sets the header and back button, and hides
	 * the action button.
	 */
	@Override
	public void init() {
		headerTitle = (TextView) findViewById(R.id.header_title);
		backButton = (ImageView) findViewById(R.id.ImageView_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new BackClickListener3(this));

		headerTitle.setText("门店");

		adPager = (ViewPager) findViewById(R.id.pager_ad);
		try {
			// Replaces the pager's private scroller, held in its field named "m", with MyScroller
			// to change how pages slide; if the field is not found the error is printed and the
			// default scroller stays.
			Field field = ViewPager.class.getDeclaredField("m");
			field.setAccessible(true);
			MyScroller scroller = new MyScroller(this, new AccelerateInterpolator());
			field.set(adPager, scroller);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The banner is two thirds as tall as the screen is wide: a 1080-pixel screen gives 720
		// pixels.
		double dw = ScreenInfo.getScreenInfo(this).widthPixels;
		int adHeight = (int) (dw * 2 / 3);
		RelativeLayout.LayoutParams adLayout = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, adHeight);
		adPager.setLayoutParams(adLayout);
		brandLogoView = (ImageView) findViewById(R.id.imageView_brand_logo);
		commentLogoView = (ImageView) findViewById(R.id.imageView_comment_logo);
		shopImageOne = (ImageView) findViewById(R.id.imageView_shop_one);
		shopImageTwo = (ImageView) findViewById(R.id.imageView_shop_two);
		shopImageThree = (ImageView) findViewById(R.id.imageView_shop_three);
		shopImageFour = (ImageView) findViewById(R.id.imageView_shop_four);

		shopTitleText = (TextView) findViewById(R.id.textView_shop_title);
		subtitleText = (TextView) findViewById(R.id.textView_subtitle);
		scoreText = (TextView) findViewById(R.id.textView_score);
		jobCountText = (TextView) findViewById(R.id.textView_job_count);
		moreJobsText = (TextView) findViewById(R.id.textView_more_jobs);
		commentCountText = (TextView) findViewById(R.id.textView_comment_count);
		ratingText = (TextView) findViewById(R.id.textView_rating);
		commenterNameText = (TextView) findViewById(R.id.textView_commenter_name);
		commentTimeText = (TextView) findViewById(R.id.textView_comment_time);
		commentContentText = (TextView) findViewById(R.id.textView_comment_content);
		viewAllCommentsText = (TextView) findViewById(R.id.textView_view_all_comments);
		branchCountText = (TextView) findViewById(R.id.textView_branch_count);
		offlineText = (TextView) findViewById(R.id.textView_offline);
		actionButton = (BootstrapButton) findViewById(R.id.button_action);
		actionButton.setVisibility(View.GONE);
		offlineText.setText("该门店已下架");

		jobDivider = findViewById(R.id.view_job);
		bottomContainer = (LinearLayout) findViewById(R.id.linearLayout_bottom);
		commentSection = (RelativeLayout) findViewById(R.id.relativeLayout_comment_section);
		commentSection.setOnClickListener(new EvaluateClickListener3(this));
		branchSection = (RelativeLayout) findViewById(R.id.relativeLayout_branch_section);
		jobSection = (RelativeLayout) findViewById(R.id.relativeLayout_job_section);
		mapSection = (RelativeLayout) findViewById(R.id.relativeLayout_map);
		scrollView = (ScrollView) findViewById(R.id.scrollView_main);
		jobListView = (ListView) findViewById(R.id.listView_jobs);

		starOne = (ImageView) findViewById(R.id.imageView_score_1);
		starTwo = (ImageView) findViewById(R.id.imageView_score_2);
		// Ids 3 and 5 are bound to starFive and starThree in swapped order; updateRating relies on
		// this pairing.
		starFive = (ImageView) findViewById(R.id.imageView_score_3);
		starFour = (ImageView) findViewById(R.id.imageView_score_4);
		starThree = (ImageView) findViewById(R.id.imageView_score_5);
		starSix = (ImageView) findViewById(R.id.imageView_score_6);
		starSeven = (ImageView) findViewById(R.id.imageView_score_7);
		starEight = (ImageView) findViewById(R.id.imageView_score_8);
		starNine = (ImageView) findViewById(R.id.imageView_score_9);
		starTen = (ImageView) findViewById(R.id.imageView_score_10);

	}

	/**
	 * Builds one full-size image page per banner item, draws the dots, posts the first
	 * auto-advance after BANNER_DELAY_TIME and shows the current page. Each page pauses
	 * auto-scroll on touch through TouchPauseListener. Calling resumeScroll here clears any pause;
	 * restartPending starts false, so no second message is posted on first setup.
	 */
	private void setupAdPager() {
		for (int i = 0; i < adItems.size(); i++) {
			ImageView imageView = new ImageView(this);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			super.imageLoader.displayImage(adItems.get(i).ad_image, imageView, displayOptions);
			imageView.setOnTouchListener(new TouchPauseListener(this));
			adViews.add(imageView);
		}
		updateIndicator(currentPage);
		autoPlayHandler.sendEmptyMessageDelayed(BANNER_WHAT, BANNER_DELAY_TIME);
		adPager.setAdapter(new BannerPagerAdapter5(this, null));
		adPager.setOnPageChangeListener(new BannerPageChangeListener3(this));
		adPager.setCurrentItem(currentPage);
		resumeScroll();
		// With one image the dots are hidden; indicatorLayout is already bound because
		// updateIndicator ran above.
		if (adItems.size() == 1) {
			indicatorLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * On the first call binds the dot container and adds one dot per banner item with 2dp margins
	 * on each side, marking the dot at position; later calls only swap the selected and plain
	 * drawables. The dot count is fixed at the first call, so adItems must not grow afterwards.
	 */
	private void updateIndicator(int position) {
		if (indicatorLayout == null) {
			indicatorLayout = (LinearLayout) findViewById(R.id.linearLayout_indicators);
			for (int i = 0; i < adItems.size(); i++) {
				ImageView dot = new ImageView(this);
				if (i == position) {
					dot.setImageResource(R.drawable.banner_dot_selected);
				} else {
					dot.setImageResource(R.drawable.banner_dot);
				}
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				params.leftMargin = Common.dip2px(this, 2);
				params.rightMargin = Common.dip2px(this, 2);
				dot.setLayoutParams(params);
				indicatorLayout.addView(dot);
			}
		} else {
			for (int i = 0; i < adItems.size(); i++) {
				if (i == position) {
					((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.banner_dot_selected);
				} else {
					((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.banner_dot);
				}
			}
		}
	}

	/**
	 * Only sets the flag; posted messages stay queued, and what they do while paused is decided by
	 * whoever reads isScrollPaused.
	 */
	private void pauseScroll() {
		scrollPaused = true;
	}

	/**
	 * Clears the pause and, if a restart was requested, schedules exactly one auto-advance after
	 * BANNER_RELEASE_DELAY, clearing the request first so a second call does not post another.
	 */
	private void resumeScroll() {
		scrollPaused = false;
		if (restartPending) {
			restartPending = false;
			autoPlayHandler.sendEmptyMessageDelayed(BANNER_WHAT, BANNER_RELEASE_DELAY);
		}
	}

}
