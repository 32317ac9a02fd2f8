/*
 * Shows a two-tab interview screen built on a ViewPager, with a highlight cursor image that slides
 * under the selected tab. onCreate places the cursor under the first tab, sizing it from the
 * cursor bitmap and the screen width. It then binds the two tab click listeners and the
 * page-change listener and attaches the pager adapter. Those outside classes use the static
 * accessors to read and write the activity's private state: the current index, cursor offset and
 * tab spacing drive the cursor animation. The SubscribeView, SendView and their containers are
 * stored only through these accessors, and onActivityResult passes a returned status and position
 * to the SubscribeView.
 */
package dy.job;

import android.content.Intent;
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
import dy.view.SendView;
import dy.view.SubscribeView;

import unnamed.InterviewListCloseClickListener;
import unnamed.InterviewListFirstTabClickListener;
import unnamed.InterviewListPageChangeListener;
import unnamed.InterviewListPagerAdapter;
import unnamed.InterviewListSecondTabClickListener;

public class InterviewListActivity extends BaseActivity {

    private TextView titleText;

    // 顶部栏
    private ImageView backButton;

    private String companyTitle;
    private String jobId;

    private SubscribeView subscribeView;
    private SendView sendView;

    private View subscribeContainer;
    private View sendContainer;

    /**
     * Index of the tab treated as selected; it starts at 0 and changes only through
     * setCurrentIndex.
     */
    private int currentIndex;
    /**
     * Left margin, in pixels, that centres the cursor under the first tab; set by initCursor.
     */
    private int cursorOffset = 0;
    /**
     * Width in pixels of the highlight bar bitmap, used to centre the cursor.
     */
    private int cursorWidth = 0;

    // tab右移的距离
    private int tabSpacing;

    /**
     * Built in onCreate with this activity, so the adapter can reach the static accessors below.
     */
    private InterviewListPagerAdapter pagerAdapter;

    // viewpager
    private ViewPager viewPager;
    // 开始的指针
    private ImageView cursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate because it calls findViewById, which needs the content view
        // already set.
        initCursor();
        bindTabListeners();

        pagerAdapter = new InterviewListPagerAdapter(this, null);
        // viewPager is assigned only in init(), so init() must have run before this line or the
        // call throws a NullPointerException. A limit of 2 keeps up to two pages on each side of
        // the current one alive, so with these two tabs neither page is torn down when swiping.
        viewPager.setOffscreenPageLimit(2);
        // Starts with the first tab highlighted, matching the pager's initial page and the
        // cursor's starting position.
        updateTabColors(0);
        viewPager.setOnPageChangeListener(new InterviewListPageChangeListener(this));
        pagerAdapter = new InterviewListPagerAdapter(this, null);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Gives the selected tab the main font colour and the other tab the tips colour. Any index
     * other than 0 or 1 leaves both colours unchanged.
     */
    private void updateTabColors(int index) {
        switch (index) {
            case 0:
                ((TextView) findViewById(R.id.tab_1)).setTextColor(getResources().getColor(R.color
                        .global_font_main_color));
                ((TextView) findViewById(R.id.tab_2)).setTextColor(getResources().getColor(R.color
                        .global_font_tips_color));
                break;
            case 1:
                ((TextView) findViewById(R.id.tab_1)).setTextColor(getResources().getColor(R.color
                        .global_font_tips_color));
                ((TextView) findViewById(R.id.tab_2)).setTextColor(getResources().getColor(R.color
                        .global_font_main_color));
                break;
            default:
                break;
        }
    }

    private void bindTabListeners() {
        findViewById(R.id.tab_1).setOnClickListener(new InterviewListFirstTabClickListener(this));
        findViewById(R.id.tab_2).setOnClickListener(new InterviewListSecondTabClickListener(this));
    }

    /**
     * Derives the cursor geometry: each tab is half the screen wide, and the bar is centred inside
     * the first half.
     */
    private void initCursor() {
        cursor = (ImageView) findViewById(R.id.index_cursor);

        // The bitmap is decoded only to read its width; the ImageView shows the bar from its own
        // layout.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R
                .drawable.item_highlight_bar);
        cursorWidth = bitmap.getWidth();

