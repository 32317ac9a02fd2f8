/*
 * Drives both the change-password and the forgot-password screen. init picks the titles from the
 * launching intent's flag, reads the device id and wires the listeners and input formatters, while
 * onCreate records the device's IPv4 address. sendVerifyCode starts a 60-second countdown and
 * posts the phone and that address for an SMS code to sendCodeHandler. The reset request itself is
 * built through the exposed resetHandler and map accessors. Every map accessor returns the same
 * inherited map, so entries put for one request stay for the next unless overwritten.
 */
package dy.dz;

import dy.job.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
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

import unnamed.ResetPasswordCodeHandler;
import unnamed.ResetPasswordResultHandler;
import unnamed.ResetPasswordBackListener;
import unnamed.ResetPasswordSubmitListener;
import unnamed.ResetPasswordNextListener;
import unnamed.ResetPasswordKeyListener;

public class ReSetPasswordActivity extends BaseActivity {
	private EditText phoneEdit;
	private EditText codeEdit;
	private BootstrapButton sendCodeButton;
	private String phone;
	private EditText passwordEdit;
	private BootstrapButton submitButton;
	private ImageView backView;
	private TextView titleView;
	/**
	 * savedText and verifyCode are written only through their static setters, and this class reads
	 * neither itself.
	 */
	private String savedText;
	private String localIp;
	private String source;
	private String deviceId;
	private String verifyCode;
	/**
	 * Kept in a field so getCountDown can hand the running countdown to other classes.
	 */
	private BootrapCount countDown;

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_reset_password);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		// Resolved once at creation and may be null, in which case the SMS request carries a null
		// "ip" value.
		localIp = getLocalIpAddress();
	}

	public String getLocalIpAddress() {
		try {
			// Walks every interface and its addresses and returns the first that is neither
			// loopback nor non-IPv4, so IPv6 and loopback addresses are skipped. A SocketException
			// or no match gives null.
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()
							&& InetAddressUtils.isIPv4Address(inetAddress
									.getHostAddress())) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (SocketException ex) {
		}
		return null;

	}

	@Override
	public void init() {
		// The extra "my_account_activity" equal to "1" selects the change-password texts; a
		// missing extra or any other value selects the forgot-password texts.
		source = this.getIntent().getStringExtra("my_account_activity");
		phoneEdit = (EditText) this.findViewById(R.id.phone_num);
		passwordEdit = (EditText) this.findViewById(R.id.password);
		codeEdit = (EditText) this.findViewById(R.id.verify_code);
		sendCodeButton = (BootstrapButton) this.findViewById(R.id.send_code);
		backView = (ImageView) findViewById(R.id.back_icon);
		backView.setVisibility(View.VISIBLE);
		submitButton = (BootstrapButton) this.findViewById(R.id.submit_button);
		titleView = (TextView) findViewById(R.id.tv_title);
		if (!TextUtils.isEmpty(source) && source.equals("1")) {
			titleView.setText("修改密码");
			submitButton.setText("提交修改");
		} else {
			submitButton.setText("重置密码");
			titleView.setText("找回密码");
		}

		backView.setOnClickListener(new ResetPasswordBackListener(this));
		// Read once here and exposed through getDeviceId2; getDeviceId requires the phone-state
		// permission at runtime.
		deviceId = ((TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		submitButton.setOnClickListener(new ResetPasswordSubmitListener(this));
		if (passwordEdit != null && submitButton != null) {
			Utility.passwordAddSpace(passwordEdit, submitButton, this, 20, 5);
		}
		sendCodeButton.setOnClickListener(new ResetPasswordNextListener(this));
		phoneEdit.setOnKeyListener(new ResetPasswordKeyListener(this));
		Utility.bankCardNumAddSpace(phoneEdit, sendCodeButton, this, 13, 3, 8,
				14);
		Utility.passwordAddSpace(passwordEdit, submitButton, this, 12, 5);
		Utility.bankCardNumAddSpace(codeEdit, submitButton, this, 6, 8, 10, 14);

	}

	private void sendVerifyCode() {
		// 60000 ms total with 1000 ms ticks on the send button, started before the request is
		// sent.
		countDown = new BootrapCount(this, 60000L, 1000L,
				sendCodeButton);
		countDown.start();
		// Reads phone from the field, which must have been stored through setPhone beforehand
		// because the input is not read here; localIp may be null.
		map.put("mobile", phone);
		map.put("ip", localIp);
		CommonController.getInstance().postNoToken("http://api.recruit.example/Sendmessage/sms",
				map, this, sendCodeHandler, CheckCodeResp.class);
	}

	private Handler sendCodeHandler = new ResetPasswordCodeHandler(this);
	private Handler resetHandler = new ResetPasswordResultHandler(this);

	@Override
	public void onBackPressed() {
		// After the default back handling, removes this activity from the ScreenManager stack it
		// was pushed onto in onCreate.
		super.onBackPressed();
		ScreenManager.getScreenManager().popActivity(this);
	}

	// Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
	// value it stored.
	public static EditText getPhoneEdit(ReSetPasswordActivity activity) {
		return activity.phoneEdit;
	}

	public static EditText getPasswordEdit(ReSetPasswordActivity activity) {
		return activity.passwordEdit;
	}

	public static EditText getCodeEdit(ReSetPasswordActivity activity) {
		return activity.codeEdit;
	}

	public static BootstrapButton getSendCodeButton(ReSetPasswordActivity activity) {
		return activity.sendCodeButton;
	}

	public static BootrapCount getCountDown(ReSetPasswordActivity activity) {
		return activity.countDown;
	}

	public static String getPhone(ReSetPasswordActivity activity) {
		return activity.phone;
	}

	public static String setPhone(ReSetPasswordActivity activity, String phone) {
		activity.phone = phone;
		return phone;
	}

	public static String getSavedText(ReSetPasswordActivity activity) {
		return activity.savedText;
	}

	public static String setSavedText(ReSetPasswordActivity activity, String savedText) {
		activity.savedText = savedText;
		return savedText;
	}

	public static String getVerifyCode(ReSetPasswordActivity activity) {
		return activity.verifyCode;
	}

	public static String setVerifyCode(ReSetPasswordActivity activity, String verifyCode) {
		activity.verifyCode = verifyCode;
		return verifyCode;
	}

	public static String getDeviceId2(ReSetPasswordActivity activity) {
		return activity.deviceId;
	}

	public static void callSendVerifyCode(ReSetPasswordActivity activity) {
		activity.sendVerifyCode();
	}

	public static Handler getResetHandler(ReSetPasswordActivity activity) {
		// Lets another class post the reset request so the reply reaches
		// ResetPasswordResultHandler.
		return activity.resetHandler;
	}

	// request params are the map of BaseActivity
	public static LinkedHashMap<String, String> getMap(ReSetPasswordActivity activity) {
		// All five map accessors return the same map object, e.g. after sendVerifyCode getResetMap
		// still holds "mobile" and "ip".
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSmsMap(ReSetPasswordActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getResetMap(ReSetPasswordActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSubmitMap(ReSetPasswordActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getBindMap(ReSetPasswordActivity activity) {
		return activity.map;
	}
}
