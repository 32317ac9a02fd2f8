/*
 * Shows a two-tab pager screen of saved items. The inherited hooks set the layout and find the
 * views; onCreate then places the sliding tab cursor, wires the tab clicks, attaches a pager
 * adapter and posts one request for the saved list, handing it dataHandler. The cursor offset and
 * step, the current page and the two page views are private fields. The pager adapter, tab
 * listeners, page listener and result handler reach these fields only through the static accessors
 * at the end of the class.
 */
package dy.job;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.CollectResp;
import dy.controller.CommonController;
import dy.util.ScreenInfo;
import dy.view.ColectPositionView;
import dy.view.CollectionEnterpriseView;

import unnamed.CollectResultHandler;
import unnamed.CollectPageChangeListener;
import unnamed.CollectFirstTabClickListener;
import unnamed.CollectSecondTabClickListener;
import unnamed.CollectBackClickListener;
import unnamed.CollectPagerAdapter;

public class CollectActivity extends BaseActivity {
	 private TextView titleView;
	private int currentPage;
	private ViewPager viewPager;
	private ImageView cursorImage;
	/**
	 * Distance in pixels the cursor moves between the two tabs; set once by initCursor.
	 */
	private int cursorStep;
	private int cursorWidth;
	/**
	 * Left shift that centers the cursor under the first tab; later animations translate the view
	 * on top of this matrix shift.
	 */
	private int cursorInitialOffset;
	private CollectionEnterpriseView enterpriseView;
	private ColectPositionView positionView;
	private MyApplication app;
	private	CollectPagerAdapter pagerAdapter;
	/**
	 * Passed to the saved-list request at the end of onCreate; it is built with this activity so
	 * it can use the accessors.
	 */
	private Handler dataHandler = new CollectResultHandler(this);
	public Context context;
	private View enterprisePage;
	private View personalPage;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initCursor and bindTabListeners call findViewById, and viewPager is only assigned in
		// init, so the layout and init must already be in place when super.onCreate returns.
		initCursor();
		bindTabListeners() ;
		
 		app=(MyApplication)getApplication();
		
 		// The coordinates are turned into strings by concatenation and stored in the inherited
 		// parameter map that is sent with the request below.
 		map.put("user_lat",""+app.curLat);
 		map.put("user_lng",""+app.curLng);
 		
 		pagerAdapter=new CollectPagerAdapter(this,null);
		
 		// A limit of 2 keeps pages on both sides of the current one alive, so swiping between the
 		// two tabs does not destroy either page.
 		viewPager.setOffscreenPageLimit(2);
 		// Starts with the first tab highlighted to match the pager's initial page 0.
 		updateTabColors(0);
 		
 		viewPager.setOnPageChangeListener(new CollectPageChangeListener(this));
 		
		pagerAdapter = new CollectPagerAdapter(this,null);
		
		viewPager.setAdapter(pagerAdapter);
 		
		// Sends the parameter map, the response class and dataHandler to the shared controller;
		// nothing in onCreate waits for the reply.
		CommonController.getInstance().post("http://api.recruit.example/User/getCollectList",map,this,dataHandler,CollectResp.class);
	
	}

	/**
	 * Index 0 colors the first tab public_b1 and the second public_b2, and index 1 swaps them; any
	 * other index leaves both colors unchanged.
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
		findViewById(R.id.tab_01).setOnClickListener(new CollectFirstTabClickListener(this));
		findViewById(R.id.tab_02).setOnClickListener(new CollectSecondTabClickListener(this));
					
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

		// Centers the cursor inside the left half of the screen: for a 720-pixel screen and a
		// 100-pixel cursor, (360 - 100) / 2 = 130. A cursor wider than half the screen gives a
		// negative offset.
		cursorInitialOffset = (screenW / 2 - cursorWidth) / 2;

		Matrix matrix = new Matrix();

		// The shift is applied through the image matrix, so it only shows if the ImageView uses
		// the matrix scale type.
		matrix.postTranslate(cursorInitialOffset, 0);

		cursorImage.setImageMatrix(matrix);
		
		// One step is offset + cursor + offset, which is half the screen width up to rounding: 130
		// * 2 + 100 = 360 in the example above.
		cursorStep = cursorInitialOffset * 2 + cursorWidth;
	}

	/**
	 * Slides the cursor horizontally from offset to position in 200 ms. setFillAfter keeps it at
	 * the end point, so the next call should start from that x for the motion to look continuous.
	 */
	private void animateCursor(float offset,int position){
		Animation animation=new TranslateAnimation(offset,position,0,0);
		animation.setDuration(200);
		animation.setFillAfter(true);
		cursorImage.startAnimation(animation);
	}	
	

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("收藏");
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		
		findViewById(R.id.back).setVisibility(View.VISIBLE);
		findViewById(R.id.back).setOnClickListener(new CollectBackClickListener(this));
		
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.collect_activity);
		
	}
	

	// Accessors used by the pager adapter, tab listeners and result handler
	public static void refreshTabColors(CollectActivity activity, int index) {
		// The static bridges let the helper classes call private methods and read or write private
		// fields; each setter returns the value it stored.
		activity.updateTabColors(index);
	}

	public static void runCursorAnimation(CollectActivity activity, float offset, int position) {
		activity.animateCursor(offset, position);
	}

	public static ViewPager getViewPager(CollectActivity activity) {
		return activity.viewPager;
	}

	public static int getCurrentPage(CollectActivity activity) {
		return activity.currentPage;
	}

	public static int setCurrentPage(CollectActivity activity, int page) {
		activity.currentPage = page;
		return page;
	}

	public static int getCursorStep(CollectActivity activity) {
		return activity.cursorStep;
	}

	public static int getCursorInitialOffset(CollectActivity activity) {
		return activity.cursorInitialOffset;
	}

	public static ColectPositionView getPositionView(CollectActivity activity) {
		return activity.positionView;
	}

	public static ColectPositionView setPositionView(CollectActivity activity, ColectPositionView view) {
		activity.positionView = view;
		return view;
	}

	public static CollectionEnterpriseView getEnterpriseView(CollectActivity activity) {
		return activity.enterpriseView;
	}

	public static CollectionEnterpriseView setEnterpriseView(CollectActivity activity, CollectionEnterpriseView view) {
		activity.enterpriseView = view;
		return view;
	}

	public static View getPersonalPage(CollectActivity activity) {
		return activity.personalPage;
	}

	public static View setPersonalPage(CollectActivity activity, View page) {
		activity.personalPage = page;
		return page;
	}

	public static View getEnterprisePage(CollectActivity activity) {
		return activity.enterprisePage;
	}

	public static View setEnterprisePage(CollectActivity activity, View page) {
		activity.enterprisePage = page;
		return page;
	}
}
