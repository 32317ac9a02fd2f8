/*
 * Hosts four interview tabs over a ViewPager, with a cursor image that slides under the selected
 * tab title. onCreate measures the cursor and the tab offsets, binds one click listener per title,
 * and highlights the first tab. It then attaches the page change listener and the
 * InterviewPagerAdapter. Public static accessors store and read the four page views and the
 * current page from outside the class, and expose the tab offsets. slideCursor and selectTab are
 * the outside entry points that move the cursor and recolor the titles.
 */
package dy.dz;

import dy.job.R;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.BaseActivity;
import dy.util.ScreenInfo;
import dy.view.AlternativeView;
import dy.view.AwaitDisposeView;
import dy.view.AwaitInterviewView;
import dy.view.NoConsiderView;

import unnamed.InterviewCloseClick;
import unnamed.InterviewPageChangeListener;
import unnamed.InterviewPagerAdapter;
import unnamed.InterviewTabFirstClick;
import unnamed.InterviewTabFourthClick;
import unnamed.InterviewTabSecondClick;
import unnamed.InterviewTabThirdClick;

public class InterviewActivityV2 extends BaseActivity {
	private ImageView backButton;
	private TextView titleView;
	/**
	 * Set only through setCurrentPage; nothing inside this class changes it.
	 */
	private int currentPage;
	/**
	 * These three offsets are the distances from the cursor's first position to the second, third
	 * and fourth tabs, computed once in initCursor.
	 */
	private int secondTabX;
	private int thirdTabX;
	private int fourthTabX;
	private ImageView cursor;
	private int cursorWidth;
	/**
	 * Left inset that centers the cursor within the first quarter of the screen width.
	 */
	private int cursorStart;
	private ViewPager pager;
	private AwaitDisposeView disposeView;
	private InterviewPagerAdapter pagerAdapter;
	private AwaitInterviewView awaitView;
	private AlternativeView alternativeView;
	private NoConsiderView noConsiderView;
	private View tab0View;
	private View tab1View;
	private View tab2View;
	private View tab3View;

	public static int getSecondTabX(InterviewActivityV2 activity) {
		return activity.secondTabX;
	}

	public static View setTab0View(InterviewActivityV2 activity, View tab0View) {
		activity.tab0View = tab0View;
		return tab0View;
	}

	public static AlternativeView setAlternativeView(InterviewActivityV2 activity, AlternativeView alternativeView) {
		activity.alternativeView = alternativeView;
		return alternativeView;
	}

	public static AwaitDisposeView setDisposeView(InterviewActivityV2 activity, AwaitDisposeView disposeView) {
		activity.disposeView = disposeView;
		return disposeView;
	}

	public static AwaitInterviewView setAwaitView(InterviewActivityV2 activity, AwaitInterviewView awaitView) {
		activity.awaitView = awaitView;
		return awaitView;
	}

	public static NoConsiderView setNoConsiderView(InterviewActivityV2 activity, NoConsiderView noConsiderView) {
		activity.noConsiderView = noConsiderView;
		return noConsiderView;
	}

	/**
	 * The animation moves only the drawing, not the view, so a caller has to pass the offset the
	 * cursor last stopped at as startOffset to avoid a jump.
	 */
	public static void slideCursor(InterviewActivityV2 activity, float startOffset, int endOffset) {
		activity.animateCursor(startOffset, endOffset);
	}

	public static void selectTab(InterviewActivityV2 activity, int index) {
		activity.highlightTab(index);
	}

	public static int getCurrentPage(InterviewActivityV2 activity) {
		return activity.currentPage;
	}

	public static int setCurrentPage(InterviewActivityV2 activity, int currentPage) {
		activity.currentPage = currentPage;
		return currentPage;
	}

	public static View setTab1View(InterviewActivityV2 activity, View tab1View) {
		activity.tab1View = tab1View;
		return tab1View;
	}

	public static int getCursorStart(InterviewActivityV2 activity) {
		return activity.cursorStart;
	}

	public static View setTab2View(InterviewActivityV2 activity, View tab2View) {
		activity.tab2View = tab2View;
		return tab2View;
	}

	public static int getThirdTabX(InterviewActivityV2 activity) {
		return activity.thirdTabX;
	}

	public static View setTab3View(InterviewActivityV2 activity, View tab3View) {
		activity.tab3View = tab3View;
		return tab3View;
	}

	public static int getFourthTabX(InterviewActivityV2 activity) {
		return activity.fourthTabX;
	}

	public static ViewPager getPager(InterviewActivityV2 activity) {
		return activity.pager;
	}

	public static AwaitDisposeView getDisposeView(InterviewActivityV2 activity) {
		return activity.disposeView;
	}

	public static View getTab0View(InterviewActivityV2 activity) {
		return activity.tab0View;
	}

	public static AwaitInterviewView getAwaitView(InterviewActivityV2 activity) {
		return activity.awaitView;
	}

	public static View getTab1View(InterviewActivityV2 activity) {
		return activity.tab1View;
	}

	public static AlternativeView getAlternativeView(InterviewActivityV2 activity) {
		return activity.alternativeView;
	}

	public static View getTab2View(InterviewActivityV2 activity) {
		return activity.tab2View;
	}

	public static NoConsiderView getNoConsiderView(InterviewActivityV2 activity) {
		return activity.noConsiderView;
	}

	public static View getTab3View(InterviewActivityV2 activity) {
		return activity.tab3View;
	}

	@Override // dy.job.BaseActivity
	public void loadViewLayout() {
		setContentView(R.layout.interview_main_layout_v2);
	}

