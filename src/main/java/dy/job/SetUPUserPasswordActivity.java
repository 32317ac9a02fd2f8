/*
 * Password set-up screen with phone, SMS-code and password fields. The activity is pushed onto
 * ScreenManager's stack on create and popped on back press. sendSmsCode starts a 60-second
 * countdown on the send-code button and posts the mobile number and ip to the SMS endpoint, and
 * the reply arrives on smsHandler. Listener classes keep mobile, code and password on the activity
 * through the static setters, and they take resultHandler for the final submission.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.util.BootrapCount;
import dy.util.ScreenManager;
import dy.util.Utility;

import java.util.LinkedHashMap;

import unnamed.SetPasswordCodeHandler;
import unnamed.SetPasswordResultHandler;
import unnamed.SetPasswordCloseListener;
import unnamed.SetPasswordSubmitListener;
import unnamed.SetPasswordFocusListener;

public class SetUPUserPasswordActivity extends BaseActivity {

	private EditText phoneEdit;
	private BootstrapButton sendCodeButton;
	private BootstrapButton submitButton;
	private EditText codeEdit;
	private EditText passwordEdit;
	private String mobile;
	private String code;
	private String password;
	private ImageView backButton;
	private TextView titleView;
	/**
	 * Two separate handlers: resultHandler for the final submission and smsHandler for the code
	 * request.
	 */
	private Handler resultHandler = new SetPasswordResultHandler(this);
	private Handler smsHandler = new SetPasswordCodeHandler(this);
	/**
	 * Sent as the "ip" field of the SMS request.
	 */
	private String ipAddress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pairs with popActivity in onBackPressed.
		ScreenManager.getScreenManager().pushActivity(this);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.login_register_up_password);
	}

	@Override
	public void init() {
		passwordEdit = (EditText) findViewById(R.id.up_register_password_edit);
		titleView = (TextView) findViewById(R.id.top_title_text_view);
		titleView.setText("设置密码");
		phoneEdit = (EditText) findViewById(R.id.up_register_phone_edit);
		sendCodeButton = (BootstrapButton) findViewById(R.id.up_set_up_code_btn);
		submitButton = (BootstrapButton) findViewById(R.id.up_register_submit);
		codeEdit = (EditText) findViewById(R.id.up_register_code_edit);
		backButton = (ImageView) findViewById(R.id.top_title_back_image_view);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new SetPasswordCloseListener(this));
		submitButton.setOnClickListener(new SetPasswordSubmitListener(this));
		sendCodeButton.setOnClickListener(new SetPasswordFocusListener(this));
		// The same helper binds the phone field to the send-code button and the code field to the
		// submit button, each with its own numeric arguments.
		Utility.bankCardNumAddSpace(phoneEdit, sendCodeButton, this, 11, 3, 8,
				14);
		Utility.bankCardNumAddSpace(codeEdit, submitButton, this, 6, 8, 10, 14);
	}

	private void requestSmsCode() {
		// A total of 60 000 ms with a 1 000 ms tick gives 60 one-second ticks. The countdown
		// starts before the request is posted, so it runs whatever the reply is.
		new BootrapCount(this, 60 * 1000, 1000, sendCodeButton).start();
		// LinkedHashMap keeps insertion order, so mobile is sent before ip.
		final LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("mobile", mobile);
		map.put("ip", ipAddress);
		// Sent through postNoToken, and the reply is parsed as CheckCodeResp on smsHandler.
		CommonController.getInstance().postNoToken("http://api.jobapp.example/Sendmessage/sms", map, this,
				smsHandler, CheckCodeResp.class);
	}

	/**
	 * Entry point for the send-code listener, which cannot call the private method directly.
	 */
	public static void sendSmsCode(SetUPUserPasswordActivity activity) {
		activity.requestSmsCode();
	}

	public static EditText getPhoneEdit(SetUPUserPasswordActivity activity) {
		return activity.phoneEdit;
	}

	public static String getMobile(SetUPUserPasswordActivity activity) {
		return activity.mobile;
	}

	/**
	 * Listener classes store the entered values here for later steps to read.
	 */
	public static void setMobile(SetUPUserPasswordActivity activity, String mobile) {
		activity.mobile = mobile;
	}

	public static String getCode(SetUPUserPasswordActivity activity) {
		return activity.code;
	}

	public static void setCode(SetUPUserPasswordActivity activity, String code) {
		activity.code = code;
	}

	public static EditText getCodeEdit(SetUPUserPasswordActivity activity) {
		return activity.codeEdit;
	}

	public static EditText getPasswordEdit(SetUPUserPasswordActivity activity) {
		return activity.passwordEdit;
	}

	public static String getPassword(SetUPUserPasswordActivity activity) {
		return activity.password;
	}

	public static void setPassword(SetUPUserPasswordActivity activity, String password) {
		activity.password = password;
	}

	public static Handler getResultHandler(SetUPUserPasswordActivity activity) {
		return activity.resultHandler;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		ScreenManager.getScreenManager().popActivity(this);
	}
}
