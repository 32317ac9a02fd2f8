/*
 * Binds a new phone number to the company account. init wires the phone and code inputs, the
 * buttons and the back icon. sendVerifyCode starts a 60-second resend countdown and requests an
 * SMS code, and submitBinding validates both fields and posts the number with the code. Both
 * requests reuse the inherited request map and report to their own handlers, while the listener
 * and handler classes reach private fields and methods through the static accessors.
 */
package dy.dz;

import dy.job.R;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.BootrapCount;
import dy.util.MentionUtil;
import dy.util.ScreenManager;
import dy.util.Utility;

import unnamed.NewBindingCodeHandler;
import unnamed.NewBindingResultHandler;
import unnamed.NewBindingBackListener;
import unnamed.NewBindingSendCodeListener;
import unnamed.NewBindingSubmitListener;

/**
 * 绑定手机
 */
public class NewBindingActivity extends BaseActivity {
	private EditText phoneEdit;
	private EditText codeEdit;
	private BootstrapButton sendCodeButton;
	private BootstrapButton submitButton;
	private String phone;
	private ImageView backView;
	private TextView titleView;
	private String code;
	/**
	 * Starts as an empty string rather than null, and only its accessors read or write it.
	 */
	private String cachedValue = "";

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_new_binding);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
	}

	@Override
	public void init() {
		phoneEdit = (EditText) this.findViewById(R.id.new_phone_num);
		sendCodeButton = (BootstrapButton) this.findViewById(R.id.send_code);
		submitButton = (BootstrapButton) this.findViewById(R.id.submit_button);
		codeEdit = (EditText) this.findViewById(R.id.verify_code);
		backView=(ImageView)findViewById(R.id.back_icon);
		backView.setVisibility(View.VISIBLE);
		this.titleView=(TextView)findViewById(R.id.tv_title);
		titleView.setText("绑定手机号");
		backView.setOnClickListener(new NewBindingBackListener(this));
		// Which action each button runs is decided by the listener class attached here, not by the
		// button's name.
		submitButton.setOnClickListener(new NewBindingSendCodeListener(this));
		sendCodeButton.setOnClickListener(new NewBindingSubmitListener(this));
		Utility.bankCardNumAddSpace(phoneEdit, sendCodeButton, this, 13, 3, 8,
				14);
		Utility.bankCardNumAddSpace(codeEdit, phoneEdit, submitButton, this, 6, 8, 10, 14);
	}

	private void sendVerifyCode() {
		// Runs 60000 ms with 1000 ms ticks on the send button, 60 ticks, and starts before the
		// request goes out whatever its outcome.
		new BootrapCount(this, 60000L, 1000L, sendCodeButton)
				.start();
		// Sends the phone currently stored in the field, which comes from setPhone or the last
		// submitBinding, not from the input. postNoToken is used, and the reply goes to
		// sendCodeHandler.
		map.put("mobile", phone);
		CommonController.getInstance().postNoToken("http://api.recruit.example/Sendmessage/sms",
				map, this, sendCodeHandler, CheckCodeResp.class);
	}

	private void submitBinding() {
		// Spaces added while typing are removed, e.g. "123 4567 8901" becomes "12345678901".
		phone = phoneEdit.getText().toString().trim().replaceAll(" ", "");
		// Checks run in order, phone then code; the first empty one shows a toast and returns
		// without sending anything.
		if(TextUtils.isEmpty(phone)){
			MentionUtil.showToast(this, "手机号不能为空");
			return;
		}
		code = codeEdit.getText().toString().trim();
		if (TextUtils.isEmpty(code)) {
			MentionUtil.showToast(this, "验证码不能为空");
			return;
		}
		// Both keys go into the shared map, so a "mobile" entry left by sendVerifyCode is replaced
		// by this value.
		map.put("mobile", phone);
		map.put("mCode", code);
		CommonController.getInstance().post("http://api.recruit.example/company/BindingMobile", map,
				this, bindHandler, BaseBean.class);
	}

	/**
	 * Both handlers are created at construction with this activity.
	 */
	private Handler sendCodeHandler = new NewBindingCodeHandler(this);
	private Handler bindHandler = new NewBindingResultHandler(this);

	// Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
	// value it stored.
	public static EditText getPhoneEdit(NewBindingActivity activity) {
		return activity.phoneEdit;
	}

	public static EditText getCodeEdit(NewBindingActivity activity) {
		return activity.codeEdit;
	}

	public static String getPhone(NewBindingActivity activity) {
		return activity.phone;
	}

	public static String setPhone(NewBindingActivity activity, String phone) {
		activity.phone = phone;
		return phone;
	}

	public static String getCachedValue(NewBindingActivity activity) {
		return activity.cachedValue;
	}

	public static String setCachedValue(NewBindingActivity activity, String cachedValue) {
		activity.cachedValue = cachedValue;
		return cachedValue;
	}

	public static void callSendVerifyCode(NewBindingActivity activity) {
		activity.sendVerifyCode();
	}

	public static void callSubmitBinding(NewBindingActivity activity) {
		activity.submitBinding();
	}
}
