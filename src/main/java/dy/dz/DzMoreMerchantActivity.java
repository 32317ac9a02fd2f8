/*
 * Shows a screen for picking a job position: on creation it posts a request for the full position
 * list, and the reply goes to postHandler. renderList turns a list into views, rebuilding the
 * expand_job_list container from scratch. For each industry group it adds a titled header followed
 * by rows of four equally weighted position cells. Groups with more than 12 entries get a
 * collapsed grid whose twelfth cell is a "more" cell, and smaller groups go through
 * renderSingleRow. Static accessors give the listener and handler classes access to the private
 * fields, the render step and the request map inherited from BaseActivity.
 */
package dy.dz;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dy.bean.MoreMerchantListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.job.R;
import dy.util.Utility;

import java.util.LinkedHashMap;

import unnamed.CreateJobHandler;
import unnamed.ExpandablePositionClickListener;
import unnamed.FinishClickListener4;
import unnamed.JobPositionClickListener;
import unnamed.MerchantListHandler;
import unnamed.PositionToastClickListener;

public class DzMoreMerchantActivity extends BaseActivity{
    private ImageView backButton;
    private TextView titleView;
    private LinearLayout jobList;
    /**
     * Last list stored through setResp; renderList takes its list as a parameter and never reads
     * this field.
     */
    private MoreMerchantListResp resp;
    /**
     * Written and read only through the static accessors below; nothing in this class sets it by
     * itself.
     */
    private String selectedPosition;
    private ScrollView scrollView;
    /**
     * Like selectedPosition, only the static accessors touch this value.
     */
    private String selectedIndustry;
    /**
     * Receives the reply of the position list request posted in onCreate.
     */
    private Handler postHandler = new MerchantListHandler(this);
    /**
     * Exposed through getResultHandler; this class never posts a request with it itself.
     */
    private Handler resultHandler = new CreateJobHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inherited map is sent as the request parameters, and this class puts no entries into
        // it first; MoreMerchantListResp tells the controller which type to parse the reply into
        // before it reaches postHandler.
        CommonController.getInstance().post("http://api.recruit.example/company/getAllPositionList",map,this,postHandler,MoreMerchantListResp.class);
    }

    /**
     * Looks views up by id, so it relies on the layout set in loadViewLayout already being in
     * place; the back button is forced visible here.
     */
    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.title_text);
        titleView.setText("选择职位");
        backButton.setOnClickListener(new FinishClickListener4(this));
        jobList = (LinearLayout) findViewById(R.id.expand_job_list);
        scrollView = (ScrollView) findViewById(R.id.expand_scroll_view);
    }

    /**
     * Clearing jobList first makes each call a full rebuild, so a second call with a new list
     * leaves no stale rows. Headers and rows are all direct children of jobList, and cells are
     * always appended to jobList's last child. A row must therefore be added before its cells, and
     * nothing else may be appended in between.
     */
    private void renderList(MoreMerchantListResp merchantListResp){
        jobList.removeAllViews();
        for(int i=0;i<merchantListResp.list.size();i++){
            LinearLayout llIndustryTitle = new LinearLayout(this);
            llIndustryTitle.setOrientation(LinearLayout.VERTICAL);
            llIndustryTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            final TextView industryTitle = new TextView(this);
            industryTitle.setText(merchantListResp.list.get(i).industry_title);
            industryTitle.setPadding(Utility.dip2px(this, 5), Utility.dip2px(this, 22), Utility.dip2px(this, 5), 10);
            // Every entry of the group is checked, and each match overwrites the drawable set
            // before it. The last entry whose industry_id equals one of the four codes decides the
            // header icon, and a group with no match gets no icon.
            for(int x=0;x<merchantListResp.list.get(i).list.size();x++){
                if(("8801").equals(merchantListResp.list.get(i).list.get(x).industry_id)){
                    Drawable catering = getResources().getDrawable(R.drawable.industry_catering);
                    industryTitle.setCompoundDrawablesWithIntrinsicBounds(catering, null, null, null);
                }else if(("8802").equals(merchantListResp.list.get(i).list.get(x).industry_id)){
                    Drawable shopping = getResources().getDrawable(R.drawable.industry_shopping);
                    industryTitle.setCompoundDrawablesWithIntrinsicBounds(shopping,null,null,null);
                }else if(("8803").equals(merchantListResp.list.get(i).list.get(x).industry_id)){
                    Drawable cultural = getResources().getDrawable(R.drawable.industry_cultural);
                    industryTitle.setCompoundDrawablesWithIntrinsicBounds(cultural,null,null,null);
                }else if(("8805").equals(merchantListResp.list.get(i).list.get(x).industry_id)){
                    Drawable properties = getResources().getDrawable(R.drawable.industry_property);
                    industryTitle.setCompoundDrawablesWithIntrinsicBounds(properties,null,null,null);
                }
            }
            industryTitle.setCompoundDrawablePadding(Utility.dip2px(this, 8));
            industryTitle.setTextColor(getResources().getColor(R.color.gray5));
            industryTitle.setTextSize(16);
            llIndustryTitle.addView(industryTitle);
            jobList.addView(llIndustryTitle);
            // Only groups of 13 or more entries take the collapsible grid below; a group of
            // exactly 12 fills three full rows through renderSingleRow and gets no "more" cell.
            if(merchantListResp.list.get(i).list.size()>12){
                for(int j=0;j<merchantListResp.list.get(i).list.size();j++){
                    // A new horizontal row starts at every index divisible by four (0, 4, 8, 12
                    // ...), giving four cells per row.
                    if(j%4 == 0){
                        LinearLayout rowLayout = new LinearLayout(this);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                        rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        jobList.addView(rowLayout);
                    }
                    final TextView btnPosition = new TextView(this);
                    btnPosition.setPadding(8, Utility.dip2px(this, 14), 10, Utility.dip2px(this, 14));
                    btnPosition.setText(merchantListResp.list.get(i).list.get(j).title);
                    LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = Utility.dip2px(this, 1);
                    params.leftMargin = Utility.dip2px(this, 1);
                    params.topMargin = Utility.dip2px(this, 2);
                    // MATCH_PARENT width with an equal weight of 1 splits each row's width evenly
                    // among its cells, including the invisible fillers added after the last entry.
                    params.weight = 1;
                    btnPosition.setLayoutParams(params);
                    btnPosition.setGravity(Gravity.CENTER);
                    btnPosition.setTextSize(12);
                    // For example, "2-5" marks the sixth entry of the third group.
                    btnPosition.setTag(i + "-" + j);// 标签保存索引
                    btnPosition.setBackgroundResource(R.color.bg_blue_selected2);
                    btnPosition.setTextColor(getResources().getColor(R.color.gray4));
                    // The listener gets the whole list and both indices, so it can look the entry
                    // up by itself.
                    btnPosition.setOnClickListener(new JobPositionClickListener(this, merchantListResp, i, j));
                    // 第12个按钮作为“更多”按钮
                    if (j == 11) {
                        // Index 11 is the last cell of the third row. Its title is cleared and its
                        // background becomes the icon. Its click goes to
                        // ExpandablePositionClickListener, which also receives this cell view.
                        btnPosition.setText("");
                        btnPosition.setBackgroundResource(R.drawable.icon_more_blue);
                        btnPosition.setLayoutParams(params);
                        btnPosition.setOnClickListener(new ExpandablePositionClickListener(this, btnPosition, merchantListResp, i, j));
                    }
                    ((LinearLayout) jobList.getChildAt(jobList.getChildCount() - 1)).addView(btnPosition);
                    // 超过12个的职位先隐藏
                    if (j >= 12) {
                        // GONE, so hidden cells take no room in their row; the filler cells added
                        // below are INVISIBLE and still take theirs.
                        btnPosition.setVisibility(View.GONE);
                    }
                    // After the last entry the final row is padded toward four cells. For example,
                    // 15 entries leave 15 % 4 = 3 cells in the last row, so one invisible filler
                    // is added. A remainder of 2 adds two fillers, and a remainder of 0 or 1 adds
                    // none.
                    if (merchantListResp.list.get(i).list.size() == j + 1) {
                        int lastNum = merchantListResp.list.get(i).list.size() % 4;
                        if (lastNum == 2) {
                            TextView textView = new TextView(this);
                            // Fillers reuse the last cell's LayoutParams, so they get the same
                            // weight and margins and keep the columns lined up with the rows
                            // above.
                            textView.setLayoutParams(params);
                            textView.setTag("more");
                            textView.setVisibility(View.INVISIBLE);

                            TextView textView1 = new TextView(this);
                            textView1.setLayoutParams(params);
                            textView1.setTag("more");
                            textView1.setVisibility(View.INVISIBLE);

                            ((LinearLayout) jobList.getChildAt(jobList.getChildCount() - 1)).addView(textView);
                            ((LinearLayout) jobList.getChildAt(jobList.getChildCount() - 1)).addView(textView1);
                        }
                        if (lastNum == 3) {
                            TextView textView = new TextView(this);
                            textView.setLayoutParams(params);
                            textView.setTag("more");
                            textView.setVisibility(View.INVISIBLE);
                            ((LinearLayout) jobList.getChildAt(jobList.getChildCount() - 1)).addView(textView);
                        }

                    }
                }
            }else{
                renderSingleRow(merchantListResp,i);
            }
        }
    }

    /**
     * Lays out every entry of one group in rows of four with nothing hidden, using the same row
     * and filler rules as the grid branch of renderList. For example, 7 entries give a row of 4
     * and a row of 3 plus one invisible filler. Unlike that branch, cells get no tag, background
     * or text color. Their listener receives only the entry index, not the group index or the
     * list.
     */
    private void renderSingleRow(MoreMerchantListResp moreMerchantListResp,int position){
        for(int j=0;j<moreMerchantListResp.list.get(position).list.size();j++){
            if(j%4 == 0){
                LinearLayout rowLayout = new LinearLayout(this);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                jobList.addView(rowLayout);
            }
            TextView tvPosition = new TextView(this);
            tvPosition.setPadding(8, Utility.dip2px(this, 14), 10,Utility.dip2px(this, 14));
            tvPosition.setText(moreMerchantListResp.list.get(position).list.get(j).title);
            LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = Utility.dip2px(this, 1);
            params.leftMargin = Utility.dip2px(this, 1);
            params.topMargin = Utility.dip2px(this, 2);
            params.weight = 1;
            tvPosition.setLayoutParams(params);
            tvPosition.setGravity(Gravity.CENTER);
            tvPosition.setTextSize(12);
            tvPosition.setOnClickListener(new PositionToastClickListener(this,j));
            ((LinearLayout) jobList.getChildAt(jobList.getChildCount() - 1))
                    .addView(tvPosition);
            if(moreMerchantListResp.list.get(position).list.size() == j+1){
                int lastNum = moreMerchantListResp.list.get(position).list.size()%4;//处理最后一行按钮为3个以下
                if(lastNum == 2){
                    TextView textView = new TextView(this);
                    textView.setLayoutParams(params);
                    textView.setTag("more");
                    textView.setVisibility(View.INVISIBLE);

                    TextView textView1 = new TextView(this);
                    textView1.setLayoutParams(params);
                    textView1.setTag("more");
                    textView1.setVisibility(View.INVISIBLE);

                    ((LinearLayout) jobList.getChildAt(jobList.getChildCount() - 1)).addView(textView);
                    ((LinearLayout) jobList.getChildAt(jobList.getChildCount() - 1)).addView(textView1);
                }
                if(lastNum == 3){
                    TextView textView = new TextView(this);
                    textView.setLayoutParams(params);
                    textView.setTag("more");
                    textView.setVisibility(View.INVISIBLE);
                    ((LinearLayout) jobList.getChildAt(jobList.getChildCount() - 1)).addView(textView);
                }
            }
        }
    }

    @Override
    public void loadViewLayout() {
        // Supplies the layout holding expand_job_list and expand_scroll_view, which init looks up.
        setContentView(R.layout.dz_select_position);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
    // value it stored.
    public static MoreMerchantListResp getResp(DzMoreMerchantActivity activity) {
        return activity.resp;
    }

    public static MoreMerchantListResp setResp(DzMoreMerchantActivity activity, MoreMerchantListResp resp) {
        activity.resp = resp;
        return resp;
    }

    /**
     * Lets a handler rebuild the list from outside; like any view change it has to run on the UI
     * thread.
     */
    public static void renderListFor(DzMoreMerchantActivity activity, MoreMerchantListResp merchantListResp) {
        activity.renderList(merchantListResp);
    }

    /**
     * Returns the container renderList fills, so callers can reach the header and row views it
     * built.
     */
    public static LinearLayout getLayout(DzMoreMerchantActivity activity) {
        return activity.jobList;
    }

    public static String getSelectedIndustry(DzMoreMerchantActivity activity) {
        return activity.selectedIndustry;
    }

    public static String setSelectedIndustry(DzMoreMerchantActivity activity, String selectedIndustry) {
        activity.selectedIndustry = selectedIndustry;
        return selectedIndustry;
    }

    public static String getSelectedPosition(DzMoreMerchantActivity activity) {
        return activity.selectedPosition;
    }

    public static String setSelectedPosition(DzMoreMerchantActivity activity, String selectedPosition) {
        activity.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    /**
     * Returns the CreateJobHandler built with this activity, for callers that post requests whose
     * reply should reach it.
     */
    public static Handler getResultHandler(DzMoreMerchantActivity activity) {
        return activity.resultHandler;
    }

    // request params are the map of BaseActivity
    public static LinkedHashMap<String, String> getCreateJobParams(DzMoreMerchantActivity activity) {
        // All ten map accessors return the same instance that onCreate posts. An entry put through
        // any one of them is seen through all the others and by any later request that sends this
        // map.
        return activity.map;
    }

    public static LinkedHashMap<String, String> getExpandedCreateJobParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getExpandedIndustryIdParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getExpandedPositionIdParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getExpandedStatusParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getExpandedTitleParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getIndustryIdParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getPositionIdParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getStatusParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getTitleParams(DzMoreMerchantActivity activity) {
        return activity.map;
    }
}
