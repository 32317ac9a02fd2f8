/*
 * Runs a login screen with a three-page auto-scrolling banner above the code-request and login
 * buttons. onCreate pushes the activity onto the ScreenManager stack and builds the banner, while
 * loadViewLayout and init supply the layout and the two button listeners. Banner state lives here:
 * current page, the paused and pendingDelay flags, the pages, the pager and the handler. The
 * external handler, adapter and listeners reach this state only through the static accessors,
 * which take the activity as their first argument. initPages posts message 0 to autoScrollHandler
 * after 3000 ms, and resumeAutoScroll posts it again only when pendingDelay has been set.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dy.util.Common;
import dy.util.ScreenManager;
import dy.view.MyScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.BannerHandler;
import unnamed.CheckCodeClickListener;
import unnamed.VerifyClickListener;
import unnamed.BannerPageChangeListener2;
import unnamed.BannerTouchListener;
import unnamed.BannerPagerAdapter4;

public class LoginActivity extends BaseActivity{
	private View firstPage, secondPage, thirdPage;
	/**
	 * Banner page views in display order; index i here matches child i of indicatorLayout, so the
	 * list must be filled before the first updateIndicator call.
	 */
	private List<View> pages = new ArrayList<>();
	private ViewPager viewPager;
	private LinearLayout indicatorLayout;
	private int currentPage = 0;
	/**
	 * Created at construction with a reference to this activity, so it already exists when
	 * initPages posts to it.
	 */
	private Handler autoScrollHandler = new BannerHandler(this);
	private boolean paused;
	/**
	 * Set through setPendingDelay; when true, the next resumeAutoScroll posts one delayed message
	 * 0 and clears it.
	 */
	private boolean pendingDelay;

	// Accessors used by the banner handler, adapter and listeners
	public static int setCurrentPage(LoginActivity activity, int page) {
		// Returns the stored value so a caller can assign and use the page index in one
		// expression.
		activity.currentPage = page;
		return page;
	}

	public static boolean isPaused(LoginActivity activity) {
		return activity.paused;
	}

	public static boolean setPendingDelay(LoginActivity activity, boolean pending) {
		activity.pendingDelay = pending;
		return pending;
	}

	public static int getCurrentPage(LoginActivity activity) {
		return activity.currentPage;
	}

	public static void updateIndicatorFor(LoginActivity activity, int page) {
		activity.updateIndicator(page);
	}

	public static List getPages(LoginActivity activity) {
		return activity.pages;
	}

	public static ViewPager getViewPager(LoginActivity activity) {
		return activity.viewPager;
	}

	public static Handler getAutoScrollHandler(LoginActivity activity) {
		return activity.autoScrollHandler;
	}

	public static void pauseFromHandler(LoginActivity activity) {
		activity.pauseAutoScroll();
	}

	public static void resumeFromHandler(LoginActivity activity) {
		activity.resumeAutoScroll();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pairs with popActivity in onBackPressed, keeping the ScreenManager stack in step with
		// this screen.
		ScreenManager.getScreenManager().pushActivity(this);
		initPages();
	}

	@Override
	public void loadViewLayout() {
		this.setContentView(R.layout.activity_login01);
	}
	@Override
	public void init() {
		findViewById(R.id.getCheckCode).setOnClickListener(new CheckCodeClickListener(this));

		findViewById(R.id.btnLogin).setOnClickListener(new VerifyClickListener(this));
	}

	//初始化Banner
	private void initPages() {
		// Each page is inflated without a parent view.
		firstPage = LayoutInflater.from(this).inflate(R.layout.activity_banner_page1, null);
		secondPage = LayoutInflater.from(this).inflate(R.layout.activity_banner_page2, null);
		thirdPage = LayoutInflater.from(this).inflate(R.layout.activity_banner_page3, null);
		viewPager = (ViewPager) findViewById(R.id.bannerViewPager);

		pages.add(firstPage);
		pages.add(secondPage);
		pages.add(thirdPage);

		viewPager.setAdapter(new BannerPagerAdapter4(this, null));

		// Swap in a custom scroller for the page transitions
		try {
			// Replaces ViewPager's private field named m with a MyScroller using an
			// AccelerateInterpolator; if the field cannot be found or set, the exception is
			// printed and the pager keeps the scroller it already had.
			Field field = ViewPager.class.getDeclaredField("m");
			field.setAccessible(true);
			MyScroller scroller = new MyScroller(this, new AccelerateInterpolator());
			field.set(viewPager, scroller);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs after pages is filled, so this first call builds one indicator dot per page with
		// page 0 focused.
		updateIndicator(currentPage);
		// Schedules the first message 0 for 3000 ms from now. Because pendingDelay starts false,
		// resumeAutoScroll below only clears paused and posts no second message.
		autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
		viewPager.setCurrentItem(currentPage);
		resumeAutoScroll();
		viewPager.setOnPageChangeListener(new BannerPageChangeListener2(this));
		for (int i = 0; i < pages.size(); i++) {
			pages.get(i).setOnTouchListener(new BannerTouchListener(this));
		}

	}

	private void pauseAutoScroll() {
		paused = true;
	}

	private void resumeAutoScroll() {
		paused = false;
		// Clearing the flag before posting means one setPendingDelay(true) yields at most one new
		// message, however many times resume is called.
		if(pendingDelay) {
			pendingDelay = false;
			autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
		}
	}

	private void updateIndicator(int currentPage) {
		// The first call creates the dots and later calls only swap drawables. Example with three
		// pages and currentPage 1: children 0 and 2 get indicator, and child 1 gets
		// indicator_focused.
		if(indicatorLayout==null) {
			indicatorLayout = (LinearLayout) findViewById(R.id.indicatorLayout);
			for(int i=0; i<pages.size(); i++) {
				ImageView imageView = new ImageView(this);
				if(i==currentPage) {
					imageView.setImageResource(R.drawable.indicator_focused);
				}else {
					imageView.setImageResource(R.drawable.indicator);
				}
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// A 2 dp margin on each side, converted to pixels for this screen, separates the
				// dots.
				params.leftMargin = Common.dip2px(this, 2);
				params.rightMargin = Common.dip2px(this, 2);
				imageView.setLayoutParams(params);
				indicatorLayout.addView(imageView);
			}
		} else {
			// Relies on child i being the ImageView created for page i in the first call.
			for(int i=0; i<pages.size(); i++) {
				if(i==currentPage) {
					((ImageView)indicatorLayout.getChildAt(i)).setImageResource(R.drawable.indicator_focused);
				}else {
					((ImageView)indicatorLayout.getChildAt(i)).setImageResource(R.drawable.indicator);
				}
			}
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Removes this activity from the ScreenManager stack it joined in onCreate.
		ScreenManager.getScreenManager().popActivity(this);
	}
}