	@Override // dy.job.BaseActivity, android.app.Activity
	public void onCreate(Bundle savedInstanceState) {
		// The steps below use pager, which only init assigns, so they depend on init having run
		// before this point.
		super.onCreate(savedInstanceState);
		initCursor();
		bindTabClicks();
		// With four tabs, a limit of 4 keeps every other page alive instead of recreating it when
		// it leaves the screen.
		this.pager.setOffscreenPageLimit(4);
		// The first title starts highlighted, matching the cursor's initial place at cursorStart.
		highlightTab(0);
		this.pager.setOnPageChangeListener(new InterviewPageChangeListener(this));
		this.pagerAdapter = new InterviewPagerAdapter(this, null);
		this.pager.setAdapter(this.pagerAdapter);
	}

	@Override // dy.job.BaseActivity
	public void init() {
		this.titleView = (TextView) findViewById(R.id.common_title);
		this.backButton = (ImageView) findViewById(R.id.back_arrow);
		this.backButton.setVisibility(View.VISIBLE);
		this.titleView.setText("面试");
		this.backButton.setOnClickListener(new InterviewCloseClick(this));
		this.pager = (ViewPager) findViewById(R.id.interview_pager);
	}

	/**
	 * The argument is a tab index: the matching title turns red_button_color and the other three
	 * turn tab_color, while any value outside 0 to 3 leaves every color unchanged.
	 */
	private void highlightTab(int color) {
		switch (color) {
		case 0:
			((TextView) findViewById(R.id.await_dispose)).setTextColor(getResources().getColor(R.color.red_button_color));
			((TextView) findViewById(R.id.await_interview)).setTextColor(getResources().getColor(R.color.tab_color));
			((TextView) findViewById(R.id.alternative)).setTextColor(getResources().getColor(R.color.tab_color));
			((TextView) findViewById(R.id.no_consider)).setTextColor(getResources().getColor(R.color.tab_color));
			return;
		case 1:
			((TextView) findViewById(R.id.await_dispose)).setTextColor(getResources().getColor(R.color.tab_color));
			((TextView) findViewById(R.id.await_interview)).setTextColor(getResources().getColor(R.color.red_button_color));
			((TextView) findViewById(R.id.alternative)).setTextColor(getResources().getColor(R.color.tab_color));
			((TextView) findViewById(R.id.no_consider)).setTextColor(getResources().getColor(R.color.tab_color));
			return;
		case 2:
			((TextView) findViewById(R.id.await_dispose)).setTextColor(getResources().getColor(R.color.tab_color));
			((TextView) findViewById(R.id.await_interview)).setTextColor(getResources().getColor(R.color.tab_color));
			((TextView) findViewById(R.id.alternative)).setTextColor(getResources().getColor(R.color.red_button_color));
			((TextView) findViewById(R.id.no_consider)).setTextColor(getResources().getColor(R.color.tab_color));
			return;
		case 3:
			((TextView) findViewById(R.id.await_dispose)).setTextColor(getResources().getColor(R.color.tab_color));
			((TextView) findViewById(R.id.await_interview)).setTextColor(getResources().getColor(R.color.tab_color));
			((TextView) findViewById(R.id.alternative)).setTextColor(getResources().getColor(R.color.tab_color));
			((TextView) findViewById(R.id.no_consider)).setTextColor(getResources().getColor(R.color.red_button_color));
			return;
		default:
			return;
		}
	}

	private void bindTabClicks() {
		// Each title gets its own listener class, one per tab position, each holding this
		// activity.
		findViewById(R.id.await_dispose).setOnClickListener(new InterviewTabFirstClick(this));
		findViewById(R.id.await_interview).setOnClickListener(new InterviewTabSecondClick(this));
		findViewById(R.id.alternative).setOnClickListener(new InterviewTabThirdClick(this));
		findViewById(R.id.no_consider).setOnClickListener(new InterviewTabFourthClick(this));
	}

	private void initCursor() {
		this.cursor = (ImageView) findViewById(R.id.cursor);
		// The width is that of the decoded cursor bitmap, not of the ImageView that shows it.
		this.cursorWidth = BitmapFactory.decodeResource(getResources(), R.drawable.cursor).getWidth();
		int screenWidth = ScreenInfo.getScreenInfo(this).widthPixels;
		// centre the cursor under the first of four tabs
		this.cursorStart = (((screenWidth / 4) - this.cursorWidth) / 2) + 0;
		Matrix matrix = new Matrix();
		// The image is shifted through its matrix rather than by moving the view, so later
		// translations are measured from this drawn position.
		matrix.postTranslate(this.cursorStart, 0.0f);
		this.cursor.setImageMatrix(matrix);
		// Continuing the example, 2 × 75 + 120 = 270, one tab width; thirdTabX is 270 + 270 = 540
		// and fourthTabX is 270 + 270 + 270 = 810, give or take integer rounding on other widths.
		this.secondTabX = (this.cursorStart * 2) + this.cursorWidth;
		this.thirdTabX = this.cursorStart * 2 + this.cursorWidth + this.secondTabX;
		this.fourthTabX = this.cursorStart * 2 + this.cursorWidth + this.secondTabX + this.secondTabX;
	}

	private void animateCursor(float startOffset, int endOffset) {
		// Moves only along x, from startOffset to endOffset, over 200 ms.
		TranslateAnimation animation = new TranslateAnimation(startOffset, endOffset, 0.0f, 0.0f);
		animation.setDuration(200L);
		// fillAfter keeps the cursor drawn at endOffset once the animation ends, while its layout
		// position stays where it was, so the next slide must start from that offset.
		animation.setFillAfter(true);
		this.cursor.startAnimation(animation);
	}
}
