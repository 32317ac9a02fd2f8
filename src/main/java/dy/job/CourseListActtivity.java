/*
 * Shows a course's topics in a two-tab pager. The screen title and course id arrive as intent
 * extras, and the tab cursor and tab colors work the same way as on the saved-items screen. The
 * inherited init hook reads the extras and finds the views; onCreate then builds the cursor, wires
 * the tab clicks and attaches the pager adapter, and no request is posted here. Paging state,
 * cursor geometry, the course id and the two topic views and pages are private fields that the
 * adapter and listeners reach only through the static accessors.
 */
package dy.job;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import dy.util.ScreenInfo;
import dy.view.TopicHotView2;
import dy.view.TopicNewView2;

import unnamed.CourseListPageChangeListener;
import unnamed.CourseListBackClickListener;
import unnamed.CourseListFirstTabClickListener;
import unnamed.CourseListSecondTabClickListener;
import unnamed.CourseListPagerAdapter;

public class CourseListActtivity extends BaseActivity {
	/**
	 * Title extra shown in the header; null if the launching intent did not carry it.
	 */
	private String title;
	/**
	 * Course id extra, handed out through getCourseId; null when the extra is absent.
	 */
	private String courseId;
	private TextView titleView;
	private ImageView backButton;
	
	private TopicHotView2 hotView;
	/**
	 * Page index last stored through setCurrentPage; starts at 0.
	 */
	private int currentPage;
	private TopicNewView2 newView;
	private ViewPager viewPager;
	private ImageView cursorImage;
	/**
	 * Cursor travel between tabs, computed in initCursor.
	 */
	private int cursorStep;
	private int cursorWidth;
	/**
	 * Matrix shift that centers the cursor under the first tab.
	 */
	private int cursorInitialOffset;
	private View hotPage;
	private View newPage;
	private CourseListPagerAdapter pagerAdapter;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Relies on init having already run inside super.onCreate, since both this and the lines
		// below use found views and viewPager.
		initCursor();
 		bindTabListeners() ;
		pagerAdapter=new CourseListPagerAdapter(this,null);
 		// Keeps pages on both sides alive, so neither tab's page is destroyed when the user
 		// swipes.
 		viewPager.setOffscreenPageLimit(2);
 		// First tab highlighted to match the pager's starting page.
 		updateTabColors(0);
 		viewPager.setOnPageChangeListener(new CourseListPageChangeListener(this));
 		pagerAdapter = new CourseListPagerAdapter(this,null);
		viewPager.setAdapter(pagerAdapter);  
		
	}

	@Override
	public void init() {
		// getStringExtra gives null when the caller supplied no such extra.
		title=getIntent().getStringExtra("title");
		courseId=getIntent().getStringExtra("courseId");
		backButton=(ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new CourseListBackClickListener(this));
		titleView=(TextView) findViewById(R.id.title);
		titleView.setText(title);
		// Must be assigned here, because onCreate uses viewPager right after super.onCreate
		// returns.
		viewPager=(ViewPager)findViewById(R.id.viewpager);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.coures_list_activity);
	}
	
	
	/**
	 * Index 0 highlights the first tab with public_b1, index 1 the second; other values change
	 * nothing.
	 */
	private void updateTabColors(int index){
		switch(index){
		case 0:
			((TextView)findViewById(R.id.tab_01)).setTextColor(getResources().getColor(R.color.public_b1));
			((TextView)findViewById(R.id.tab_02)).setTextColor(getResources().getColor(R.color.public_b2));
			break;
		case 1:
			((TextView)findViewById(R.id.tab_01)).setTextColor(getResources().getColor(R.color.public_b2));
			((TextView)findViewById(R.id.tab_02)).setTextColor(getResources().getColor(R.color.public_b1));
			break;
		}
	}
	
	private void bindTabListeners() {	
		findViewById(R.id.tab_01).setOnClickListener(new CourseListFirstTabClickListener(this));
		findViewById(R.id.tab_02).setOnClickListener(new CourseListSecondTabClickListener(this));
					
	}
	
	
	/**
	 * 初始化动画效果
	 * 
	 * **/
	private void initCursor() {
		cursorImage = (ImageView) findViewById(R.id.cursor_image);

		Bitmap bmpTabLine = BitmapFactory.decodeResource(getResources(),
				R.drawable.cursor);

		cursorWidth = bmpTabLine.getWidth();

		DisplayMetrics dm = ScreenInfo.getScreenInfo(this);

		int screenW = dm.widthPixels;

		// Centers the cursor in the left half: a 1080-pixel screen and a 120-pixel cursor give
		// (540 - 120) / 2 = 210.
		cursorInitialOffset = (screenW / 2 - cursorWidth) / 2;

		Matrix matrix = new Matrix();

		// The shift only shows if the ImageView draws through its image matrix.
		matrix.postTranslate(cursorInitialOffset, 0);

		cursorImage.setImageMatrix(matrix);
		
		// Step = 210 * 2 + 120 = 540, half the screen width, which is the distance between the two
		// tab centers.
		cursorStep = cursorInitialOffset * 2 + cursorWidth;
	}

	/**
	 * 200 ms horizontal slide from offset to position; fill-after leaves the cursor at position
	 * once the animation ends.
	 */
	private void animateCursor(float offset,int position){
		Animation animation=new TranslateAnimation(offset,position,0,0);
		animation.setDuration(200);
		animation.setFillAfter(true);
		cursorImage.startAnimation(animation);
	}	
	
	
	

	// Accessors used by the pager adapter and the tab listeners
	public static void refreshTabColors(CourseListActtivity activity, int index) {
		// The bridges give the helper classes access to private members; each setter returns the
		// value it stored.
		activity.updateTabColors(index);
	}

	public static void runCursorAnimation(CourseListActtivity activity, float offset, int position) {
		activity.animateCursor(offset, position);
	}

	/**
	 * May be null if the screen was opened without a courseId extra.
	 */
	public static String getCourseId(CourseListActtivity activity) {
		return activity.courseId;
	}

	public static ViewPager getViewPager(CourseListActtivity activity) {
		return activity.viewPager;
	}

	public static int getCurrentPage(CourseListActtivity activity) {
		return activity.currentPage;
	}

	public static int setCurrentPage(CourseListActtivity activity, int page) {
		activity.currentPage = page;
		return page;
	}

	public static int getCursorStep(CourseListActtivity activity) {
		return activity.cursorStep;
	}

	public static int getCursorInitialOffset(CourseListActtivity activity) {
		return activity.cursorInitialOffset;
	}

	public static TopicHotView2 getHotView(CourseListActtivity activity) {
		return activity.hotView;
	}

	public static TopicHotView2 setHotView(CourseListActtivity activity, TopicHotView2 view) {
		activity.hotView = view;
		return view;
	}

	public static TopicNewView2 getNewView(CourseListActtivity activity) {
		return activity.newView;
	}

	public static TopicNewView2 setNewView(CourseListActtivity activity, TopicNewView2 view) {
		activity.newView = view;
		return view;
	}

	public static View getHotPage(CourseListActtivity activity) {
		return activity.hotPage;
	}

	public static View setHotPage(CourseListActtivity activity, View page) {
		activity.hotPage = page;
		return page;
	}

	public static View getNewPage(CourseListActtivity activity) {
		return activity.newPage;
	}

	public static View setNewPage(CourseListActtivity activity, View page) {
		activity.newPage = page;
		return page;
	}
}