        DisplayMetrics displayMetrics = ScreenInfo.getScreenInfo(this);
        int screenWidth = displayMetrics.widthPixels;

        // Example: a 1080 px screen and a 200 px bar give (540 - 200) / 2 = 170 px of margin on
        // each side of the bar within its 540 px tab. If the bar were wider than half the screen,
        // the offset would be negative.
        cursorOffset = (screenWidth / 2 - cursorWidth) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(cursorOffset, 0);
        cursor.setImageMatrix(matrix);
        // The distance from one tab's cursor position to the next: margin + bar + margin. With the
        // numbers above, 2 * 170 + 200 = 540, which is half the screen width, apart from any
        // integer rounding.
        tabSpacing = cursorOffset * 2 + cursorWidth;
    }

    /**
     * Slides the cursor horizontally from x to tabspacingindex over 200 ms. The y coordinates stay
     * at 0.
     */
    private void startCursorAnimation(float x, int tabspacingindex) {
        Animation animation = new TranslateAnimation(x, tabspacingindex, 0, 0);
        animation.setDuration(200L);
        // Without fill-after, the cursor would jump back to its start position once the animation
        // ends.
        animation.setFillAfter(true);
        cursor.startAnimation(animation);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_interview_list);
    }

    @Override
    public void init() {
        // The two intent extras are read here, before the views are looked up; either is null if
        // the caller did not supply it.
        jobId = getIntent().getStringExtra("jobId");
        companyTitle = getIntent().getStringExtra("company_title");
        titleText = (TextView) findViewById(R.id.title);
        titleText.setText("面试");
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new InterviewListCloseClickListener(this));
        viewPager = (ViewPager) findViewById(R.id.all_inteview_pager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 21 triggers a refresh; any other code is ignored.
        if (resultCode == 21) {
            String status = data.getStringExtra("status");
            // Defaults to position 0 when the result carries no "currentPosition" extra.
            int position = data.getIntExtra("currentPosition", 0);
            // subscribeView is assigned only through setSubscribeView, so it must have been set
            // before a matching result arrives.
            subscribeView.refreshData(status, position);
        }
    }

    // Accessors used by the pager adapter and the tab listeners
    public static void selectTab(InterviewListActivity activity, int index) {
        // Static bridges into private members, so classes outside this one can drive tab colours
        // and the cursor.
        activity.updateTabColors(index);
    }

    public static void animateCursor(InterviewListActivity activity, float x, int tabspacingindex) {
        activity.startCursorAnimation(x, tabspacingindex);
    }

    public static ViewPager getViewPager(InterviewListActivity activity) {
        return activity.viewPager;
    }

    public static int getCurrentIndex(InterviewListActivity activity) {
        return activity.currentIndex;
    }

    /**
     * Each setter returns the value it stores, so a caller can use the assignment as an
     * expression.
     */
    public static int setCurrentIndex(InterviewListActivity activity, int index) {
        activity.currentIndex = index;
        return index;
    }

    public static int getCursorOffset(InterviewListActivity activity) {
        return activity.cursorOffset;
    }

    public static int getTabSpacing(InterviewListActivity activity) {
        return activity.tabSpacing;
    }

    public static SubscribeView getSubscribeView(InterviewListActivity activity) {
        return activity.subscribeView;
    }

    public static SubscribeView setSubscribeView(InterviewListActivity activity, SubscribeView view) {
        activity.subscribeView = view;
        return view;
    }

    public static SendView getSendView(InterviewListActivity activity) {
        return activity.sendView;
    }

    public static SendView setSendView(InterviewListActivity activity, SendView view) {
        activity.sendView = view;
        return view;
    }

    public static View getSubscribeContainer(InterviewListActivity activity) {
        return activity.subscribeContainer;
    }

    public static View setSubscribeContainer(InterviewListActivity activity, View container) {
        activity.subscribeContainer = container;
        return container;
    }

    public static View getSendContainer(InterviewListActivity activity) {
        return activity.sendContainer;
    }

    public static View setSendContainer(InterviewListActivity activity, View container) {
        activity.sendContainer = container;
        return container;
    }
}
