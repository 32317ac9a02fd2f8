/*
 * Phone registration screen. init binds the three inputs and wires the back, submit and send-code
 * buttons to listeners that receive this activity. It also attaches Utility.bankCardNumAddSpace to
 * the mobile input with the send button and to the code input with the submit button. The
 * listeners fill mobile, password and smsCode through the static setters. sendVerifyCode then
 * starts a countdown on the send button and posts the mobile and ip fields without a token, with
 * the reply going to VerifyCodeSentHandler. registerHandler is exposed so the submit flow can
 * route its reply to VerifyResultHandler.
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

import unnamed.VerifyCodeSentHandler;
import unnamed.VerifyResultHandler;
import unnamed.VerifyCloseClickListener;
import unnamed.VerifyPhoneSubmitClickListener;
import unnamed.VerifyFieldsClickListener;

public class VerifyActivity extends BaseActivity{
	private BootstrapButton sendCodeButton;
	private EditText mobileInput, passwordInput, codeInput;
	private ImageView backButton;
	private TextView titleView;
	private BootstrapButton submitButton;
	private String mobile, password, smsCode, ip;
	private Handler codeHandler = new VerifyCodeSentHandler(this);
	private Handler registerHandler = new VerifyResultHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pushed onto the ScreenManager stack here and popped again in onBackPressed.
		ScreenManager.getScreenManager().pushActivity(this);
	}
	
	@Override
	public void init() {
		mobileInput = (EditText)findViewById(R.id.register_mobile_input);
		passwordInput = (EditText)findViewById(R.id.register_verify_code_input);
		codeInput = (EditText)findViewById(R.id.register_password_input);
		sendCodeButton = (BootstrapButton)findViewById(R.id.register_send_code_btn);
		backButton = (ImageView)findViewById(R.id.fragment_header_back);
		backButton.setVisibility(View.VISIBLE);
		submitButton = (BootstrapButton)findViewById(R.id.register_sign_up_btn);
		titleView = (TextView)findViewById(R.id.center_title_text);
		titleView.setText("注册");
		backButton.setOnClickListener(new VerifyCloseClickListener(this));
		submitButton.setOnClickListener(new VerifyPhoneSubmitClickListener(this));
		sendCodeButton.setOnClickListener(new VerifyFieldsClickListener(this));
		Utility.bankCardNumAddSpace(mobileInput, sendCodeButton, this, 13, 3, 8, 14);
		Utility.bankCardNumAddSpace(codeInput, submitButton, this, 6, 8, 10, 14);
		
		
	}
	
	private void sendVerifyCode() {
		// Counts down 60 000 ms in 1 000 ms steps on the send button, that is 60 ticks.
		BootrapCount count = new BootrapCount(this, 60000L, 1000L, sendCodeButton);
		count.start();
		// The countdown starts before the request is posted. mobile must already be set through
		// setMobile, otherwise null is put into the map.
		map.put("mobile", mobile);
		map.put("ip", ip);
		CommonController.getInstance().postNoToken("http://api.jobapp.example/Sendmessage/sms", map, this, codeHandler, CheckCodeResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_register_sign_up);
	}

	@Override
	public void onBackPressed() {
		// super finishes the activity; the pop then removes it from the ScreenManager stack it
		// joined in onCreate.
		super.onBackPressed();
		ScreenManager.getScreenManager().popActivity(this);
	}

	// Accessors used by the screen's listeners and handler
	public static void sendVerifyCode(VerifyActivity activity) {
		activity.sendVerifyCode();
	}

	public static EditText getMobileInput(VerifyActivity activity) {
		return activity.mobileInput;
	}

	public static EditText getPasswordInput(VerifyActivity activity) {
		return activity.passwordInput;
	}

	public static EditText getCodeInput(VerifyActivity activity) {
		return activity.codeInput;
	}

	public static String getMobile(VerifyActivity activity) {
		return activity.mobile;
	}

	/**
	 * Returns the value just stored so a listener can assign and use it in one expression.
	 */
	public static String setMobile(VerifyActivity activity, String mobile) {
		activity.mobile = mobile;
		return mobile;
	}

	public static String getPassword(VerifyActivity activity) {
		return activity.password;
	}

	public static String setPassword(VerifyActivity activity, String password) {
		activity.password = password;
		return password;
	}

	public static String getSmsCode(VerifyActivity activity) {
		return activity.smsCode;
	}

	public static String setSmsCode(VerifyActivity activity, String smsCode) {
		activity.smsCode = smsCode;
		return smsCode;
	}

	public static Handler getRegisterHandler(VerifyActivity activity) {
		return activity.registerHandler;
	}
}
