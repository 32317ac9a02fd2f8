/*
 * Runs the recruitment page: a two-page ViewPager for posted positions and their history, with two
 * tab labels and a cursor image that slides between them. onCreateView builds the title bar;
 * onActivityCreated measures the cursor, binds the tabs and sets the pager listener and adapter,
 * each helper getting this fragment and reaching its state through the static accessors. On every
 * resume, the string stored under refresh_resume picks which page views to refresh and which page
 * to show. The fragment stays registered on the Rong event bus from onCreate to onDestroy and
 * refreshes one page for each MessageEvent.
 */
package dy.dz.fragment;

import dy.job.R;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.litesuits.http.log.HttpLog;

import dy.event.MessageEvent;
import dy.util.Common;
import dy.util.CurrentBottomState_DZ;
import dy.util.ScreenInfo;
import dy.util.SharedPreferenceUtil;
import dy.view.HistoryPositionView;
import dy.view.PostPositionView;

import io.rong.imkit.RongContext;

import unnamed.RecruitNearbyClickListener;
import unnamed.RecruitPageChangeListener;
import unnamed.RecruitFirstTabListener;
import unnamed.RecruitSecondTabListener;
import unnamed.RecruitPagerAdapter;

/**
 * 功能：   招聘
 */
public class RecruitFragment extends SuperFragment{
    //viewPager相关
    private ViewPager viewPager;
    /**
     * Page roots and their content views are stored only through the static setters and start
     * null, so every refresh checks them first.
     */
    private View postPageView;//已发布
    private PostPositionView postView;//已发布页面的View
    private View historyPageView;//历史记录
    private HistoryPositionView historyView;//历史记录页面的View

