/*
 * Lists recruiting jobs near the user's current location. onCreate builds image options with a
 * company-icon placeholder, prepares the empty-state view and posts the application's current
 * latitude and longitude to the job-list endpoint. The reply goes to jobListHandler. The static
 * accessors let that handler, the item-click listener and the adapter reach the list, empty
 * layout, tip text and display options, and setAdapter is how an adapter gets stored here.
 */
package dy.dz;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.JobListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.job.MyApplication;

import java.util.LinkedHashMap;

import unnamed.NearJobListHandler;
import unnamed.NearJobListItemClickListener;
import unnamed.NearJobListBackListener;
import unnamed.NearJobListAdapter;

public class NearJobListNewActivity extends BaseActivity {
	private ImageView backView;
	private TextView titleView;
	private Context context;
	private ListView listView;
	private RelativeLayout emptyLayout;
	private NearJobListAdapter adapter;
	private MyApplication app;
	private TextView tipView;
	private TextView emptyText;
	private DisplayImageOptions displayOptions;
	private BootstrapButton actionButton;
	/**
	 * Holds the library's shared ImageLoader singleton from getInstance().
	 */
	public ImageLoader imageLoader = ImageLoader.getInstance();

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_near_job_list);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 使用DisplayImageOptions.Builder()创建DisplayImageOptions
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.company_icon) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.drawable.company_icon) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.company_icon) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.build(); // 创建配置过得DisplayImageOption对象
		context = this;
		// The application object carries the current coordinates sent below.
		app = (MyApplication) ((Activity) context).getApplication();
		// Needs listView to have been assigned by init already, since the item-click listener is
		// attached to it here.
		initEmptyView();
		// A fresh local map is used instead of the inherited one, so only the two coordinate keys
		// are sent; appending "" turns each coordinate into its string form.
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("user_lat", app.curLat + "");
		map.put("user_lng", app.curLng + "");
		CommonController.getInstance().post("http://api.recruit.example/company/getExampleJobList", map,
				context, jobListHandler, JobListResp.class);
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText("附近招聘");
		tipView = (TextView) findViewById(R.id.tip_text);
		backView = (ImageView) findViewById(R.id.back_icon);
		backView.setVisibility(View.VISIBLE);
		listView = (ListView) findViewById(R.id.job_list_new);
		backView.setOnClickListener(new NearJobListBackListener(this));
	}

	private void initEmptyView() {
		listView.setOnItemClickListener(new NearJobListItemClickListener(this));
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		emptyText = (TextView) findViewById(R.id.msg_content);
		actionButton = (BootstrapButton) findViewById(R.id.to_job_page);
		emptyText.setText("暂无相关招聘");
		// The empty state shows a fixed message and hides the action button.
		actionButton.setVisibility(View.GONE);
	}

	/**
	 * Created at construction, so it exists before onCreate posts the request with it.
	 */
	private Handler jobListHandler = new NearJobListHandler(this);

	// Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
	// value it stored.
	public static Context getContext(NearJobListNewActivity activity) {
		return activity.context;
	}

	public static ListView getListView(NearJobListNewActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(NearJobListNewActivity activity) {
		return activity.emptyLayout;
	}

	public static TextView getTipView(NearJobListNewActivity activity) {
		return activity.tipView;
	}

	public static NearJobListAdapter getAdapter(NearJobListNewActivity activity) {
		return activity.adapter;
	}

	/**
	 * The field has no other writer, so getAdapter returns null until this is called.
	 */
	public static NearJobListAdapter setAdapter(NearJobListNewActivity activity, NearJobListAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	public static DisplayImageOptions getDisplayOptions(NearJobListNewActivity activity) {
		return activity.displayOptions;
	}
}
