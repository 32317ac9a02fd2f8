/*
 * Shows the comments on one merchant as a paged list, with the average score drawn as one to five
 * stars and as a number. init reads the merchant id and two titles from the launching Intent and
 * binds the views. onCreate builds the image options and posts the first request, keyed by
 * merchant_id, with this activity's handler. Each response comes back into addData through the
 * static handleResponse, which updates the score and appends the page to items behind a single
 * adapter. While pages remain, addData also advances pageId and adds a trailing placeholder row.
 * refreshComments resends the request for the current pageId, and the static getters expose
 * private fields to other classes.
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

import unnamed.MerchantEvaluateListHandler;
import unnamed.EvaluateListCloseListener;
import unnamed.EvaluateListAdapter2;

public class EvaluateListFromMerchantActivity extends BaseActivity {

    private TextView titleView, companyTitleView, merchantTitleView, scoreView;
    private ImageView backButton, star1ImageView, star2ImageView, star3ImageView, star4ImageView, star5ImageView;
    private RelativeLayout contentLayout;
    /**
     * Both widths start at 100px and are recomputed from the screen width in init.
     */
    private int contentWidth = 100, imageWidth = 100;

    /**
     * items is the growing list shown by the adapter across all pages; comments is rebound to each
     * response's list in turn.
     */
    private List<EvaluateListItem> comments,items;
    /**
     * pageId starts at 1 and names the page the next request asks for; pageCount is 0 until a
     * response reports a nonzero pageInfo.num.
     */
    private int pageId=1,pageCount=0;

    private ListView listView;
    private DisplayImageOptions logoOptions,photoOptions,emptyOptions;
    private EvaluateListAdapter2 adapter;

    private String merchantId,companyTitle,merchantTitle;

    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton retryButton;
    /**
     * Every post from this screen hands over this handler, which is where the server's replies
     * arrive.
     */
    private Handler handler = new MerchantEvaluateListHandler(EvaluateListFromMerchantActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All three builders share the same caching and EXIF settings and differ only in the
        // placeholder drawable shown while loading, for an empty URI and on failure.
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

        // loadComments sends merchantId, so init must have filled it from the Intent before this
        // point.
        loadComments();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        merchantId = getIntent().getStringExtra("merchant_id");
        companyTitle = getIntent().getStringExtra("company_title");
        // The title extra is read under the key "merchantTitle", unlike the other two keys.
        merchantTitle = getIntent().getStringExtra("merchantTitle");

        companyTitleView = (TextView) findViewById(R.id.job_title_dt_tv);
        // The company name goes into the view the shared layout names for a job title, and the
        // merchant name below goes into its company-title view.
        companyTitleView.setText(companyTitle);

        merchantTitleView = (TextView) findViewById(R.id.company_title_dt_tv);
        merchantTitleView.setText(merchantTitle);

        scoreView = (TextView) findViewById(R.id.average_score_dt_tv);

        contentLayout = (RelativeLayout) findViewById(R.id.content);

        //为图片动态赋值
        contentWidth = ScreenInfo.getScreenInfo(EvaluateListFromMerchantActivity.this).widthPixels - Common.dip2px(EvaluateListFromMerchantActivity.this, 20);
        // Each of three images gets a third of the screen width minus 90dp, e.g. 720px wide with
        // dip2px(90) at 180px gives (720 - 180) / 3 = 180px; contentWidth keeps the width minus
        // 20dp.
        imageWidth=(int)((ScreenInfo.getScreenInfo(EvaluateListFromMerchantActivity.this).widthPixels - Common.dip2px(EvaluateListFromMerchantActivity.this,90))*1.0/3);

        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setVisibility(View.VISIBLE);
        // Back is handled by this screen's own close listener, constructed with the activity.
        backButton.setOnClickListener(new EvaluateListCloseListener(EvaluateListFromMerchantActivity.this));

        titleView = (TextView) findViewById(R.id.top_bar_title);
        titleView.setText("门店评价");

        listView = (ListView) findViewById(R.id.evaluate_list_dl_lv);

        emptyLayout = (RelativeLayout) findViewById(R.id.empty_bg);
        emptyText = (TextView) findViewById(R.id.empty_text);
        retryButton = (BootstrapButton) findViewById(R.id.retry_button);
        emptyText.setText("暂无职位评价");
        // Retry is hidden; only the empty message stays in the empty layout.
        retryButton.setVisibility(View.GONE);

        star1ImageView = (ImageView) findViewById(R.id.star1_dt_iv);
        star2ImageView = (ImageView) findViewById(R.id.star2_dt_iv);
        star3ImageView = (ImageView) findViewById(R.id.star3_dt_iv);
        star4ImageView = (ImageView) findViewById(R.id.star4_dt_iv);
        star5ImageView = (ImageView) findViewById(R.id.star5_dt_iv);
    }

    /**
     * Turns on as many leading stars as rating and the rest off, e.g. 2 gives two on and three
     * off; 0, negatives and values above 5 fall through the switch and change nothing.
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
        // The merchant is identified by merchant_id, while the endpoint path matches the one the
        // job screen calls; pageId is sent as text in insertion order after it.
        params.put("merchant_id", merchantId);
        params.put("pageId",""+pageId);
        CommonController.getInstance().post("http://api.service.example/User/getJobCommentList", params, EvaluateListFromMerchantActivity.this, handler,EvaluateListResp.class);
    }
    /**
     * Hands the content layout of the given instance to callers outside the class.
     */
    public static RelativeLayout getContentLayout(EvaluateListFromMerchantActivity activity){
        RelativeLayout contentLayout = activity.contentLayout;
        return contentLayout;
    }

    /**
     * Routes a response into the given instance's private addData.
     */
    public static void handleResponse(EvaluateListFromMerchantActivity activity,EvaluateListResp resp) {
        activity.addData(resp);
    }

    public static RelativeLayout getEmptyLayout(EvaluateListFromMerchantActivity activity) {
        RelativeLayout emptyLayout = activity.emptyLayout;
        return emptyLayout;
    }

    /**
     * Reflects any increment addData has already made, so after a page with more remaining it
     * reports the next page to fetch.
     */
    public static int getPageId(EvaluateListFromMerchantActivity activity) {
        int pageId = activity.pageId;
        return pageId;
    }

    public static List<EvaluateListItem> getItems(EvaluateListFromMerchantActivity activity) {
        return activity.items;
    }

    public static DisplayImageOptions getPhotoOptions(EvaluateListFromMerchantActivity activity) {
        DisplayImageOptions options = activity.photoOptions;
        return options;
    }

    /**
     * Lazily creates both lists, then records pageCount only from the first response carrying a
     * nonzero pageInfo.num; later responses cannot change it.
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

        // Casting truncates: an average of 4.8 lights four stars while the text shows 4.8.
        setStarRating((int)resp.average);
        // One decimal place is always printed, e.g. 3 becomes "3.0" and 3.46 becomes "3.5", and 分
        // is appended.
        DecimalFormat df   = new DecimalFormat("##0.0");
        float average = resp.average;
        String str = df.format(average);
        scoreView.setText(str+"分");

        // Clearing touches only the previously stored response list; the rows already copied into
        // items stay, and comments then points at the new page.
        comments.clear();
        comments = resp.list;
        // Built once with the merchant row layout and bound to items, so later responses only
        // notify it of changes.
        if (adapter==null){
            Log.i("aab", "加载adapter");
            adapter = new EvaluateListAdapter2(EvaluateListFromMerchantActivity.this,EvaluateListFromMerchantActivity.this,R.layout.item_merchant_evaluate_list,items);
            listView.setAdapter(adapter);
        }
        // If no page count has been learned, the list is left as is even though stars and score
        // changed.
        if (pageCount!=0){
            if (pageId!=1){
                // Removes the trailing placeholder left by the previous page before appending this
                // page's rows; skipped on page 1, where none exists yet.
                adapter.remove(adapter.getItem(adapter.getCount()-1));
            }
            items.addAll(comments);
            // Example with pageCount 2: page 1 adds its rows, pageId becomes 2 and a placeholder
            // is appended; page 2 removes it, adds its rows and, since 2 is not greater than 2,
            // appends none.
            if (pageCount>pageId){
                pageId++;
                EvaluateListItem emptyItem = new EvaluateListItem();
                // The placeholder is an otherwise blank item with user_id explicitly null.
                emptyItem.user_id=null;
                items.add(emptyItem);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reissues the request with the current pageId, which is the next page once addData has
     * advanced it.
     */
    public static void refreshComments(EvaluateListFromMerchantActivity activity){
        activity.loadComments();
    }

    @Override
    public void loadViewLayout() {
        // Uses the same layout as the job comment screen, so the view ids in init match those of
        // the other screen.
        setContentView(R.layout.activity_evaluate_list);
    }
}
