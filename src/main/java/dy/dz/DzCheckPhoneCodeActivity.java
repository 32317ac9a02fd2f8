/*
 * Runs the registration step where a phone number and an SMS code are entered. init binds the
 * views, styles the agreement text and attaches listener objects, and those listeners read and
 * write this activity's private state through the static accessors at the end. Sending a code
 * starts a countdown on the send button, then posts the stored phone number and the device's IPv4
 * address to the SMS endpoint. The reply is delivered to sendCodeHandler, and checkCodeHandler is
 * handed out for the verification request. The activity registers itself with ScreenManager when
 * created and removes itself again when back is pressed.
 */
package dy.dz;

import dy.job.R;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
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

import unnamed.SendCodeResultHandler;
import unnamed.VerifyCodeResultHandler;
import unnamed.CloseActivityClickListener;
import unnamed.SubmitPhoneCodeClickListener;
import unnamed.AgreementCheckedChangeListener;
import unnamed.GetCodeClickListener;
import unnamed.CodeCountdownResetKeyListener;
import unnamed.UserAgreementSpan;
import unnamed.PrivacyPolicySpan;

/**
 * 验证手机和验证码页面
 */
public class DzCheckPhoneCodeActivity extends BaseActivity {
	private EditText phoneInput;
	private EditText codeInput;
	private BootstrapButton sendCodeButton;
	private BootstrapButton registerButton;
	/**
	 * Written through setPhone and read by sendVerificationCode; it stays null until something
	 * stores a number, and in that case the request carries a null mobile.
	 */
	private String phone;
	private String code;
	private CheckBox agreeCheckBox;
	/**
	 * Starts true to match the setChecked(true) in init and is changed only through
	 * setAgreeChecked.
	 */
	private boolean agreeChecked = true;
	private ClickableSpan userAgreementSpan;
	private ClickableSpan privacyPolicySpan;
	private TextView agreementText;
	/**
	 * A new timer is created on every send, so the getter returns the timer of the latest send, or
	 * null before the first send.
	 */
	private BootrapCount countDownTimer;
	private TextView registerLabel;
	private ImageView tipIcon;

