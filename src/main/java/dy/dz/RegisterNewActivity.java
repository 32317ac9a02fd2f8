/*
 * Drives a phone-number registration screen. init wires the views to listener and handler classes,
 * which read and write this activity's phone, code and agreement state through the static
 * accessors at the bottom. Requesting an SMS code starts a countdown on the send button, then
 * posts the phone number and the device's IPv4 address without a token; the address is taken once
 * in onCreate, and the response goes to smsHandler. The activity is pushed onto ScreenManager when
 * created and popped on back press. All request parameters live in the map inherited from
 * BaseActivity.
 */
package dy.dz;

import dy.job.R;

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
import dy.job.BaseActivity;
import dy.util.BootrapCount;
import dy.util.ScreenManager;
import dy.util.Utility;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.LinkedHashMap;

import org.apache.http.conn.util.InetAddressUtils;

import unnamed.RegisterAgreementCheckListener;
import unnamed.RegisterBackListener;
import unnamed.RegisterCodeHandler;
import unnamed.RegisterCodeKeyListener;
import unnamed.RegisterGetCodeClickListener;
import unnamed.RegisterResultHandler;
import unnamed.RegisterSubmitClickListener;
import unnamed.PrivacyPolicySpan2;
import unnamed.UserAgreementSpan2;

