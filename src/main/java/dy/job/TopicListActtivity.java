/*
 * Shows the topic list as two swipeable tabs in a ViewPager, with a cursor image that slides under
 * the selected tab label. onCreate first measures and places the cursor, then wires the tab
 * labels, and finally sets the page listener and adapter. The pager adapter, tab listeners and
 * post listener reach this activity only through the static accessors at the end. Results from
 * screens started here arrive in onActivityResult, which refreshes or trims the matching tab's
 * view and switches the pager to that tab.
 */
package dy.job;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.TopicDetailData;
import dy.util.ScreenInfo;
import dy.view.TopicHotView2;
import dy.view.TopicNewView2;

import unnamed.TopicListCloseClickListener;
import unnamed.TopicListPagerAdapter;
import unnamed.TopicListPageChangeListener;
import unnamed.TopicListPostClickListener;
import unnamed.TopicListTabHotClickListener;
import unnamed.TopicListTabNewClickListener;

/**
 * 类说明：话题列表
 */
public class TopicListActtivity extends BaseActivity {
    private TextView titleTv,hotTv;
    private ImageView moreBtn,returnBtn;
    private String title,typeId;
    private ViewPager viewPager;
    private ImageView cursor;// 动画图片
    private TopicListPagerAdapter adapter;
    private int offset = 0;// 动画图片偏移量
    private int currIndex = 0;// 当前页卡编号
    private int bmpW;// 动画图片宽度
    private int tabW;// 每个页面滑动的距离
    private View newV,hotV;
    /**
     * Page views for the two tabs; both are null until set through setNewView and setHotView.
     */
    private TopicNewView2 newV2;
    private TopicHotView2 hotV2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // InitImageView sets offset and tabW, which getCursorOffset and getTabStep later hand to
        // the other classes.
        InitImageView();
        InitTextView();
        adapter=new TopicListPagerAdapter(this, null);
        // Keeps up to two pages on each side alive, so with two tabs neither page is destroyed
        // when it is off screen.
        viewPager.setOffscreenPageLimit(2);
        // Sets the starting label colors before the page listener is attached.
        setSelect(0);
        viewPager.setOnPageChangeListener(new TopicListPageChangeListener(this));
        adapter=new TopicListPagerAdapter(this, null);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void init() {
        title=getIntent().getStringExtra("title");
        typeId=getIntent().getStringExtra("courseId");
        hotTv = (TextView) findViewById(R.id.txt_two_v2);
        // The courseId extra is required, because a missing one throws here. The second label
        // reads 排行 only when courseId equals "10000".
        if(typeId.equals("10000")){
            hotTv.setText("排行");
        }
        moreBtn = (ImageView) findViewById(R.id.title_btn_more);
        moreBtn.setVisibility(View.VISIBLE);
        moreBtn.setOnClickListener(new TopicListCloseClickListener(this));
        titleTv=(TextView) findViewById(R.id.title_name);
        returnBtn=(ImageView) findViewById(R.id.title_btn_back);
        titleTv.setText(title);
        returnBtn.setVisibility(View.VISIBLE);
        // The left title button shows the post icon and is handled by TopicListPostClickListener,
        // not as a back button.
        returnBtn.setImageResource(R.drawable.top_btn_post);
        viewPager=(ViewPager) findViewById(R.id.vPager_pager);
        returnBtn.setOnClickListener(new TopicListPostClickListener(this));
    }
    private void setSelect(int i) {
        // Index 0 colors txt_two_v2 as selected and txt_one_v2 as default, and index 1 does the
        // reverse; any other index changes nothing.
        switch (i) {
            case 0:
                ((TextView) findViewById(R.id.txt_one_v2)).setTextColor(getResources().getColor(R.color.tab_default));
                ((TextView) findViewById(R.id.txt_two_v2)).setTextColor(getResources().getColor(R.color.tab_select));
                break;
            case 1:
                ((TextView) findViewById(R.id.txt_one_v2)).setTextColor(getResources().getColor(R.color.tab_select));
                ((TextView) findViewById(R.id.txt_two_v2)).setTextColor(getResources().getColor(R.color.tab_default));
                break;
        }
    }

