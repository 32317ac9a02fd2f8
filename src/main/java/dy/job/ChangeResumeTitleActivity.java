/*
 * Lets the user edit one text value on the shared activity_title screen, set up entirely from
 * intent extras: "title" fills the header, "name" prefills the input, and "from" picks the hint
 * and decides whether "resumeid" is copied into the request map inherited from BaseActivity. The
 * input view, the "from" key and the handler are private, so static accessors expose them to the
 * submit listener and ChangeTitleHandler, which receive this activity. Each accessor returns null
 * until init has run.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import dy.util.ScreenManager;

import unnamed.ChangeTitleFinishListener;
import unnamed.ChangeTitleHandler;
import unnamed.ChangeTitleSubmitListener;

public class ChangeResumeTitleActivity extends BaseActivity{
	private ImageView backView;
	private TextView titleView;
	private EditText inputView;
	private String title;
	private String contentText;
	private String from;
	/**
	 * Created when the activity is constructed, so it already exists before init attaches the
	 * submit listener that reaches it through getHandler.
	 */
	private Handler	handler	= new ChangeTitleHandler(this);
	/**
	 * Static accessors let the listener and handler classes, which hold this activity, read its
	 * private fields.
	 */
	public static EditText getInputView(ChangeResumeTitleActivity argument){
		return argument.inputView;
	}
	public static String getFrom(ChangeResumeTitleActivity argument){
		return argument.from;
	}
	public static Handler getHandler(ChangeResumeTitleActivity argument){
		return argument.handler;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void init() {
		title = getIntent().getStringExtra("title");
		contentText = getIntent().getStringExtra("name");
		from = getIntent().getStringExtra("from");
		
		backView = (ImageView) findViewById(R.id.iv_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new ChangeTitleFinishListener(this));
		
		titleView = (TextView) findViewById(R.id.tv_title_text);
		titleView.setText(title);
		
		inputView = (EditText) findViewById(R.id.et_title);
		inputView.setText(contentText);
		// Puts the cursor after the prefilled text. contentText must not be null here, because
		// length() on a missing "name" extra would throw.
		inputView.setSelection(contentText.length());
		// from must also be non-null. A value matching no branch leaves the hint empty and adds no
		// resume_id to the map.
		if (from.equals("true_name")) {
			inputView.setHint("请输入用户名");
		}else if (from.equals("nick_name")) {
			inputView.setHint("请输入昵称");
		}else if (from.equals("resume_outline")) {
			// Only the resume branches add resume_id to the inherited map. The true_name and
			// nick_name cases carry no resume id.
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			inputView.setHint("请输入简历名称");
		}else if (from.equals("full_name")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			inputView.setHint("请输入姓名");
		}else if (from.equals("from_entry_time")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			inputView.setHint("请输入到岗时间");
		}else if (from.equals("from_living")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			inputView.setHint("请输入现居住地");
		}else if (from.equals("from_job_site")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			inputView.setHint("请输入求职地点");
		}else if (from.equals("from_hope_position")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			inputView.setHint("请输入希望职位");
		}
	
		findViewById(R.id.bbtn_submit).setOnClickListener(new ChangeTitleSubmitListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_title);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Asks ScreenManager to pop this activity once the default back handling has run.
		ScreenManager.getScreenManager().popActivity(this);
	}
}
