/*
 * Edits the self-introduction text on the same activity_title layout, with a fixed header and
 * hint. The initial text comes from the "selfIntroduce" extra, and "resumeid" and "from" are also
 * read from the intent in init. The input view, the "from" key and the ChangeSelfHandler are
 * exposed through static accessors, so the submit and back listeners, which are given this
 * activity, can read what the user typed and where the screen was opened from.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.util.ScreenManager;

import unnamed.ChangeSelfFinishListener;
import unnamed.ChangeSelfHandler;
import unnamed.ChangeSelfSubmitListener;

public class ChangeSelfActivity extends BaseActivity{
	private ImageView backView;
	private TextView titleView;
	private EditText inputView;
	/**
	 * The empty default is replaced in init by the extra, which is null when the extra is absent.
	 */
	private String selfIntroduce = new String();
	private String resumeId;
	private BootstrapButton confirmButton;
	private String from;
	/**
	 * Built during construction, so it is ready before any listener calls getHandler.
	 */
	private Handler	handler	= new ChangeSelfHandler(this);
	public static String getFrom(ChangeSelfActivity argument){
		return argument.from;
	}
	public static EditText getInputView(ChangeSelfActivity argument){
		return argument.inputView;
	}
	public static Handler getHandler(ChangeSelfActivity argument){
		return argument.handler;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void init() {
		selfIntroduce = getIntent().getStringExtra("selfIntroduce");
		resumeId = getIntent().getStringExtra("resumeid");
		from = getIntent().getStringExtra("from");
		backView = (ImageView) findViewById(R.id.iv_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new ChangeSelfFinishListener(this));
		
		titleView = (TextView) findViewById(R.id.tv_title_text);
		titleView.setText("自我介绍");
		
		confirmButton = (BootstrapButton) findViewById(R.id.bbtn_submit);
		
		inputView = (EditText) findViewById(R.id.et_title);
		inputView.setHint("介绍一下自己特长、经验吧");
		inputView.setText(selfIntroduce);
		// A missing or empty introduction skips setSelection, so length() is never called on null.
		if(!TextUtils.isEmpty(selfIntroduce))
			inputView.setSelection(selfIntroduce.length());
			
		// The listener goes on bbtn_submit looked up again, which is the same view held in
		// confirmButton.
		findViewById(R.id.bbtn_submit).setOnClickListener(new ChangeSelfSubmitListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_title);
	}
	
	@Override
	public void onBackPressed() {
		// Asks ScreenManager to pop this activity after the default back handling.
		super.onBackPressed();
		ScreenManager.getScreenManager().popActivity(this);
	}
}