    //ViewPager页卡相关
    private TextView titleTextView;//标题
    private TextView nearbyTextView;//搜索附近
    private ImageView cursorView;//游标
    /**
     * Read and written by the pager and tab listeners through getCurrentIndex and setCurrentIndex.
     */
    private int currentIndex = 0;// 当前页卡编号
    /**
     * Set by initCursor to two margins plus the cursor width.
     */
    private int tabOffset;// 切换一个页卡时游标移动的距离
    private int initialOffset = 0;// 动画图片偏移量
    private int cursorWidth;//游标图片的宽度
    /**
     * Built in onActivityCreated with this fragment and a null second argument.
     */
    private RecruitPagerAdapter pagerAdapter;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks bottom index 1 and seeds refresh_resume with both_set_current_0, so the first
        // onResume refreshes both pages and shows page 0.
        CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 1);
        SharedPreferenceUtil.putInfoString(context, "refresh_resume", "both_set_current_0");

        // Balanced by unregister in onDestroy. Events can arrive before the page views are set,
        // which is why onEventMainThread checks them for null.
        RongContext.getInstance().getEventBus().register(this);
    }

    /**
     * 创建页面的View
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recruit, container, false);
        initViews();
        return view;
    }

    /**
     * 初始化控件
     */
    private void initViews(){
        //标题
        titleTextView = (TextView) view.findViewById(R.id.tv_common_top);
        // The right title slot becomes the nearby action: made visible, labelled, with the find
        // icon on its left at a 6 dp gap and text at 16 sp.
        nearbyTextView = (TextView) view.findViewById(R.id.tv_common_right);
        nearbyTextView.setVisibility(View.VISIBLE);
        nearbyTextView.setText("附近");
        nearbyTextView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.find), null, null,null);
        // dip2px turns 6 dp into pixels for the current screen density.
        nearbyTextView.setCompoundDrawablePadding(Common.dip2px(context,6)) ;
        nearbyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        nearbyTextView.setOnClickListener(new RecruitNearbyClickListener(this));

        titleTextView.setText("招聘");

        //初始化viewPager
        viewPager = (ViewPager) view.findViewById(R.id.vp_recruit_page);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The stored action is read but not reset here, so the same branch runs on every resume
        // until something writes a new value.
        String refreshResume = SharedPreferenceUtil.getInfoString(context,"refresh_resume");
        System.out.println("onResume refreshResume" + refreshResume);
        Log.i("dz_log","onResume refreshResume" + refreshResume);

        // refresh_publish refreshes and shows page 0; refresh_history shows and refreshes page 1;
        // the two both_ values refresh both pages and show page 0 or 1. Any other non-empty value
        // does nothing, and an empty or missing one acts like both_set_current_0.
        if (!TextUtils.isEmpty(refreshResume)) {
            if(refreshResume.equals("refresh_publish")){
                if(postView != null){
                    postView.refreshView();
                    viewPager.setCurrentItem(0);
                };
            }else if(refreshResume.equals("refresh_history")){
                if(historyView != null){
                    viewPager.setCurrentItem(1);
                    historyView.refreshView();
                };
            }else if(refreshResume.equals("both_set_current_0")){
                if(postView != null){
                    postView.refreshView();
                    viewPager.setCurrentItem(0);
                };

                if(historyView != null){
                    historyView.refreshView();
                };
            }else if(refreshResume.equals("both_set_current_1")){
                // Page 1 is shown only when historyView is set, even though postView is refreshed
                // separately above.
                if(postView != null){
                    postView.refreshView();
                };
                if(historyView != null){
                    historyView.refreshView();
                    viewPager.setCurrentItem(1);
                };
            }
        }else {
            if(postView != null){
                postView.refreshView();
                viewPager.setCurrentItem(0);
            };

            if(historyView != null){
                historyView.refreshView();
            };
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both helpers read view, which onCreateView has already set by the time this callback
        // runs.
        initCursor();
        bindTabClicks();

        // A limit of 2 covers both pages, so the pager keeps each one alive while it is off
        // screen.
        viewPager.setOffscreenPageLimit(2);
        // 初始化显示第一页 已发布
        selectTab(0);
        //初始化页卡内容区
        //监听滑动状态
        viewPager.setOnPageChangeListener(new RecruitPageChangeListener(this));
        // The page-change listener is attached before the adapter; the adapter gets this fragment
        // and null.
        pagerAdapter = new RecruitPagerAdapter(this,null);
        viewPager.setAdapter(pagerAdapter);//适配器
    }

    /**
     * Delivered by the event bus registered in onCreate. del_publish refreshes the posted page;
     * every other status, null included, refreshes the history page.
     */
    public void onEventMainThread(MessageEvent messageEvent) {

        HttpLog.e(" MessageEvent " + messageEvent.resultStatus);
        if("del_publish".equals(messageEvent.resultStatus)){
            if(postView != null){
                postView.refreshView();
            }
        }else{
            if(historyView != null){
                historyView.refreshView();
            }
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters before super so that no later event reaches a destroyed fragment.
        RongContext.getInstance().getEventBus().unregister(this);
        super.onDestroy();
    }


    /**
     * 点击了Tab
     * @param tabIndex
     */
    private void selectTab(int tabIndex) {
        // Index 0 turns the posted label black and the history label gray, and 1 does the reverse;
        // any other value leaves both colors as they are.
        switch (tabIndex) {
            case 0:
                ((TextView) view.findViewById(R.id.tv_recruit_issued)).setTextColor(getResources().getColor(R.color.black));
                ((TextView) view.findViewById(R.id.tv_recruit_history)).setTextColor(getResources().getColor(R.color.gray));
                break;
            case 1:
                ((TextView) view.findViewById(R.id.tv_recruit_issued)).setTextColor(getResources().getColor(R.color.gray));
                ((TextView) view.findViewById(R.id.tv_recruit_history)).setTextColor(getResources().getColor(R.color.black));
                break;
            default:
                break;
        }
    }

    /**
     * 绑定Tab的点击监听器
     */
    private void bindTabClicks(){
        // 监听已发布
        view.findViewById(R.id.tv_recruit_issued).
                setOnClickListener(new RecruitFirstTabListener(this));
        // 监听历史记录
        view.findViewById(R.id.tv_recruit_history).
                setOnClickListener(new RecruitSecondTabListener(this));
    }

    /**
     * 初始化头标
     */
    private void initCursor() {
        cursorView = (ImageView) view.findViewById(R.id.iv_recruit_cursor);
        // Pixel width of the trans_line drawable. The offset below centres the cursor in the left
        // half using integer division: a 1080 px screen and a 100 px cursor give (540 - 100) / 2 =
        // 220.
        cursorWidth = BitmapFactory.decodeResource(getResources(), R.drawable.trans_line).getWidth();// 获取游标图片的宽度

        // 设置点击前的位置
        initialOffset = (ScreenInfo.getScreenInfo(activity).widthPixels / 2 - cursorWidth) / 2;// 计算偏移量
        // Shifts the image through its matrix so that the cursor starts under the first tab.
        Matrix matrix = new Matrix();
        matrix.postTranslate(initialOffset, 0);
        cursorView.setImageMatrix(matrix);// 需要移动的距离

        // One tab step is two margins plus the cursor: 220 * 2 + 100 = 540, which is half the
        // screen, so the second tab's cursor sits tabOffset to the right of the first.
        tabOffset = initialOffset * 2 + cursorWidth;
    }


    /**
     * 游标动画
     */
    private void animateCursor(float curLoc, int endLoc) {
        // Moves only along x, from curLoc to endLoc in pixels relative to the laid-out position,
        // over 200 ms; fillAfter leaves it at endLoc, where the next animation should begin.
        TranslateAnimation animation = new TranslateAnimation(curLoc, endLoc, 0, 0);
        animation.setDuration(200);// 设置动画时间
        animation.setFillAfter(true);// 动画后停在动画结束的位置
        // 开始动画
        cursorView.startAnimation(animation);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Exposes the tab step to code that animates the cursor.
     */
    public static int getTabOffset(RecruitFragment recruitFragment) {
        return recruitFragment.tabOffset;
    }

    /**
     * Like the other setters here, returns its argument so a caller can store and use the value in
     * one expression.
     */
    public static View setPostPageView(RecruitFragment recruitFragment, View postPageView) {
        recruitFragment.postPageView = postPageView;
        return postPageView;
    }

    public static HistoryPositionView setHistoryView(RecruitFragment recruitFragment, HistoryPositionView historyView) {
        recruitFragment.historyView = historyView;
        return historyView;
    }

    public static PostPositionView setPostView(RecruitFragment recruitFragment, PostPositionView postView) {
        recruitFragment.postView = postView;
        return postView;
    }

    /**
     * Static bridge to the private animateCursor.
     */
    public static void startCursorAnimation(RecruitFragment recruitFragment, float curLoc, int endLoc) {
        recruitFragment.animateCursor(curLoc, endLoc);
    }

    /**
     * Static bridge to the private selectTab with the same index rules.
     */
    public static void selectTab(RecruitFragment recruitFragment, int tabIndex) {
        recruitFragment.selectTab(tabIndex);
    }

    public static int getCurrentIndex(RecruitFragment recruitFragment) {
        return recruitFragment.currentIndex;
    }

    public static int setCurrentIndex(RecruitFragment recruitFragment, int currentIndex) {
        recruitFragment.currentIndex = currentIndex;
        return currentIndex;
    }

    public static View setHistoryPageView(RecruitFragment recruitFragment, View historyPageView) {
        recruitFragment.historyPageView = historyPageView;
        return historyPageView;
    }

    public static int getInitialOffset(RecruitFragment recruitFragment) {
        return recruitFragment.initialOffset;
    }

    public static PostPositionView getPostView(RecruitFragment recruitFragment) {
        return recruitFragment.postView;
    }

    public static View getPostPageView(RecruitFragment recruitFragment) {
        return recruitFragment.postPageView;
    }

    public static HistoryPositionView getHistoryView(RecruitFragment recruitFragment) {
        return recruitFragment.historyView;
    }

    public static View getHistoryPageView(RecruitFragment recruitFragment) {
        return recruitFragment.historyPageView;
    }

    public static ViewPager getViewPager(RecruitFragment recruitFragment) {
        return recruitFragment.viewPager;
    }
}