public class RegisterNewActivity extends BaseActivity{
	private EditText phoneEdit;
	private EditText codeEdit;
	private CheckBox agreeBox;
	private TextView agreementText;
	private BootstrapButton sendCodeButton;
	private TextView titleText;
	private ImageView backButton;
	private BootstrapButton registerButton;
	private String phone;       // 输入的手机号码
	private String code;
	private String localIp;      // 本地IP地址
	/**
	 * Starts true to match init, which checks agreeBox before attaching its change listener.
	 */
	private boolean agreed=true;
	private BootrapCount countDownTimer;
	private ClickableSpan protocolSpan,privacySpan;
	/**
	 * Both handlers are built during field initialisation and hold this activity. smsHandler
	 * receives the SMS-code response, and resultHandler is handed out through getResultHandler.
	 */
	private Handler smsHandler=new RegisterCodeHandler(this);
	private Handler resultHandler=new RegisterResultHandler(this);
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		// Read once per creation. It is null when no interface has a non-loopback IPv4 address or
		// enumeration fails, and requestSmsCode then sends that null as ip.
		localIp=getLocalIpAddress(); // 获取本地IP地址
	}

	/**
	 * 获取本机IP地址
	 */
	public String getLocalIpAddress(){
		try{
			for(Enumeration<NetworkInterface> en=NetworkInterface.getNetworkInterfaces();en.hasMoreElements();)
			{
				NetworkInterface intf=en.nextElement();
				for(Enumeration<InetAddress> enumIpAddr=intf.getInetAddresses();enumIpAddr.hasMoreElements();)
				{
					InetAddress inetAddress=enumIpAddr.nextElement();
					if(!inetAddress.isLoopbackAddress()&&InetAddressUtils.isIPv4Address(inetAddress.getHostAddress()))
						return inetAddress.getHostAddress().toString();
				}
			}
		}catch(SocketException ex){
			
		}
		return null;
	}

	/**
	 * 初始化
	 */
	@Override
	public void init() {
		phoneEdit=(EditText)findViewById(R.id.reg_et_login_phone);
		agreementText=(TextView)findViewById(R.id.reg_tv_agreement);
		agreeBox=(CheckBox)findViewById(R.id.agree_checkbox);
		// The span offsets below index this 21-character string: 0–11 is the leading clause, 11–15
		// the words for user agreement, 15–16 the joining character and 16–20 the words for
		// privacy policy. The closing full stop at 20 gets no span.
		SpannableString sp=new SpannableString("勾选即表示同意佳艺助手用户协议和隐私政策。");             // 对TextView文字进行特殊处理
		protocolSpan=new UserAgreementSpan2(RegisterNewActivity.this, "");             // 用户协议
		privacySpan=new PrivacyPolicySpan2(RegisterNewActivity.this, "");             // 隐私政策
		sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.agreement_plain_text)), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.agreement_plain_text)), 15, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.agreement_link_text)), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.agreement_link_text)), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The clickable spans cover the same ranges as the link colour; without the
		// LinkMovementMethod set below, taps on them would not be delivered.
		sp.setSpan(protocolSpan, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(privacySpan, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreementText.setText(sp);
		agreementText.setMovementMethod(LinkMovementMethod.getInstance());
		
		codeEdit=(EditText)findViewById(R.id.reg_et_vc);
		sendCodeButton=(BootstrapButton)findViewById(R.id.reg_bt_sendCode);
		
		backButton=(ImageView)findViewById(R.id.iv_bar_cancle);
		backButton.setVisibility(View.VISIBLE);
		registerButton=(BootstrapButton)findViewById(R.id.btn_reg_register);
		
		titleText=(TextView)findViewById(R.id.tv_title_name);
		titleText.setText("注册");
		
		backButton.setOnClickListener(new RegisterBackListener(this));
		registerButton.setOnClickListener(new RegisterSubmitClickListener(this));
		// Checked while no listener is attached, so setting the default does not reach
		// RegisterAgreementCheckListener.
		agreeBox.setChecked(true);
		agreeBox.setOnCheckedChangeListener(new RegisterAgreementCheckListener(this));
		sendCodeButton.setOnClickListener(new RegisterGetCodeClickListener(this));
		phoneEdit.setOnKeyListener(new RegisterCodeKeyListener(this));
		Utility.bankCardNumAddSpace(phoneEdit, sendCodeButton,this,13,3,8,14);
		Utility.bankCardNumAddSpace(codeEdit, registerButton,this,6,8,10,14);
	}
	
	private void requestSmsCode(){
		// Each call builds a new timer over 60000 ms with a 1000 ms step on the send button, and
		// starts it before the request is posted.
		countDownTimer=new BootrapCount(this, 60000L, 1000L, sendCodeButton);
		countDownTimer.start();
		// phone is read as the field stands, so setPhone has to run first. Both entries stay in
		// the shared map and go out with any later request that uses it.
		map.put("mobile", phone);
		map.put("ip", localIp);		
		CommonController.getInstance().postNoToken("http://api.salonjobs.example/Sendmessage/sms", map, RegisterNewActivity.this, smsHandler, CheckCodeResp.class);
	}
	
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_register_new);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Pops this activity from the ScreenManager stack it joined in onCreate.
		ScreenManager.getScreenManager().popActivity(this);
	}

	// Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
	// value it stored.
	public static EditText getPhoneEdit(RegisterNewActivity activity) {
		return activity.phoneEdit;
	}

	public static EditText getCodeEdit(RegisterNewActivity activity) {
		return activity.codeEdit;
	}

	public static BootstrapButton getSendCodeButton(RegisterNewActivity activity) {
		return activity.sendCodeButton;
	}

	public static BootrapCount getCountDownTimer(RegisterNewActivity activity) {
		return activity.countDownTimer;
	}

	public static String getPhone(RegisterNewActivity activity) {
		return activity.phone;
	}

	public static String setPhone(RegisterNewActivity activity, String phone) {
		activity.phone = phone;
		return phone;
	}

	public static String getCode(RegisterNewActivity activity) {
		return activity.code;
	}

	public static String setCode(RegisterNewActivity activity, String code) {
		activity.code = code;
		return code;
	}

	public static CheckBox getAgreeBox(RegisterNewActivity activity) {
		return activity.agreeBox;
	}

	public static boolean isAgreed(RegisterNewActivity activity) {
		return activity.agreed;
	}

	public static boolean setAgreed(RegisterNewActivity activity, boolean agreed) {
		activity.agreed = agreed;
		return agreed;
	}

	public static void callRequestSmsCode(RegisterNewActivity activity) {
		// Gives the listener classes a way to run the private request; the phone sent is whatever
		// setPhone last stored.
		activity.requestSmsCode();
	}

	public static void openTarget(RegisterNewActivity activity, Class<?> cls) {
		activity.openActivity(cls);
	}

	public static Handler getResultHandler(RegisterNewActivity activity) {
		return activity.resultHandler;
	}

	// request params are the map of BaseActivity
	public static LinkedHashMap<String, String> getParams(RegisterNewActivity activity) {
		// getParams, getFormParams and getRequestParams all return the one inherited map. Entries
		// written through any of them, including mobile and ip from requestSmsCode, are visible
		// through the others.
		return activity.map;
	}

	public static LinkedHashMap<String, String> getFormParams(RegisterNewActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getRequestParams(RegisterNewActivity activity) {
		return activity.map;
	}
}
