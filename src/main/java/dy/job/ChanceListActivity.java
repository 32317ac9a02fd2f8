/*
 * Lists the jobs the user has applied to for one fastfind_id, fetched a page at a time. onCreate
 * registers the screen with ScreenManager, reads fastfind_id from the intent, builds the image
 * options and sends the first request, whose reply goes to ChanceListHandler. init sets the title
 * and empty-state text and hides the filter icon and submit button that the layout also carries.
 * The static accessors give other classes the list, adapter, items, empty layout and image
 * options.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.FastInterviewListItem;
import dy.bean.FastInterviewListResp;
import dy.controller.CommonController;
import dy.util.ScreenManager;
import dy.view.FooterListView;

import java.util.List;

import unnamed.ChanceListHandler;
import unnamed.ChanceListFinishListener;
import unnamed.ChanceListItemClickListener;
import unnamed.ChanceListAdapter;

public class ChanceListActivity extends BaseActivity {

	private FooterListView listView;

	private List<FastInterviewListItem> items; // 数据实体列表

	private TextView titleView;
	private TextView emptyText;
	private ImageView filterIcon;
	private DisplayImageOptions imageOptions;
	private ImageView backView;
	private RelativeLayout emptyLayout;
	private BootstrapButton submitButton;

	private ChanceListAdapter adapter;
	// 页码
	private int pageIndex = 1;
	// 总页码
	private int pageCount = 0;
	// 岗位id
	private String fastfindId;
	// 图片显示工具
	public ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * The handler is built as a field initializer, so it exists before the first loadPage in
	 * onCreate.
	 */
	private Handler requestHandler = new ChanceListHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ScreenManager.getScreenManager().pushActivity(this);

		// Read once, so every request from this screen sends the same id.
		fastfindId = getIntent().getStringExtra("fastfind_id");

		// Loading, empty and failed images all show the same no-data drawable; images are cached
		// in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_content_no_data_2x)
				.showImageForEmptyUri(R.drawable.ic_content_no_data_2x)
				.showImageOnFail(R.drawable.ic_content_no_data_2x).cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
		loadPage();
	}

	/**
	 * pageIndex goes both into the map as pageId and to post as its own argument, beside the
	 * handler and the response class.
	 */
	private void loadPage() {
		map.put("fastfind_id", fastfindId);
		map.put("pageId", pageIndex + "");
		CommonController.getInstance().post(
				"http://api.jobapp.example/User/getFastInterviewList", map, this, pageIndex,
				requestHandler, FastInterviewListResp.class);

	}

	@Override
	public void init() {
		listView = (FooterListView) findViewById(R.id.list);
		filterIcon = (ImageView) findViewById(R.id.filterImage);
		backView = (ImageView) findViewById(R.id.backView);
		titleView = (TextView) findViewById(R.id.titleView);
		// The title is 已投职位 (applied positions).
		titleView.setText("已投职位");
		filterIcon.setVisibility(View.GONE);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new ChanceListFinishListener(this));
		listView.setOnItemClickListener(new ChanceListItemClickListener(this));
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		emptyText = (TextView)findViewById(R.id.emptyTextView);
		submitButton = (BootstrapButton)findViewById(R.id.submit);
		
		// The empty state reads 暂无投递记录 (no application records yet); the submit button in the
		// layout is hidden because this screen does not use it.
		emptyText.setText("暂无投递记录");
		submitButton.setVisibility(View.GONE);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_chance);
	}

	public static ChanceListAdapter getAdapter(ChanceListActivity activity) {
		return activity.adapter;
	}

	public static void setAdapter(ChanceListActivity activity, ChanceListAdapter adapter) {
		activity.adapter = adapter;
	}

	public static List<FastInterviewListItem> getItems(ChanceListActivity activity) {
		return activity.items;
	}

	public static void setItems(ChanceListActivity activity, List<FastInterviewListItem> items) {
		activity.items = items;
	}

	public static FooterListView getListView(ChanceListActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(ChanceListActivity activity) {
		return activity.emptyLayout;
	}

	public static DisplayImageOptions getImageOptions(ChanceListActivity activity) {
		return activity.imageOptions;
	}

}