	/**
	 * Captured once in onCreate and not refreshed; it is null when no non-loopback IPv4 address
	 * was found or when listing the interfaces failed.
	 */
	private String ip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		ip = getLocalIpAddress();
	}

	/**
	 * Both handlers are created as field initializers, so they exist before onCreate runs and last
	 * as long as the activity instance.
	 */
	private Handler sendCodeHandler = new SendCodeResultHandler(this);
	private Handler checkCodeHandler = new VerifyCodeResultHandler(this);

	/**
	 * Walks every interface and each of its addresses in enumeration order and returns the first
	 * address that is not loopback and whose text form is IPv4. A device that has only loopback
	 * and IPv6 addresses gets null. A SocketException is swallowed and also yields null.
	 */
	public String getLocalIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
					.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						if (InetAddressUtils.isIPv4Address(inetAddress
								.getHostAddress())) {
							return inetAddress.getHostAddress().toString();
						}
					}
				}
			}
		} catch (SocketException ex) {
		}
		return null;
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_check_phone_code);
	}

	@Override
	public void init() {
		phoneInput = (EditText) findViewById(R.id.check_phone_input);
		agreementText = (TextView) findViewById(R.id.check_phone_agreement);
		agreeCheckBox = (CheckBox) findViewById(R.id.check_phone_agree);

		// The offsets below are character indices into this exact 21-character string. Ranges 0–11
		// and 15–16 get one colour, while 11–15 and 16–20 get the other colour plus the two
		// clickable spans. The final character at index 20 stays unstyled, so editing the text
		// means recomputing every offset.
		SpannableString ss = new SpannableString("勾选即表示同意示例应用用户协议和隐私政策。");
		userAgreementSpan = new UserAgreementSpan(this, "");
		privacyPolicySpan = new PrivacyPolicySpan(this, "");
		ss.setSpan(new ForegroundColorSpan(getResources()
				.getColor(R.color.blue_threetwo)), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(getResources()
				.getColor(R.color.blue_threetwo)), 15, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(getResources()
				.getColor(R.color.blue_sixeight)), 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new ForegroundColorSpan(getResources()
				.getColor(R.color.blue_sixeight)), 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(userAgreementSpan, 11, 15,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(privacyPolicySpan, 16, 20,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreementText.setText(ss);
		// Without LinkMovementMethod the clickable spans would still be drawn but would never
		// receive taps.
		agreementText.setMovementMethod(LinkMovementMethod.getInstance());

		codeInput = (EditText) findViewById(R.id.check_phone_code_input);
		sendCodeButton = (BootstrapButton) findViewById(R.id.check_phone_getcode);
		tipIcon = (ImageView) findViewById(R.id.top_actionbar_back);
		tipIcon.setVisibility(View.VISIBLE);
		registerButton = (BootstrapButton) findViewById(R.id.check_phone_register);

		registerLabel = (TextView)findViewById(R.id.top_actionbar_title);
		registerLabel.setText("注册");

		tipIcon.setOnClickListener(new CloseActivityClickListener(this));
		registerButton.setOnClickListener(new SubmitPhoneCodeClickListener(this));
		// The box is checked before its listener is attached, so this initial state does not fire
		// AgreementCheckedChangeListener.
		agreeCheckBox.setChecked(true);
		agreeCheckBox.setOnCheckedChangeListener(new AgreementCheckedChangeListener(this));
		sendCodeButton.setOnClickListener(new GetCodeClickListener(this));
		phoneInput.setOnKeyListener(new CodeCountdownResetKeyListener(this));

		// Each input is paired with the button that follows it in the flow: the phone field with
		// the send button, and the code field with the register button.
		Utility.bankCardNumAddSpace(phoneInput, sendCodeButton, this, 11, 3,
				8, 14);
		Utility.bankCardNumAddSpace(codeInput, registerButton, this, 6, 8, 10,
				14);
	}

	/**
	 * The countdown starts before the request is posted, so the button counts down even if the
	 * request fails. mobile and ip are added to the shared map from BaseActivity, so any entries
	 * already in it are sent too, and the reply arrives at sendCodeHandler as a CheckCodeResp.
	 */
	private void sendVerificationCode() {
		countDownTimer = new BootrapCount(this, 60000, 1000, sendCodeButton);
		countDownTimer.start();
		map.put("mobile", phone);
		map.put("ip", ip);
		CommonController.getInstance().postNoToken(
				"http://api.shop.example/Sendmessage/sms", map, this,
				sendCodeHandler, CheckCodeResp.class);
	}

	@Override
	public void onBackPressed() {
		// super runs first, and then the ScreenManager entry pushed in onCreate is popped.
		super.onBackPressed();
		ScreenManager.getScreenManager().popActivity(this);
	}

	// Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
	// value it stored.
	public static EditText getPhoneInput(DzCheckPhoneCodeActivity activity) {
		return activity.phoneInput;
	}

	public static EditText getCodeInput(DzCheckPhoneCodeActivity activity) {
		return activity.codeInput;
	}

	public static BootstrapButton getSendCodeButton(DzCheckPhoneCodeActivity activity) {
		return activity.sendCodeButton;
	}

	public static BootrapCount getCountDownTimer(DzCheckPhoneCodeActivity activity) {
		return activity.countDownTimer;
	}

	public static String getPhone(DzCheckPhoneCodeActivity activity) {
		return activity.phone;
	}

	public static String setPhone(DzCheckPhoneCodeActivity activity, String phone) {
		activity.phone = phone;
		return phone;
	}

	public static String getCode(DzCheckPhoneCodeActivity activity) {
		return activity.code;
	}

	public static String setCode(DzCheckPhoneCodeActivity activity, String code) {
		activity.code = code;
		return code;
	}

	public static CheckBox getAgreeCheckBox(DzCheckPhoneCodeActivity activity) {
		return activity.agreeCheckBox;
	}

	public static boolean isAgreeChecked(DzCheckPhoneCodeActivity activity) {
		return activity.agreeChecked;
	}

	public static boolean setAgreeChecked(DzCheckPhoneCodeActivity activity, boolean agreeChecked) {
		activity.agreeChecked = agreeChecked;
		return agreeChecked;
	}

	/**
	 * Exposes the private send routine so the send-code listener can start the countdown and the
	 * request.
	 */
	public static void triggerSendCode(DzCheckPhoneCodeActivity activity) {
		activity.sendVerificationCode();
	}

	public static void openTargetActivity(DzCheckPhoneCodeActivity activity, Class<?> cls) {
		activity.openActivity(cls);
	}

	public static Handler getCheckCodeHandler(DzCheckPhoneCodeActivity activity) {
		return activity.checkCodeHandler;
	}

	// request params are the map of BaseActivity
	public static LinkedHashMap<String, String> getFormMap(DzCheckPhoneCodeActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getPostMap(DzCheckPhoneCodeActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getRequestMap(DzCheckPhoneCodeActivity activity) {
		return activity.map;
	}
}
