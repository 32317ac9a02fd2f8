/*
 * Lists the education entries of one resume and opens the detail screen to add entries. onCreate
 * stores the resume id in the inherited parameter map and posts the list request with listHandler.
 * updateListView, reached through refreshList, shows the stored listResp or the empty view. When a
 * child screen returns result code 51, the same request is posted again, so the list reloads.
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

import dy.bean.EducationListResp;
import dy.controller.CommonController;

import unnamed.EducationListLoadHandler;
import unnamed.EducationDeleteResultHandler;
import unnamed.ActivityFinishListener;
import unnamed.EducationEditWithIdListener;
import unnamed.EducationAddListener;
import unnamed.EducationListAdapter;

public class EducationListActivity extends BaseActivity {
	private String resumeId;
	private TextView titleView;
	/**
	 * Overwritten in onCreate by the from extra, which is null when absent.
	 */
	private String from = "";
	private ImageView backButton;
	private ListView listView;
	private EducationListAdapter itemAdapter;
	private EducationListResp listResp;
	private TextView emptyTextView;// 空文字
	private BootstrapButton addButton;
	private BootstrapButton submitButton;
	private RelativeLayout contentLayout;// 内容界面
	private RelativeLayout emptyLayout;// 空界面
	/**
	 * Given to the list request on the first load and on every reload.
	 */
	private Handler listHandler = new EducationListLoadHandler(this);
	private Handler refreshHandler = new EducationDeleteResultHandler(this);
	/**
	 * Position stored by the list's helpers through setSelectedPosition; starts at 0.
	 */
	private int selectedPosition;

	private TextView addTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resumeId = getIntent().getStringExtra("resumeid");
		// The same map, still holding resume_id, is reused when the list is requested again from
		// onActivityResult.
		map.put("resume_id", resumeId);
		from = getIntent().getStringExtra("from");
		CommonController.getInstance().post("http://api.recruit.example/User/getEducationExperienceInfoList", map, this, listHandler, EducationListResp.class);
	}

	// 更新列表
	private void updateListView() {
		// listResp must already be set, since it is dereferenced first; a null or empty list hides
		// the list and shows the empty layout.
		if (null == listResp.list || listResp.list.size() <= 0) {
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			// 刷新空界面
			return;
		}
		listView.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);
		// A new adapter is built on every non-empty refresh, so the list shows exactly the latest
		// reply.
		itemAdapter = new EducationListAdapter(this, this, R.layout.item_education, listResp.list);
		listView.setAdapter(itemAdapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 51 triggers a reload, and the request code is not checked, so any child
		// screen returning 51 refreshes the list; other results leave it as it was.
		if (51 == resultCode)// 新增成功之后刷新本界面
		{
			CommonController.getInstance().post("http://api.recruit.example/User/getEducationExperienceInfoList", map, this, listHandler, EducationListResp.class);
		}

	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(getString(R.string.education_title));
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ActivityFinishListener(this));
		addTextView=(TextView )findViewById(R.id.right_txt);
		addTextView.setText(getString(R.string.add_education_list));
		addTextView.setTextSize(16);
		addTextView.setOnClickListener(new EducationEditWithIdListener(this));
		listView = (ListView) findViewById(R.id.education_list);
		addButton = (BootstrapButton) findViewById(R.id.add_btn);
		addButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 跳入新增的界面
				Intent Intent = new Intent(EducationListActivity.this, EducationDetailActivity.class);
				Intent.putExtra("resumeid", resumeId);
				startActivityForResult(Intent, 50);
			}
		});
		contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
		emptyLayout = (RelativeLayout) findViewById(R.id.no_info_tip_view);
		emptyTextView = (TextView) findViewById(R.id.no_info_txt1);
		submitButton = (BootstrapButton) findViewById(R.id.creat_resume_btn);
		// The bottom submit button is hidden, but it still gets its text and click listener below.
		submitButton.setVisibility(View.GONE);
		emptyTextView.setText(getString(R.string.education_content));
		submitButton.setText(getString(R.string.add_education_list));
		submitButton.setOnClickListener(new EducationAddListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.education_list_activity);
	}

	// Accessors used by the list's listeners and handlers
	public static void refreshList(EducationListActivity activity) {
		// The bridges let the list's listeners and handlers reach private members; each setter
		// returns the value it stored.
		activity.updateListView();
	}

	public static String getResumeId(EducationListActivity activity) {
		return activity.resumeId;
	}

	public static EducationListResp getListResp(EducationListActivity activity) {
		return activity.listResp;
	}

	public static EducationListResp setListResp(EducationListActivity activity, EducationListResp resp) {
		activity.listResp = resp;
		return resp;
	}

	public static EducationListAdapter getItemAdapter(EducationListActivity activity) {
		return activity.itemAdapter;
	}

	public static ListView getListView(EducationListActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getContentLayout(EducationListActivity activity) {
		return activity.contentLayout;
	}

	public static RelativeLayout getEmptyLayout(EducationListActivity activity) {
		return activity.emptyLayout;
	}

	public static int getSelectedPosition(EducationListActivity activity) {
		return activity.selectedPosition;
	}

	public static int setSelectedPosition(EducationListActivity activity, int position) {
		activity.selectedPosition = position;
		return position;
	}

	public static Handler getRefreshHandler(EducationListActivity activity) {
		return activity.refreshHandler;
	}
}
