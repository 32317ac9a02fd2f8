/*
 * Loads the resume's work experience from the server and shows it, or shows an empty view.
 * onCreate posts the request with resume_id in the shared map; listHandler receives the answer,
 * and updateListView builds a fresh adapter over listResp. Deletes answer to deleteHandler, and
 * selectedPosition holds a position for the classes that use the static accessors.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.WorkExperienceListResp;
import dy.controller.CommonController;

import unnamed.AddExperienceEmptyListener;
import unnamed.AddExperienceFooterListener;
import unnamed.AddExperienceListener;
import unnamed.ExperienceDeleteResultHandler;
import unnamed.ExperienceListAdapter;
import unnamed.ExperienceListBackListener;
import unnamed.ExperienceListLoadHandler;

/**
 * Lists the work experience of one resume (extra "resumeid"). A tap edits an entry, a long tap
 * deletes it after a confirm, and the add buttons open ExperienceDetailActivity; the list reloads
 * when the detail screen answers 51.
 */
public class ExperienceListActivity extends BaseActivity {
	/**
	 * Taken from the intent and sent as resume_id on every load.
	 */
	private String resumeId;
	private String from = "";
	private TextView titleView;
	private ImageView backButton;
	private TextView addTextView;
	private ListView listView;
	private ExperienceListAdapter itemAdapter;
	private WorkExperienceListResp listResp;
	private RelativeLayout contentLayout;// 加载中界面
	private RelativeLayout emptyLayout;// 空界面
	private TextView emptyTextView;
	private BootstrapButton emptyAddButton;
	private BootstrapButton addButton;
	private Handler listHandler = new ExperienceListLoadHandler(this);
	private Handler deleteHandler = new ExperienceDeleteResultHandler(this);
	/**
	 * Stored and read only through the static accessors.
	 */
	private int selectedPosition;

	// Accessors used by the listener, adapter and handler classes; setters return the value they store.
	public static String getResumeId(ExperienceListActivity activity) {
		return activity.resumeId;
	}

	public static WorkExperienceListResp getListResp(ExperienceListActivity activity) {
		return activity.listResp;
	}

	public static WorkExperienceListResp setListResp(ExperienceListActivity activity, WorkExperienceListResp resp) {
		activity.listResp = resp;
		return resp;
	}

	public static ListView getListView(ExperienceListActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getContentLayout(ExperienceListActivity activity) {
		return activity.contentLayout;
	}

	public static RelativeLayout getEmptyLayout(ExperienceListActivity activity) {
		return activity.emptyLayout;
	}

	public static ExperienceListAdapter getItemAdapter(ExperienceListActivity activity) {
		return activity.itemAdapter;
	}

	public static Handler getDeleteHandler(ExperienceListActivity activity) {
		return activity.deleteHandler;
	}

	public static int getSelectedPosition(ExperienceListActivity activity) {
		return activity.selectedPosition;
	}

	public static int setSelectedPosition(ExperienceListActivity activity, int position) {
		activity.selectedPosition = position;
		return position;
	}

	public static void updateListView(ExperienceListActivity activity) {
		activity.updateListView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resumeId = getIntent().getStringExtra("resumeid");
		from = getIntent().getStringExtra("from");
		// The same map, holding resume_id, is reused for every reload.
		map.put("resume_id", resumeId);
		// init has already run inside super.onCreate, so the views exist before any answer
		// arrives.
		loadList();
	}

	/**
	 * Reposts with the same map; the answer goes to listHandler, not back here.
	 */
	private void loadList() {
		CommonController.getInstance().post("http://api.jobapp.example/User/getWorkExperienceInfoList", map, this,
				listHandler, WorkExperienceListResp.class);
	}

	// 更新列表
	private void updateListView() {
		// listResp must be set before this runs; a null or empty list hides the list view and
		// shows the empty layout.
		if (null == listResp.list || listResp.list.size() <= 0) {
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			return;
		}
		listView.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
		// A new adapter is built every time, so a reload replaces the entries shown.
		itemAdapter = new ExperienceListAdapter(this, this, R.layout.item_experience, listResp.list);
		listView.setAdapter(itemAdapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than 51, including a cancel, leave the list unchanged.
		super.onActivityResult(requestCode, resultCode, data);
		// ExperienceDetailActivity answers 51 after a successful save.
		if (51 == resultCode) {
			loadList();
		}
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("工作经历");
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ExperienceListBackListener(this));
		addTextView = (TextView) findViewById(R.id.right_txt);
		addTextView.setText("添加");
		addTextView.setTextSize(16);
		// Three controls add an entry: the title-bar text, the footer button and the empty view's
		// button, each with its own listener.
		addTextView.setOnClickListener(new AddExperienceListener(this));
		listView = (ListView) findViewById(R.id.experience_list);
		addButton = (BootstrapButton) findViewById(R.id.add_btn);
		addButton.setOnClickListener(new AddExperienceFooterListener(this));
		contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
		emptyLayout = (RelativeLayout) findViewById(R.id.no_info_tip_view);
		emptyTextView = (TextView) findViewById(R.id.no_info_txt1);
		emptyTextView.setText("还没有添加工作经历");
		emptyAddButton = (BootstrapButton) findViewById(R.id.creat_resume_btn);
		emptyAddButton.setText("添加工作经历");
		emptyAddButton.setOnClickListener(new AddExperienceEmptyListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_experience_list);
	}
}
