/*
 * Lists store categories, each as a titled group of sub-type cells laid out three to a row.
 * onCreate renders a cached response stored under more_merchant_listresp at once when one exists;
 * otherwise it posts the city id and leaves the response to MoreMerchantHandler. renderCategories
 * rebuilds categoryContainer from scratch. Groups with more than nine sub-types show eight cells
 * plus an expand cell and hide the rest, while smaller groups show every cell. Static methods at
 * the end expose resp, the container and renderCategories to code outside the class.
 */
package dy.job;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dy.bean.MoreMerchantListResp;
import dy.controller.CommonController;
import dy.util.Utility;

import unnamed.MoreMerchantHandler;
import unnamed.MoreMerchantBackClickListener;
import unnamed.MerchantCategoryClickListener;
import unnamed.ExpandCategoryClickListener;
import unnamed.PositionToastClickListener2;

/**
 * Class note: 聚合
 */
public class MoreMerchantActivity extends BaseActivity {

    private TextView titleView; // 标题文字
    private ImageView backButton; // 返回按钮
    private ScrollView scrollView; // 滚动条
    private LinearLayout categoryContainer; // 门店类别容器

    /**
     * Holds either the cached response or one stored later through setResp.
     */
    private MoreMerchantListResp resp; // 返回的门店类别列表
    /**
     * Created at construction, before onCreate can post with it.
     */
    private Handler handler = new MoreMerchantHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // renderCategories needs categoryContainer, which only init assigns, so init must already
        // have run by the time this line is reached.
        resp = (MoreMerchantListResp) mCache.getAsObject("more_merchant_listresp");

