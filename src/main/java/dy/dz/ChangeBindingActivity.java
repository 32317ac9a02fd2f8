/*
 * Confirms the currently bound phone number with an SMS code, as the first step of changing it.
 * The number arrives in the "user_phone" extra and is shown in a field that cannot take focus.
 * sendCode starts a 60-second countdown on the send button and asks the server to text the number
 * in phoneNumber, and verifyPhone posts the number and the typed code to be checked. Replies go to
 * sendCodeHandler and verifyHandler, and the listener classes reach the private state through the
 * static accessors at the end.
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

import unnamed.ChangeBindingCodeHandler;
import unnamed.ChangeBindingVerifyHandler;
import unnamed.ChangeBindingBackClickListener;
import unnamed.ChangeBindingSubmitClickListener;
import unnamed.ChangeBindingPhoneSubmitClickListener;

/**
 * 绑定手机验证码
 *
 */
public class ChangeBindingActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleView;
    private EditText phoneInput;
    private EditText codeInput;
    private BootstrapButton sendCodeButton;
    private BootstrapButton nextButton;
    private String oldPhone;
    /**
     * Starts as an empty string and is read and written only through getTempValue and
     * setTempValue.
     */
    private String tempValue = "";
    /**
     * Assigned only by verifyPhone and setPhoneNumber. sendCode reads this field rather than the
     * input, so it posts whatever value the field holds at that moment.
     */
    private String phoneNumber;
    private String verifyCode;
    private Handler sendCodeHandler = new ChangeBindingCodeHandler(this);
    private Handler verifyHandler = new ChangeBindingVerifyHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_change_binding);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加Activity方法
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化
     *
     */
    @Override
    public void init() {
        oldPhone = getIntent().getStringExtra("user_phone");
        phoneInput = (EditText) findViewById(R.id.et_phone_number);// 手机号
        // Not focusable, so the prefilled current number cannot be edited; verifyPhone still reads
        // it back from this field.
        phoneInput.setFocusable(false);
        phoneInput.setText(oldPhone);
        sendCodeButton = (BootstrapButton) findViewById(R.id.bt_change_bind_code);// 发送验证码
        nextButton = (BootstrapButton) findViewById(R.id.btn_change_binding);// 下一步
        codeInput = (EditText) findViewById(R.id.et_phone_code);// 验证码
        backButton = (ImageView) findViewById(R.id.old_close_btn);// 返回
        backButton.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.header_tittle);// 标题
        titleView.setText("验证手机号");
        backButton.setOnClickListener(new ChangeBindingBackClickListener(this));
        nextButton.setFocusable(true);
        nextButton.setEnabled(true);
        nextButton.setOnClickListener(new ChangeBindingSubmitClickListener(this));
        sendCodeButton.setEnabled(true);
        sendCodeButton.setFocusable(true);

        sendCodeButton.setOnClickListener(new ChangeBindingPhoneSubmitClickListener(this));
    }

    /**
     * 发送验证码
     *
     */
    private void sendCode() {
        // A total of 60 * 1000 ms with a 1000 ms step gives 60 ticks on the send button; the
        // countdown starts before the request is sent, whatever the reply turns out to be.
        new BootrapCount(ChangeBindingActivity.this, 60 * 1000, 1000,
                sendCodeButton).start();
        // Writes into the inherited map, so keys set by earlier calls stay in it; the SMS request
        // goes out through postNoToken, unlike the check in verifyPhone.
        map.put("mobile", phoneNumber);
        CommonController.getInstance().postNoToken(
                "http://api.recruit.example/" + "Sendmessage/sms", map, this,
                sendCodeHandler, CheckCodeResp.class);
    }

    /**
     * 验证手机号及验证码
     *
     */
    private void verifyPhone() {
        // Every space is removed, so "123 4567 8901" becomes "12345678901", and the result is kept
        // in phoneNumber for later sendCode calls.
        phoneNumber = phoneInput.getText().toString().trim()
                .replaceAll(" ", "");
        if (TextUtils.isEmpty(phoneNumber)) {
            MentionUtil.showToast(ChangeBindingActivity.this, "手机号不能为空");
            return;
        }
        // Each empty field stops here with its own toast; the phone is checked first, so an empty
        // phone hides an empty code.
        verifyCode = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            MentionUtil.showToast(ChangeBindingActivity.this, "验证码不能为空");
            return;
        }
        map.put("mobile", phoneNumber);
        map.put("mCode", verifyCode);
        // Uses post rather than postNoToken, sending mobile and mCode, and the reply goes to
        // verifyHandler parsed as BaseBean.
        CommonController.getInstance().post(
                "http://api.recruit.example/" + "company/CheckReplaceMobile", map, this,
                verifyHandler, BaseBean.class);
    }

    // Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
    // value it stored.
    public static EditText getPhoneInput(ChangeBindingActivity activity) {
        return activity.phoneInput;
    }

    public static EditText getCodeInput(ChangeBindingActivity activity) {
        return activity.codeInput;
    }

    public static String getPhoneNumber(ChangeBindingActivity activity) {
        return activity.phoneNumber;
    }

    public static String setPhoneNumber(ChangeBindingActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static String getTempValue(ChangeBindingActivity activity) {
        return activity.tempValue;
    }

    public static String setTempValue(ChangeBindingActivity activity, String tempValue) {
        activity.tempValue = tempValue;
        return tempValue;
    }

    public static void runSendCode(ChangeBindingActivity activity) {
        activity.sendCode();
    }

    public static void runVerify(ChangeBindingActivity activity) {
        activity.verifyPhone();
    }
}
