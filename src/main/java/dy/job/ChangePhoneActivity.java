/*
 * Lets the user edit a phone number prefilled from the intent. init reads the title, the current
 * number (stored under the "name" extra) and resumeid, fills the input, and wires the back and
 * submit buttons. The static accessors expose the input and ChangePhoneHandler to other classes.
 * Back presses also pop the screen from ScreenManager.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.util.ScreenManager;

import unnamed.ChangePhoneHandler;
import unnamed.ChangePhoneFinishListener;
import unnamed.ChangePhoneSubmitListener;

public class ChangePhoneActivity extends BaseActivity {

	private TextView titleView;
	private  BootstrapButton submitButton;
	private  String title;
	private  String phone;
	private ImageView backView;
	private String resumeId;
	private Handler handler = new ChangePhoneHandler(this);
	
	private EditText phoneInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void init() {
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		phone = intent.getStringExtra("name");
		resumeId = intent.getStringExtra("resumeid");
		// 标题后退按钮
		backView = (ImageView) findViewById(R.id.backView);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new ChangePhoneFinishListener(this));

		titleView = (TextView) findViewById(R.id.titleView);
		titleView.setText(title);
		submitButton = (BootstrapButton) findViewById(R.id.compensateSubmit);
		phoneInput = (EditText) findViewById(R.id.changeNameInput);
		phoneInput.setText(phone);
		// Puts the cursor after the prefilled number. If the "name" extra is missing, phone is
		// null and this call throws NullPointerException.
		phoneInput.setSelection(phone.length());
		phoneInput.setHint("输入手机号");
		findViewById(R.id.compensateSubmit)
				.setOnClickListener(new ChangePhoneSubmitListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_changename);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes the activity, and then it is removed from ScreenManager's
		// stack.
		super.onBackPressed();
		ScreenManager.getScreenManager().popActivity(this);

	}

	public static EditText getPhoneInput(ChangePhoneActivity activity) {
		return activity.phoneInput;
	}

	public static Handler getHandler(ChangePhoneActivity activity) {
		return activity.handler;
	}

	

}