    private void InitTextView() {
        findViewById(R.id.txt_one_v2).setOnClickListener(new TopicListTabNewClickListener(this));
        findViewById(R.id.txt_two_v2).setOnClickListener(new TopicListTabHotClickListener(this));
    }
    /**
     * 初始化动画
     */
    private void InitImageView() {
        cursor = (ImageView) findViewById(R.id.cursor_v2);
        // The bg drawable is decoded only to read its width for the cursor.
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.bg).getWidth();// 获取图片宽度
        // 获取分辨率宽度
        int screenW = ScreenInfo.getScreenInfo(this).widthPixels;
        // Centers the cursor within half the screen, and tabW is the step from one tab's cursor
        // spot to the next. For example, a 1080-pixel screen with a 200-pixel image gives offset
        // (540 - 200) / 2 = 170 and tabW 170 * 2 + 200 = 540, which is half the screen.
        offset = (screenW / 2 - bmpW) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        cursor.setImageMatrix(matrix);// 设置动画初始位置
        tabW = offset * 2 + bmpW;
    }

    /**
     * 移动游标
     */
    private void slideCursor(float from, int to) {
        TranslateAnimation ta = new TranslateAnimation(from, to, 0, 0);
        ta.setDuration(200);
        // TranslateAnimation moves only the drawing, so fillAfter keeps the cursor at its end
        // spot. The from and to values are offsets from the cursor's laid-out position, not screen
        // x values.
        ta.setFillAfter(true);
        cursor.startAnimation(ta);
    }
    @Override
    public void loadViewLayout() {
        setContentView(R.layout.base_view_pager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception, such as a null data intent or a tab view not yet set, is printed and the
        // result is dropped.
        try {
            // Code 21 carries the updated topic from TopicDetailActivity. from names the tab that
            // opened it: topic_hot picks the second tab at index 1, and anything else picks the
            // first.
            if(resultCode==21){
                String from=data.getStringExtra("from");
                TopicDetailData topicDetailData=(TopicDetailData) data.getSerializableExtra("TopicDetailData");
                if(!TextUtils.isEmpty(from)&&from.equals("topic_hot")){
                    hotV2.refeshView(topicDetailData);
                    viewPager.setCurrentItem(1);
                }else{
                    if(newV2!=null&&topicDetailData!=null){
                        newV2.refeshView(topicDetailData);
                        viewPager.setCurrentItem(0);
                    }
                }
            }else if(resultCode==22){
                // Code 22 removes the row at currentPosition from the tab named by from.
                String from=data.getStringExtra("from");
                int position=data.getIntExtra("currentPosition", 0);
                if(!TextUtils.isEmpty(from)&&from.equals("topic_hot")){
                    hotV2.removeTopic(position);
                    viewPager.setCurrentItem(1);
                }else{
                    newV2.removeTopic(position);
                    viewPager.setCurrentItem(0);
                }
            }else if(resultCode==23){
                // Code 23 reloads the first tab without arguments and shows it.
                newV2.refeshView();
                viewPager.setCurrentItem(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Accessors used by the pager adapter, tab listeners and post listener
    public static void selectTab(TopicListActtivity activity, int index) {
        activity.setSelect(index);
    }

    public static void animateCursor(TopicListActtivity activity, float from, int to) {
        activity.slideCursor(from, to);
    }

    public static String getPageTitle(TopicListActtivity activity) {
        return activity.title;
    }

    public static String getCourseId(TopicListActtivity activity) {
        return activity.typeId;
    }

    public static ViewPager getViewPager(TopicListActtivity activity) {
        return activity.viewPager;
    }

    public static int getTabIndex(TopicListActtivity activity) {
        return activity.currIndex;
    }

    public static int setTabIndex(TopicListActtivity activity, int index) {
        activity.currIndex = index;
        return index;
    }

    public static int getCursorOffset(TopicListActtivity activity) {
        return activity.offset;
    }

    public static int getTabStep(TopicListActtivity activity) {
        return activity.tabW;
    }

    public static TopicNewView2 getNewView(TopicListActtivity activity) {
        return activity.newV2;
    }

    public static TopicNewView2 setNewView(TopicListActtivity activity, TopicNewView2 view) {
        // Nothing in this class assigns newV2 or hotV2 except through these setters.
        activity.newV2 = view;
        return view;
    }

    public static TopicHotView2 getHotView(TopicListActtivity activity) {
        return activity.hotV2;
    }

    public static TopicHotView2 setHotView(TopicListActtivity activity, TopicHotView2 view) {
        activity.hotV2 = view;
        return view;
    }

    public static View getNewTabPage(TopicListActtivity activity) {
        return activity.newV;
    }

    public static View setNewTabPage(TopicListActtivity activity, View page) {
        activity.newV = page;
        return page;
    }

    public static View getHotTabPage(TopicListActtivity activity) {
        return activity.hotV;
    }

    public static View setHotTabPage(TopicListActtivity activity, View page) {
        activity.hotV = page;
        return page;
    }
}
