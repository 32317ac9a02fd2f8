/*
 * Second step of phone registration: the screen takes a phone number and an SMS code, asks the
 * server for a code, and passes button clicks and server replies to listener and handler classes
 * outside this class. Those classes reach the private fields only through the static accessors.
 * For example, they can store the number with setMobile and then start a request through
 * callSendSmsCode. The activity is pushed on ScreenManager's stack in onCreate and popped in
 * onBackPressed.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.util.BootrapCount;
import dy.util.ScreenManager;
import dy.util.Utility;

import unnamed.VerifyWithoutPasswordCodeSentHandler;
import unnamed.VerifyWithoutPasswordResultHandler;
import unnamed.VerifyWithoutPasswordCloseClickListener;
import unnamed.AgreementCheckedListener;
import unnamed.VerifyWithoutPasswordSubmitClickListener;
import unnamed.VerifyWithoutPasswordFocusClickListener;
import unnamed.UserAgreementSpan3;
import unnamed.PrivacyPolicySpan3;

public class VerifyWithoutPasswordActivity extends BaseActivity
{

	private EditText phoneEdit;
	private EditText codeEdit;
	private BootstrapButton registerButton;
	private TextView registerTitle;
	private ImageView backImage;
	private CheckBox agreeCheckBox;
	private TextView agreementText;
	private BootstrapButton sendCodeButton;

	 private String phone;
	 
	 /**
	  * Starts true to match the checkbox, which init checks before it attaches the listener; after
	  * that, only setAgreed changes it.
	  */
	 private boolean agreed = true;
	 private String smsCode;

	 /**
	  * smsHandler receives the reply to the code request posted in sendSmsCode; registerHandler is
	  * not used in this class and is only handed out through getRegisterHandler.
	  */
	 private Handler smsHandler = new VerifyWithoutPasswordCodeSentHandler(this);
	 private Handler registerHandler = new VerifyWithoutPasswordResultHandler(this);
	 
	//隐私政策单独跳转
	 private ClickableSpan agreementSpan;
	 private ClickableSpan privacySpan;
	 
	 /**
	  * Number sent with the code request; only setMobile writes it, and it is separate from phone,
	  * which comes from the launching Intent.
	  */
	 private String mobile;
	 private String ip;
	 
	//供外部处理类访问
	public static String getSmsCode(VerifyWithoutPasswordActivity activity) {
		return activity.smsCode;
	}

	/**
	 * Each setter returns the value it stored, so a caller can assign and use it in one
	 * expression.
	 */
	public static String setMobile(VerifyWithoutPasswordActivity activity, String mobile) {
		activity.mobile = mobile;
		return mobile;
	}

	public static boolean setAgreed(VerifyWithoutPasswordActivity activity, boolean agreed) {
		activity.agreed = agreed;
		return agreed;
	}

	public static EditText getPhoneEdit(VerifyWithoutPasswordActivity activity) {
		return activity.phoneEdit;
	}

	public static String setSmsCode(VerifyWithoutPasswordActivity activity, String smsCode) {
		activity.smsCode = smsCode;
		return smsCode;
	}

	public static CheckBox getAgreeCheckBox(VerifyWithoutPasswordActivity activity) {
		return activity.agreeCheckBox;
	}

	public static String getMobile(VerifyWithoutPasswordActivity activity) {
		return activity.mobile;
	}

	public static boolean isAgreed(VerifyWithoutPasswordActivity activity) {
		return activity.agreed;
	}

	public static EditText getCodeEdit(VerifyWithoutPasswordActivity activity) {
		return activity.codeEdit;
	}

	public static Handler getRegisterHandler(VerifyWithoutPasswordActivity activity) {
		return activity.registerHandler;
	}

	/**
	 * sendSmsCode is private, so this static forward is the only way for outside classes to start
	 * a code request.
	 */
	public static void callSendSmsCode(VerifyWithoutPasswordActivity activity) {
		activity.sendSmsCode();
	}
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);//activity入栈
	}
	 
	@Override
	public void init() {
		
		phone = getIntent().getStringExtra("phone");
		
		codeEdit =  (EditText)findViewById(R.id.edit_code);
		sendCodeButton = (BootstrapButton) findViewById(R.id.btn_send_code);
		phoneEdit = (EditText) findViewById(R.id.edit_phone);
		agreementText = (TextView) findViewById(R.id.registerAgreementText);
		agreeCheckBox = (CheckBox) findViewById(R.id.registerAgreeCheckBox);
		
		// The text is 19 characters long. The colour spans below cover 0–11, 11–15, 15–16 and
		// 16–19, and the clickable spans sit on 11–15 and 16–19. setSpan throws
		// IndexOutOfBoundsException if an end passes the text length, so the offsets must change
		// whenever the text does.
		SpannableString spanText = new SpannableString("勾选即表示同意示例用户协议和隐私政策。");
		agreementSpan = new UserAgreementSpan3(this, "");
		privacySpan = new PrivacyPolicySpan3(this, "");
		
		spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_main_primary)), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_main_primary)), 15, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_main_primary_dark)), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_main_primary_dark)), 16, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanText.setSpan(agreementSpan, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(privacySpan, 16, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
        agreementText.setText(spanText);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // neither link would respond.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        
        // A phone extra prefills the field and enables the send-code button at once; without it,
        // the button keeps the state the layout gives it.
        if(phone != null)
        {
        	phoneEdit.setText(phone);
        	sendCodeButton.setBootstrapType("default");
            sendCodeButton.setEnabled(true);
        }
        
		backImage = (ImageView)findViewById(R.id.image_back);
		backImage.setVisibility(View.VISIBLE);
	
		registerButton = (BootstrapButton)findViewById(R.id.btn_register);
		registerTitle = (TextView)findViewById(R.id.title_text);
		registerTitle.setText("注册");
		
		
		backImage.setOnClickListener(new VerifyWithoutPasswordCloseClickListener(this));
		
		// Checked before the listener is attached, so this first state does not fire
		// AgreementCheckedListener and agreed keeps its default of true.
		agreeCheckBox.setChecked(true);
		agreeCheckBox.setOnCheckedChangeListener(new AgreementCheckedListener(this));
		
		registerButton.setOnClickListener(new VerifyWithoutPasswordSubmitClickListener(this));

		sendCodeButton.setOnClickListener(new VerifyWithoutPasswordFocusClickListener(this));
		
        //输入时添加空格
        Utility.bankCardNumAddSpace(phoneEdit, sendCodeButton, this,11, 3, 8, 14);
        Utility.bankCardNumAddSpace(codeEdit, registerButton, this,6, 8, 10, 14);
        
        
        
	}
	
	private void sendSmsCode() {
		// The countdown on the send button (60000 ms total, 1000 ms step) starts before the
		// request is posted, so it runs whatever the server replies.
		new BootrapCount(VerifyWithoutPasswordActivity.this, 60*1000L,1000L,sendCodeButton).start();  
		
		// map is the request map inherited from BaseActivity; mobile must already be set through
		// setMobile, or null is put under the key.
		map.put("mobile", mobile);
		map.put("ip", ip);
		
		// Posted without a token; the reply goes to smsHandler, with CheckCodeResp.class passed as
		// the response type.
		CommonController.getInstance()
		.postNoToken("http://api.jobapp.example/Sendmessage/sms", map, VerifyWithoutPasswordActivity.this, smsHandler,
				CheckCodeResp.class);
	}
	
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_verifywithoutpassword);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Popped after super.onBackPressed to undo the push in onCreate, which keeps
		// ScreenManager's stack in step on a back-key exit.
		ScreenManager.getScreenManager().popActivity(this);//activity出栈
	}

}
