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
	private Handler resultHandler = new SetPasswordResultHandler(this);
	private Handler smsHandler = new SetPasswordCodeHandler(this);
	private String ipAddress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
		Utility.bankCardNumAddSpace(phoneEdit, sendCodeButton, this, 11, 3, 8,
				14);
		Utility.bankCardNumAddSpace(codeEdit, submitButton, this, 6, 8, 10, 14);
	}

	private void requestSmsCode() {
		new BootrapCount(this, 60 * 1000, 1000, sendCodeButton).start();
		final LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("mobile", mobile);
		map.put("ip", ipAddress);
		CommonController.getInstance().postNoToken("http://api.jobapp.example/Sendmessage/sms", map, this,
				smsHandler, CheckCodeResp.class);
	}

	public void sendSmsCode() {
		requestSmsCode();
	}

	public EditText getPhoneEdit() {
		return phoneEdit;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public EditText getCodeEdit() {
		return codeEdit;
	}

	public EditText getPasswordEdit() {
		return passwordEdit;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Handler getResultHandler() {
		return resultHandler;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		ScreenManager.getScreenManager().popActivity(this);
	}
}
