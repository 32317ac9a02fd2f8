/*
 * Shows the history list screen. onCreate registers the activity with ScreenManager and at once
 * posts the history request, whose reply is delivered to HistoryResponseHandler. The static
 * accessors let code outside the class store the HistoryResp and the adapter and reach the list
 * view and root layout. init prepares an empty-state text and a hidden add button next to the
 * FooterListView.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.HistoryResp;
import dy.controller.CommonController;
import dy.util.ScreenManager;
import dy.view.FooterListView;

import unnamed.HistoryResponseHandler;
import unnamed.HistoryNoOpClickListener;
import unnamed.HistoryBackClickListener;
import unnamed.HistoryItemAdapter;

/**
 * 历史记录页面
 */
public class HistoryActivity extends BaseActivity {
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private FooterListView listView;
    private ImageView backButton;
    private TextView titleText;
    private BootstrapButton addButton;
    private TextView emptyText;
    private HistoryResp historyResp;
    private HistoryItemAdapter adapter;
    /**
     * Receives the response to the request posted in onCreate.
     */
    private Handler handler = new HistoryResponseHandler(this);
    private RelativeLayout rootLayout;

    /**
     * setAdapter and setHistoryResp return their argument, so a caller can assign and use the
     * value in one expression.
     */
    public static HistoryItemAdapter setAdapter(HistoryActivity historyActivity, HistoryItemAdapter adapter) {
        historyActivity.adapter = adapter;
        return adapter;
    }

    public static HistoryResp getHistoryResp(HistoryActivity activity) {
        return activity.historyResp;
    }

    public static HistoryResp setHistoryResp(HistoryActivity activity, HistoryResp historyResp) {
        activity.historyResp = historyResp;
        return historyResp;
    }

    public static HistoryItemAdapter getAdapter(HistoryActivity activity) {
        return activity.adapter;
    }

    /**
     * The list view and root layout are exposed read-only; nothing in this class fills them.
     */
    public static FooterListView getListView(HistoryActivity activity) {
        return activity.listView;
    }

    public static RelativeLayout getRootLayout(HistoryActivity activity) {
        return activity.rootLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);
        // The request is sent only once, at creation, so the list is not requested again when the
        // activity resumes; the parameters come from map.
        CommonController.getInstance().post("http://api.jobapp.example/User/GetHistoryWorkList", map, this, handler, HistoryResp.class);
    }


    @Override
    public void init() {
        rootLayout = (RelativeLayout)findViewById(R.id.relative_layout);
        emptyText = (TextView) findViewById(R.id.list_empty_text);
        addButton = (BootstrapButton) findViewById(R.id.list_empty_add_job);
        // The add button starts hidden, gets HistoryNoOpClickListener, and the empty-state text is
        // set to a fixed message.
        addButton.setVisibility(View.GONE);
        emptyText.setText("暂无历史记录");
        addButton.setText("添加");
        addButton.setOnClickListener(new HistoryNoOpClickListener(this));
        listView = (FooterListView) findViewById(R.id.listView);

        backButton = (ImageView) findViewById(R.id.left_action_images);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("历史记录");
        backButton.setVisibility(View.VISIBLE);
        // The back button is made visible and bound to HistoryBackClickListener, which holds this
        // activity.
        backButton.setOnClickListener(new HistoryBackClickListener(this));

    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_history);
    }
}
