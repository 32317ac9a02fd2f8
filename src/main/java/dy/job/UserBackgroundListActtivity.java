/*
 * Shows a list of background images. On creation it builds the image-display options: the default
 * head drawable while loading, for an empty URI and on failure, with caching in memory and on
 * disk. It also computes a 10dp padding in pixels and posts a request for the background list. The
 * reply goes to BackgroundListHandler. That handler, the adapter and the close listener all work
 * on this activity through the accessors at the end, and they are the only place where the
 * response, adapter and user id get set.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.UserBackgroundListResp;
import dy.controller.CommonController;
import dy.util.Common;

import unnamed.BackgroundListAdapter;
import unnamed.BackgroundListCloseClickListener;
import unnamed.BackgroundListHandler;

public class UserBackgroundListActtivity extends BaseActivity {
	private ImageView backButton;
	private TextView titleView;
	private ListView listView;
	private UserBackgroundListResp backgroundListResp;
	private String userId;
	private Handler handler = new BackgroundListHandler(this);
	private DisplayImageOptions options;
	private BackgroundListAdapter adapter;
	private int padding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_head)
				.showImageForEmptyUri(R.drawable.default_head)
				.showImageOnFail(R.drawable.default_head).cacheInMemory(true)
				.cacheOnDisc(true).build();
		// Converted once here and read by the list code through getPadding.
		padding = Common.dip2px(this, 10.0F);
		// Sent straight after super.onCreate, using the inherited map as parameters; the parsed
		// reply reaches handler.
		CommonController.getInstance().post("http://api.jobapp.example/User/getUserBackgroundList", map,
				this, handler, UserBackgroundListResp.class);

	}

	@Override
	public void init() {
		backButton = (ImageView)findViewById(R.id.fragment_header_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new BackgroundListCloseClickListener(this));
		titleView = (TextView) findViewById(R.id.center_title_text);
		titleView.setText("背景图");
		// No adapter is attached here, so the list stays empty until other code sets one on
		// listView.
		listView = (ListView) findViewById(R.id.background_listview);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_background_list);
	}

	// Accessors used by the list's adapter, listeners and handler
	public UserBackgroundListResp getBackgroundListResp() {
		return backgroundListResp;
	}

	public void setBackgroundListResp(UserBackgroundListResp backgroundListResp) {
		this.backgroundListResp = backgroundListResp;
	}

	public BackgroundListAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(BackgroundListAdapter adapter) {
		this.adapter = adapter;
	}

	public ListView getListView() {
		return listView;
	}

	public DisplayImageOptions getImageOptions() {
		return options;
	}

	public int getPadding() {
		return padding;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	// Static, as ContextWrapper already has an instance getUserId() of another type
	public static String getUserId(UserBackgroundListActtivity activity) {
		return activity.userId;
	}
}
