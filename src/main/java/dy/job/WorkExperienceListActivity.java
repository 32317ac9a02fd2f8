/*
 * Lists the work experiences of one resume. onCreate posts the resume id, loadHandler receives the
 * reply, and refreshList shows either the list or an empty placeholder. Outside handler classes
 * work through the static accessors and must store the reply with setListResp before calling
 * callRefreshList. Both add buttons open ExperienceDetailActivity through
 * WorkExperienceListActivity$btnadd.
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

import unnamed.WorkExperienceLoadHandler;
import unnamed.WorkExperienceDeleteHandler;
import unnamed.WorkExperienceFinishListener;
import unnamed.WorkExperienceAdapter;

public class WorkExperienceListActivity extends BaseActivity
{	
	private TextView titleText;
	private ImageView backImage;

	private WorkExperienceListResp listResp;
	private WorkExperienceAdapter adapter;
	private ListView listView;
	
	private Handler loadHandler = new WorkExperienceLoadHandler(this);
	/**
	 * Handed out through getResultHandler and not used directly in this class.
	 */
	private Handler resultHandler = new WorkExperienceDeleteHandler(this);
	
	private	BootstrapButton emptyAddButton;
	private	BootstrapButton addButton; 
	private TextView emptyText;
	private	RelativeLayout emptyLayout; 

	/**
	 * Written and read only through setPosition and getPosition.
	 */
	private int position;
	
	/**
	 * Package-private so WorkExperienceListActivity$btnadd can read it; set from the resumeid
	 * extra in onCreate, and null when the extra is missing.
	 */
	String resumeId;

	//供外部处理类访问
	public static int setPosition(WorkExperienceListActivity activity, int position) {
		activity.position = position;
		return position;
	}

	public static WorkExperienceListResp getListResp(WorkExperienceListActivity activity) {
		return activity.listResp;
	}

	public static WorkExperienceListResp setListResp(WorkExperienceListActivity activity, WorkExperienceListResp listResp) {
		activity.listResp = listResp;
		return listResp;
	}

	public static void callRefreshList(WorkExperienceListActivity activity) {
		activity.refreshList();
	}

	public static int getPosition(WorkExperienceListActivity activity) {
		return activity.position;
	}

	public static WorkExperienceAdapter getAdapter(WorkExperienceListActivity activity) {
		return activity.adapter;
	}

	public static ListView getListView(WorkExperienceListActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(WorkExperienceListActivity activity) {
		return activity.emptyLayout;
	}

	public static Handler getResultHandler(WorkExperienceListActivity activity) {
		return activity.resultHandler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The id is read before the request is built, and the add buttons later pass the same
		// value on.
		resumeId = getIntent().getStringExtra("resumeid");
		map.put("resume_id", resumeId);
		CommonController
		.getInstance()
		.post("http://api.jobapp.example/User/getWorkExperienceInfoList",
				map, this, loadHandler, WorkExperienceListResp.class);
	}
	
	/**
	 * listResp must be set first, or the dereference throws. A null or empty list shows
	 * emptyLayout and leaves the old adapter in place. A non-empty list gets a new adapter on
	 * every call, so each refresh rebuilds the whole list.
	 */
	private void refreshList(){
		if(listResp.list != null && listResp.list.size()>0){
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			adapter = new WorkExperienceAdapter(this,this, R.layout.work_experience_list_item,listResp.list);
			listView.setAdapter(adapter);
		}
		else{
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void init() {
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("工作经历");
		backImage = (ImageView)findViewById(R.id.image_back);
		backImage.setVisibility(View.VISIBLE);
		
		backImage.setOnClickListener(new WorkExperienceFinishListener(this));
		
		addButton = (BootstrapButton) findViewById(R.id.btn_add);
		listView = (ListView) findViewById(R.id.list_exp);
		// The list's add button and the empty-state add button share one listener class, so both
		// open the same editor with the same resume id.
		addButton.setOnClickListener(new WorkExperienceListActivity$btnadd(this));
		
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);			
		emptyText= (TextView) findViewById(R.id.emptyText);
		emptyAddButton = (BootstrapButton) findViewById(R.id.emptyAddButton);
		emptyText.setText("还没有添加工作经历");
		emptyAddButton.setText("添加");
		emptyAddButton.setOnClickListener(new WorkExperienceListActivity$btnadd(this));
		
	}
	
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_workexperiencelist);
	}
	
}
