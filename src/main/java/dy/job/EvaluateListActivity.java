/*
 * Shows the comments on one job as a paged list, with the average score drawn as one to five stars
 * and as a number. init reads the job id and titles from the launching Intent and binds the views.
 * onCreate builds the image options and sends the first request through CommonController with this
 * activity's handler. Each response reaches addData through the static handleResponse, which
 * updates the score and appends the page to the shared items list. While pages remain, addData
 * also advances pageId and appends a placeholder row. refreshComments repeats the request with the
 * current pageId, and the other static getters expose private fields to collaborating classes.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.EvaluateListItem;
import dy.bean.EvaluateListResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.EvaluateListAdapter;
import unnamed.EvaluateListHandler;
import unnamed.FinishActivityClickListener2;

public class EvaluateListActivity extends BaseActivity {

    private TextView titleView, jobTitleView, companyTitleView, scoreView;
    private ImageView backButton, star1ImageView, star2ImageView, star3ImageView, star4ImageView, star5ImageView;
    private RelativeLayout contentLayout;
    /**
     * Placeholder sizes in pixels until init replaces them with values derived from the screen
     * width.
     */
    private int contentWidth = 100, imageWidth = 100;

    /**
     * items accumulates every loaded page and backs the adapter; comments only points at the most
     * recent response's list.
     */
    private List<EvaluateListItem> comments,items;
    /**
     * pageId is the page number sent with the next request, starting at 1; pageCount stays 0 until
     * a response with a nonzero pageInfo.num supplies the total number of pages.
     */
    private int pageId=1,pageCount=0;

    private ListView listView;
    private DisplayImageOptions logoOptions,photoOptions,emptyOptions;
    private EvaluateListAdapter adapter;

    private String jobId,companyTitle,jobTitle;

    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton retryButton;
    /**
     * Passed to every post call, so responses for this screen are delivered through it rather than
     * returned directly.
     */
    private Handler handler = new EvaluateListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each options object shows its placeholder while loading, for an empty URI and on
        // failure, caches in memory and on disk, and honors EXIF orientation; photo and logo
        // options share one placeholder while emptyOptions uses the evaluation placeholder.
        photoOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.photo_big_placeholder)
                .showImageForEmptyUri(R.drawable.photo_big_placeholder)
                .showImageOnFail(R.drawable.photo_big_placeholder)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .build();

        logoOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.photo_big_placeholder)
                .showImageForEmptyUri(R.drawable.photo_big_placeholder)
                .showImageOnFail(R.drawable.photo_big_placeholder)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .build();

        emptyOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.evaluate_photo_placeholder)
                .showImageForEmptyUri(R.drawable.evaluate_photo_placeholder)
                .showImageOnFail(R.drawable.evaluate_photo_placeholder)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .build();

        // The request reads jobId, so init must already have read the Intent extras before this
        // call.
        loadComments();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        jobId = getIntent().getStringExtra("jobId");
        companyTitle = getIntent().getStringExtra("company_title");
        jobTitle = getIntent().getStringExtra("job_title");

        jobTitleView = (TextView) findViewById(R.id.job_title_dt_tv);
        jobTitleView.setText(jobTitle);

        companyTitleView = (TextView) findViewById(R.id.company_title_dt_tv);
        // Wrapped in parentheses so it reads as a qualifier after the job title; a missing extra
        // shows as "(null)" because string concatenation renders null that way.
        companyTitleView.setText("("+companyTitle+")");

        scoreView = (TextView) findViewById(R.id.average_score_dt_tv);

        contentLayout = (RelativeLayout) findViewById(R.id.content);

        //为图片动态赋值
        contentWidth = ScreenInfo.getScreenInfo(EvaluateListActivity.this).widthPixels - Common.dip2px(EvaluateListActivity.this, 20);
        // Three images share the screen width minus 90dp: on a 1080px-wide screen where dip2px
        // gives 270px for 90dp, each image gets (1080 - 270) / 3 = 270px, and contentWidth there
        // is the width minus 20dp, 1080 - 60 = 1020px.
        imageWidth=(int)((ScreenInfo.getScreenInfo(EvaluateListActivity.this).widthPixels - Common.dip2px(EvaluateListActivity.this,90))*1.0/3);

        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new FinishActivityClickListener2(EvaluateListActivity.this));

        titleView = (TextView) findViewById(R.id.top_bar_title);
        titleView.setText("职位评价");

        listView = (ListView) findViewById(R.id.evaluate_list_dl_lv);

        emptyLayout = (RelativeLayout) findViewById(R.id.empty_bg);
        emptyText = (TextView) findViewById(R.id.empty_text);
        retryButton = (BootstrapButton) findViewById(R.id.retry_button);
        emptyText.setText("暂无职位评价");
        // This screen offers no retry, so only the empty text remains inside the empty layout.
        retryButton.setVisibility(View.GONE);

        star1ImageView = (ImageView) findViewById(R.id.star1_dt_iv);
        star2ImageView = (ImageView) findViewById(R.id.star2_dt_iv);
        star3ImageView = (ImageView) findViewById(R.id.star3_dt_iv);
        star4ImageView = (ImageView) findViewById(R.id.star4_dt_iv);
        star5ImageView = (ImageView) findViewById(R.id.star5_dt_iv);
    }

    /**
     * Lights the first stars up to rating and dims the rest, e.g. 3 turns stars 1 to 3 on and 4 to
     * 5 off; any value outside 1 to 5, including 0, matches no case and leaves the stars as they
     * were.
     */
    private void setStarRating(int rating){
        switch(rating){
            case 1:
                star1ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star2ImageView.setImageResource(R.drawable.evaluate_score_star_off);
                star3ImageView.setImageResource(R.drawable.evaluate_score_star_off);
                star4ImageView.setImageResource(R.drawable.evaluate_score_star_off);
                star5ImageView.setImageResource(R.drawable.evaluate_score_star_off);
                break;
            case 2:
                star1ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star2ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star3ImageView.setImageResource(R.drawable.evaluate_score_star_off);
                star4ImageView.setImageResource(R.drawable.evaluate_score_star_off);
                star5ImageView.setImageResource(R.drawable.evaluate_score_star_off);
                break;
            case 3:
                star1ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star2ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star3ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star4ImageView.setImageResource(R.drawable.evaluate_score_star_off);
                star5ImageView.setImageResource(R.drawable.evaluate_score_star_off);
                break;
            case 4:
                star1ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star2ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star3ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star4ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star5ImageView.setImageResource(R.drawable.evaluate_score_star_off);
                break;
            case 5:
                star1ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star2ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star3ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star4ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                star5ImageView.setImageResource(R.drawable.evaluate_score_star_on);
                break;
        }
    }

    private void loadComments(){
        //configure api parameters
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        // The LinkedHashMap keeps job_id ahead of pageId in insertion order; pageId goes out as a
        // string and is the page addData advanced to last.
        params.put("job_id", jobId);
        params.put("pageId",""+pageId);
        CommonController.getInstance().post("http://api.service.example/User/getJobCommentList", params, this, handler,EvaluateListResp.class);
    }
    /**
     * Static getters like this one hand a given instance's private fields to other classes, which
     * have no other way to reach them.
     */
    public static RelativeLayout getContentLayout(EvaluateListActivity activity){
        RelativeLayout contentLayout = activity.contentLayout;
        return contentLayout;
    }

    /**
     * Entry point for a parsed response; it forwards to the private addData on the given instance.
     */
    public static void handleResponse(EvaluateListActivity activity,EvaluateListResp resp) {
        activity.addData(resp);
    }

    public static RelativeLayout getEmptyLayout(EvaluateListActivity activity) {
        RelativeLayout emptyLayout = activity.emptyLayout;
        return emptyLayout;
    }

    /**
     * Once addData has handled a page with more to come, this already holds the next page number,
     * not the one just shown.
     */
    public static int getPageId(EvaluateListActivity activity) {
        int pageId = activity.pageId;
        return pageId;
    }

    public static List<EvaluateListItem> getItems(EvaluateListActivity activity) {
        return activity.items;
    }

    public static DisplayImageOptions getPhotoOptions(EvaluateListActivity activity) {
        DisplayImageOptions options = activity.photoOptions;
        return options;
    }

    /**
     * Merges one response into the list; both lists are created on first use, and pageCount is
     * captured once and never updated afterwards.
     */
    private void addData(EvaluateListResp resp){
        Log.i("aab","addData");
        if (comments==null){
            comments=new ArrayList<EvaluateListItem>();
        }
        if (items==null){
            items=new ArrayList<EvaluateListItem>();
        }
        if (pageCount==0){
            if (resp.pageInfo.num!=0){
                pageCount=resp.pageInfo.pageCount;
            }
        }

        // The cast truncates, so an average of 3.9 lights three stars while the label below still
        // shows 3.9.
        setStarRating((int)resp.average);
        // The pattern always prints one decimal, e.g. 4 becomes "4.0" and 4.26 becomes "4.3",
        // followed by the 分 suffix.
        DecimalFormat df   = new DecimalFormat("##0.0");
        float average = resp.average;
        String str = df.format(average);
        scoreView.setText(str+"分");

        // The clear empties the previous response's list before comments is repointed at the new
        // one; items already holds those elements from its own earlier addAll.
        comments.clear();
        comments = resp.list;
        // Created once over items, so later pages only need notifyDataSetChanged to appear.
        if (adapter==null){
            Log.i("aab", "加载adapter");
            adapter = new EvaluateListAdapter(EvaluateListActivity.this,EvaluateListActivity.this,R.layout.item_evaluate_list,items);
            listView.setAdapter(adapter);
        }
        // With pageCount still 0 nothing is added to the list, though the stars and score above
        // were already updated.
        if (pageCount!=0){
            if (pageId!=1){
                // The last row is the placeholder appended after the previous page, so it is
                // dropped through the adapter before new rows go in; on page 1 there is none to
                // drop.
                adapter.remove(adapter.getItem(adapter.getCount()-1));
            }
            items.addAll(comments);
            // Trace with pageCount 3: page 1 adds rows, pageId becomes 2 and a placeholder
            // follows; page 2 drops it, adds rows, pageId becomes 3 with another placeholder; page
            // 3 drops it and, since 3 is not greater than 3, ends without one.
            if (pageCount>pageId){
                pageId++;
                EvaluateListItem emptyItem = new EvaluateListItem();
                // The placeholder carries no comment data, and its user_id is set to null
                // explicitly.
                emptyItem.user_id=null;
                items.add(emptyItem);
            }
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Requests whatever page pageId currently holds, which after addData is the next unloaded
     * page.
     */
    public static void refreshComments(EvaluateListActivity activity){
        activity.loadComments();
    }

    @Override
    public void loadViewLayout() {
        // Supplies the layout holding every view that init looks up by id.
        setContentView(R.layout.activity_evaluate_list);
    }
}
