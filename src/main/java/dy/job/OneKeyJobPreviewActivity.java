/*
 * Shows the jobs matched by a one-key job search, which arrive in the launching intent as a
 * FastGetWorkRespV2 under "one_key_findjob_resp". init binds the title bar, the count header, the
 * result and empty layouts, the list and the submit view. onCreate reads the response, fills the
 * list through addData and keeps fastfind_id. addData needs the views that init binds. Other
 * classes reach the job list, the match count and its view, the id and the message handler through
 * the static accessors, and change the count with the increment and decrement helpers.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.FastGetWorkRespSure;
import dy.bean.FastGetWorkRespV2;
import dy.bean.JobListItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.OneKeyJobApplyHandler;
import unnamed.OneKeyJobPreviewBackListener;
import unnamed.BatchApplyClickListener;
import unnamed.JobListAdapter5;

public class OneKeyJobPreviewActivity extends BaseActivity {

    private TextView matchCountView;
    private TextView submitView;

    private ImageView backButton;
    private TextView titleView;

    private List<JobListItem> jobList;
    /**
     * Starts at 0 and is set to the list size by addData; the helpers below change it by one.
     */
    private int matchCount;
    private JobListAdapter5 adapter;
    private ListView jobListView;

    private RelativeLayout resultLayout;
    private RelativeLayout emptyLayout;
    private TextView emptyTextView;
    private BootstrapButton emptyButton;

    private FastGetWorkRespV2 response;
    private int fastFindId;

    /**
     * Handler passed to other classes through getMessageHandler.
     */
    private Handler messageHandler = new OneKeyJobApplyHandler(
            this);

    private DisplayImageOptions imageOptions;

    /**
     * Read and written only through the static accessors.
     */
    private FastGetWorkRespSure sureResponse;

    public static FastGetWorkRespSure getSureResponse(OneKeyJobPreviewActivity activity) {
        return activity.sureResponse;
    }

    public static FastGetWorkRespSure setSureResponse(OneKeyJobPreviewActivity activity, FastGetWorkRespSure resp) {
        activity.sureResponse = resp;
        return resp;
    }

    public static int getMatchCount(OneKeyJobPreviewActivity activity) {
        return activity.matchCount;
    }

    public static List<JobListItem> getJobList(OneKeyJobPreviewActivity activity) {
        return activity.jobList;
    }

    public static int getFastFindId(OneKeyJobPreviewActivity activity) {
        return activity.fastFindId;
    }

    public static Handler getMessageHandler(OneKeyJobPreviewActivity activity) {
        return activity.messageHandler;
    }

    public static DisplayImageOptions getImageOptions(OneKeyJobPreviewActivity activity) {
        return activity.imageOptions;
    }

    // 返回自减前的匹配数
    public static int decrementMatchCount(OneKeyJobPreviewActivity activity) {
        // For example, with matchCount at 3 this returns 3 and leaves 2, so a caller that needs
        // the new value must read getMatchCount.
        return activity.matchCount--;
    }

    // 返回自增前的匹配数
    public static int incrementMatchCount(OneKeyJobPreviewActivity activity) {
        return activity.matchCount++;
    }

    public static TextView getMatchCountView(OneKeyJobPreviewActivity activity) {
        return activity.matchCountView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All three placeholders use default_pic, and images are cached both in memory and on
        // disk; other classes get these options through getImageOptions.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_pic)
                .showImageForEmptyUri(R.drawable.default_pic)
                .showImageOnFail(R.drawable.default_pic).cacheInMemory(true)
                .cacheOnDisc(true).build();

        // The extras and the serialized response must both be present. response.list feeds
        // addData, and fastfind_id is kept for getFastFindId.
        response = (FastGetWorkRespV2) this.getIntent().getExtras()
                .getSerializable("one_key_findjob_resp");

        addData(response.list);

        fastFindId = response.fastfind_id;

    }

    protected void addData(ArrayList<JobListItem> jobs) {
        // jobList is never left null, but non-empty input replaces it with the caller's own list,
        // so changes made through getJobList act on that same list.
        if (jobList == null)
            jobList = new ArrayList<JobListItem>();

        // Needs resultLayout, emptyLayout, matchCountView and jobListView from init. Null or empty
        // input takes the empty branch and leaves matchCount unchanged.
        if (jobs != null && jobs.size() > 0) {
            resultLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            jobList = jobs;
            matchCount = jobs.size();

            // update count
            String matchCountString = matchCount + "";
            // For example, with 3 jobs this shows grey "已匹配", then a pink 3, then grey "个职位".
            String text = new StringBuilder()
                    .append("<font color=\"#999999\">已匹配</font>")
                    .append("<font color=\"#ff598f\">").append(matchCountString)
                    .append("</font>")
                    .append("<font color=\"#999999\">个职位").toString();
            matchCountView.setText(Html.fromHtml(text));

            // The activity is passed twice, once as the context and once as itself.
            adapter = new JobListAdapter5(OneKeyJobPreviewActivity.this,
                    OneKeyJobPreviewActivity.this, R.layout.item_one_key_job, jobList);
            jobListView.setAdapter(adapter);
            jobListView.setVisibility(View.VISIBLE);

        } else {

            resultLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

            emptyTextView = (TextView) findViewById(R.id.emptyMessage);
            emptyTextView.setText("暂无相关职位,请修改条件重试");

            emptyButton = (BootstrapButton) findViewById(R.id.reloadInvitationButton);
            // The empty state offers no reload button.
            emptyButton.setVisibility(View.GONE);

        }

    }

    @Override
    public void init() {

        // Built from matchCount as it stands when init runs, which is 0 on a fresh instance;
        // addData rewrites the header once the real count is known.
        String matchCountString = matchCount + "";
        String text = new StringBuilder()
                .append("<font color=\"#999999\">已匹配</font>")
                .append("<font color=\"#ff598f\">").append(matchCountString)
                .append("</font>")
                .append("<font color=\"#999999\">个职位").toString();
        matchCountView = (TextView) findViewById(R.id.matched_job_count);
        matchCountView.setText(Html.fromHtml(text));

        titleView = (TextView) findViewById(R.id.title_name_view);
        titleView.setText("一键找工作");
        backButton = (ImageView) findViewById(R.id.matching_back_button);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new OneKeyJobPreviewBackListener(this));

        // get the sub containers
        resultLayout = (RelativeLayout) findViewById(R.id.zoneResult);
        emptyLayout = (RelativeLayout) findViewById(R.id.emptyLayout);

        jobListView = (ListView) findViewById(R.id.job_list);

        submitView = (TextView) findViewById(R.id.submit);
        submitView.setOnClickListener(new BatchApplyClickListener(this));

    }

    @Override
    public void loadViewLayout() {

        this.setContentView(R.layout.activity_one_key);

    }

}