        if (resp != null)
            renderCategories(resp);
        else {
            String currentCityId = getIntent().getStringExtra("city_id");
            // An empty or missing city_id falls back to the fixed default id.
            currentCityId = TextUtils.isEmpty(currentCityId) ? "10000" : currentCityId;
            map.put("city_id", currentCityId);
            // Nothing is rendered on this path; the response goes to handler.
            CommonController.getInstance().post("http://api.recruit.example/User/getMerchantTypeList", map, this, handler, MoreMerchantListResp.class);
        }
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_more_merchant);
    }

    @Override
    public void init() {
        //返回按钮
        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setVisibility(View.VISIBLE);
        //标题文字
        titleView = (TextView) findViewById(R.id.text_bar_title);
        titleView.setText("门店类型");

        backButton.setOnClickListener(new MoreMerchantBackClickListener(this));
        categoryContainer = (LinearLayout) findViewById(R.id.merchant_category_list);
        scrollView = (ScrollView) findViewById(R.id.more_merchant_scrollview);
    }

    /**
     * Expects resp.list and every group's cate_list to be non-null; a group with an empty
     * cate_list gets only its title.
     */
    private void renderCategories(MoreMerchantListResp resp) {
        // Clearing first keeps repeated calls from stacking a second copy of every group.
        categoryContainer.removeAllViews();
        // Each group adds its title block and then its rows straight to categoryContainer, so
        // while cells are added the container's last child is the row being filled.
        for (int i = 0; i < resp.list.size(); i++) {
            //分类的标题
            LinearLayout linearLayout = new LinearLayout(MoreMerchantActivity.this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView categoryTitleItem = new TextView(MoreMerchantActivity.this);
            categoryTitleItem.setText(resp.list.get(i).title);
            // Side and bottom padding are raw pixel values, while the top padding is converted
            // from 22dp.
            categoryTitleItem.setPadding(Utility.dip2px(MoreMerchantActivity.this, 5), Utility.dip2px(MoreMerchantActivity.this, 22), Utility.dip2px(MoreMerchantActivity.this, 5), 10);
            Drawable mDrawable = getResources().getDrawable(R.drawable.circle_color_ball);
            categoryTitleItem.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
            categoryTitleItem.setCompoundDrawablePadding(Utility.dip2px(MoreMerchantActivity.this, 8));
            categoryTitleItem.setTextColor(getResources().getColor(R.color.basic_font_black));
            categoryTitleItem.setTextSize(20f);
            linearLayout.addView(categoryTitleItem);
            categoryContainer.addView(linearLayout);


            // Only ten or more sub-types take the collapsible layout; exactly nine fill three full
            // rows and go through the plain branch below.
            if (resp.list.get(i).cate_list.size() > 9) {
                for (int j = 0; j < resp.list.get(i).cate_list.size(); j++) {

                    // A new horizontal row starts at every third index, so indexes 0-2, 3-5, 6-8
                    // and so on share a row.
                    if (j % 3 == 0) {
                        LinearLayout ly = new LinearLayout(MoreMerchantActivity.this);
                        ly.setOrientation(LinearLayout.HORIZONTAL);
                        ly.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        categoryContainer.addView(ly);
                    }

                    TextView categoryItem = new TextView(MoreMerchantActivity.this);
                    categoryItem.setPadding(10, Utility.dip2px(MoreMerchantActivity.this, 14), 10, Utility.dip2px(MoreMerchantActivity.this, 14));
                    categoryItem.setText(resp.list.get(i).cate_list.get(j).title);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = Utility.dip2px(MoreMerchantActivity.this, 1);
                    params.leftMargin = Utility.dip2px(MoreMerchantActivity.this, 1);
                    params.topMargin = Utility.dip2px(MoreMerchantActivity.this, 2);
                    params.weight = 1.0f;
                    categoryItem.setLayoutParams(params);
                    categoryItem.setGravity(Gravity.CENTER);
                    categoryItem.setTextSize(16f);
                    // The tag records group and item index as i-j, for example 1-4; the
                    // placeholders added below are tagged more instead.
                    categoryItem.setTag(i + "-" + j);
                    categoryItem.setBackgroundResource(R.color.bg_onclick);
                    categoryItem.setTextColor(getResources().getColor(R.color.basic_font_hint_black));

                    // Each cell's listener is given resp together with that cell's group and item
                    // index.
                    categoryItem.setOnClickListener(new MerchantCategoryClickListener(this, resp, i, j));

                    // 第9项显示为展开更多的按钮
                    if (j == 8) {
                        // The ninth cell (j == 8) drops its text and category listener and becomes
                        // the expand control, whose listener gets the cell itself, resp and the
                        // same indexes.
                        categoryItem.setText("");
                        categoryItem.setBackgroundResource(R.drawable.more2);
                        categoryItem.setLayoutParams(params);
                        categoryItem.setOnClickListener(new ExpandCategoryClickListener(this, categoryItem, resp, i, j));
                    }

                    ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(categoryItem);

                    // Cells from the tenth on are GONE, so a collapsed group shows eight sub-types
                    // plus the expand cell. With 14 sub-types, indexes 9 to 13 are hidden, spread
                    // over the rows starting at 9 and 12.
                    if (j >= 9) {
                        categoryItem.setVisibility(View.GONE);
                    }

                    // 最后一行用不可见的占位项补齐
                    if (resp.list.get(i).cate_list.size() == (j + 1)) {
                        // Pads the last row to three cells so the weights stay equal: size % 3 of
                        // 1 adds two placeholders, 2 adds one, 0 adds none. With 14 sub-types, 14
                        // % 3 = 2, so one placeholder follows index 13; INVISIBLE, unlike GONE,
                        // keeps its width.
                        int k = resp.list.get(i).cate_list.size() % 3;
                        if (k == 1) {
                            TextView gajah1 = new TextView(MoreMerchantActivity.this);
                            // Placeholders reuse the last cell's params, so they take the same
                            // weight 1 share of the row.
                            gajah1.setLayoutParams(params);
                            gajah1.setTag("more");
                            gajah1.setVisibility(View.INVISIBLE);

                            TextView gajah2 = new TextView(MoreMerchantActivity.this);
                            gajah2.setLayoutParams(params);
                            gajah2.setTag("more");
                            gajah2.setVisibility(View.INVISIBLE);

                            ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(gajah1);
                            ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(gajah2);
                        }

                        if (k == 2) {
                            TextView gajah = new TextView(MoreMerchantActivity.this);
                            gajah.setLayoutParams(params);
                            gajah.setTag("more");
                            gajah.setVisibility(View.INVISIBLE);

                            ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(gajah);
                        }
                    }
                }
            } else {
                // Nine or fewer sub-types: every cell is shown, with no tag, no custom background
                // or text colour, and a listener given only the item index j.
                for (int j = 0; j < resp.list.get(i).cate_list.size(); j++) {
                    if (j % 3 == 0) {
                        LinearLayout ly = new LinearLayout(MoreMerchantActivity.this);
                        ly.setOrientation(LinearLayout.HORIZONTAL);
                        ly.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        categoryContainer.addView(ly);
                    }

                    TextView categoryItem = new TextView(MoreMerchantActivity.this);
                    categoryItem.setPadding(10, Utility.dip2px(MoreMerchantActivity.this, 14), 10, Utility.dip2px(MoreMerchantActivity.this, 14));
                    categoryItem.setText(resp.list.get(i).cate_list.get(j).title);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = Utility.dip2px(MoreMerchantActivity.this, 1);
                    params.leftMargin = Utility.dip2px(MoreMerchantActivity.this, 1);
                    params.topMargin = Utility.dip2px(MoreMerchantActivity.this, 2);
                    params.weight = 1.0f;
                    categoryItem.setLayoutParams(params);
                    categoryItem.setGravity(Gravity.CENTER);
                    categoryItem.setTextSize(16f);

                    categoryItem.setOnClickListener(new PositionToastClickListener2(this, j));
                    ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(categoryItem);


                    // 最后一行用不可见的占位项补齐
                    if (resp.list.get(i).cate_list.size() == (j + 1)) {
                        // Same padding rule as above: 7 sub-types give 7 % 3 = 1, so two invisible
                        // placeholders follow index 6.
                        int k = resp.list.get(i).cate_list.size() % 3;
                        if (k == 1) {
                            TextView gajah1 = new TextView(MoreMerchantActivity.this);
                            gajah1.setLayoutParams(params);
                            gajah1.setTag("more");
                            gajah1.setVisibility(View.INVISIBLE);

                            TextView gajah2 = new TextView(MoreMerchantActivity.this);
                            gajah2.setLayoutParams(params);
                            gajah2.setTag("more");
                            gajah2.setVisibility(View.INVISIBLE);


                            ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(gajah1);
                            ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(gajah2);
                        }

                        if (k == 2) {
                            TextView gajah = new TextView(MoreMerchantActivity.this);
                            gajah.setLayoutParams(params);
                            gajah.setTag("more");
                            gajah.setVisibility(View.INVISIBLE);

                            ((LinearLayout) categoryContainer.getChildAt(categoryContainer.getChildCount() - 1)).addView(gajah);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static access to private state for code outside the class; setResp returns the value it
     * stores.
     */
    public static MoreMerchantListResp getResp(MoreMerchantActivity moreMerchantActivity) {
        return moreMerchantActivity.resp;
    }

    public static MoreMerchantListResp setResp(MoreMerchantActivity moreMerchantActivity, MoreMerchantListResp resp) {
        moreMerchantActivity.resp = resp;
        return resp;
    }

    public static LinearLayout getCategoryContainer(MoreMerchantActivity moreMerchantActivity) {
        return moreMerchantActivity.categoryContainer;
    }

    public static void renderCategoriesFrom(MoreMerchantActivity moreMerchantActivity, MoreMerchantListResp resp) {
        moreMerchantActivity.renderCategories(resp);
    }
}
