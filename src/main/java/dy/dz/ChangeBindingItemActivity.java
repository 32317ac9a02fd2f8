/*
 * Binds a new phone number: the user types it, requests an SMS code for it and submits both to the
 * replace endpoint. The number and code fields are each set up through Utility.bankCardNumAddSpace
 * with the views they relate to, and verifyPhone strips spaces back out before posting. sendCode
 * and verifyPhone share the phoneNumber field and the inherited map. The handlers and listeners
 * reach this state through the static accessors at the end.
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

import unnamed.ChangeBindingItemCodeHandler;
import unnamed.ChangeBindingItemVerifyHandler;
import unnamed.ChangeBindingItemBackClickListener;
import unnamed.ChangeBindingItemCodeClickListener;
import unnamed.ChangeBindingItemSubmitClickListener;

/**
 * 更换新手机验证码
 *
 */
public class ChangeBindingItemActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleView;
    private EditText phoneInput;
    private EditText codeInput;
    private BootstrapButton sendCodeButton;
    private BootstrapButton nextButton;
    /**
     * Read from the "user_phone" extra in init; unlike the first step, it is not put into any
     * field.
     */
    private String userPhone;
    private String tempValue = "";
    private String phoneNumber;
    private String verifyCode;
    private String pendingPhone;
    private Handler sendCodeHandler = new ChangeBindingItemCodeHandler(this);
    private Handler verifyHandler = new ChangeBindingItemVerifyHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_change_binding_item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加Activity方法
        ScreenManager.getScreenManager().pushActivity(this);
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        userPhone = getIntent().getStringExtra("user_phone");
        phoneInput = (EditText) findViewById(R.id.et_phone_number);// 手机号
        sendCodeButton = (BootstrapButton) findViewById(R.id.bt_change_bind_code);// 发送验证码
        nextButton = (BootstrapButton) findViewById(R.id.btn_change_binding);// 下一步
        codeInput = (EditText) findViewById(R.id.et_phone_code);// 验证码
        backButton = (ImageView) findViewById(R.id.old_close_btn);// 返回
        backButton.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.header_tittle);// 标题
        titleView.setText("更换手机号");
        backButton.setOnClickListener(new ChangeBindingItemBackClickListener(this));
        nextButton.setOnClickListener(new ChangeBindingItemCodeClickListener(this));
        sendCodeButton.setOnClickListener(new ChangeBindingItemSubmitClickListener(this));



        // The arguments are passed as they stand: the phone field is linked to the send button,
        // and the code field to both the phone field and the next button.
        Utility.bankCardNumAddSpace(phoneInput, sendCodeButton, this, 13, 3, 8, 14);
        Utility.bankCardNumAddSpace(codeInput, phoneInput, nextButton, this, 6, 8, 10, 14);

    }

    /**
     * 发送验证码
     *
     */
    private void sendCode() {
        // Counts down 60 ticks of one second on the send button, starting before the request
        // whatever the reply turns out to be.
        new BootrapCount(ChangeBindingItemActivity.this, 60 * 1000, 1000,
                sendCodeButton).start();
        // phoneNumber must already hold the new number, because this method does not read the
        // input; only verifyPhone or setPhoneNumber set it.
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
        // Removes every space the formatted field may contain, so "123 4567 8901" is sent as
        // "12345678901".
        phoneNumber = phoneInput.getText().toString().trim()
                .replaceAll(" ", "");
        if (TextUtils.isEmpty(phoneNumber)) {
            MentionUtil.showToast(ChangeBindingItemActivity.this, "手机号不能为空");
            return;
        }
        // The code is only trimmed, not stripped of inner spaces; an empty code stops here after
        // the phone check has passed.
        verifyCode = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            MentionUtil.showToast(ChangeBindingItemActivity.this, "验证码不能为空");
            return;
        }
        map.put("mobile", phoneNumber);
        map.put("mCode", verifyCode);
        // Posts the new number and its code with post, not postNoToken, and the reply goes to
        // verifyHandler parsed as BaseBean.
        CommonController.getInstance().post(
                "http://api.recruit.example/" + "company/ReplaceMobile", map, this,
                verifyHandler, BaseBean.class);
    }

    // Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
    // value it stored.
    public static EditText getPhoneInput(ChangeBindingItemActivity activity) {
        return activity.phoneInput;
    }

    public static EditText getCodeInput(ChangeBindingItemActivity activity) {
        return activity.codeInput;
    }

    public static String getPhoneNumber(ChangeBindingItemActivity activity) {
        return activity.phoneNumber;
    }

    public static String setPhoneNumber(ChangeBindingItemActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static String getPendingPhone(ChangeBindingItemActivity activity) {
        return activity.pendingPhone;
    }

    public static String getTempValue(ChangeBindingItemActivity activity) {
        return activity.tempValue;
    }

    public static String setTempValue(ChangeBindingItemActivity activity, String tempValue) {
        activity.tempValue = tempValue;
        return tempValue;
    }

    public static void runSendCode(ChangeBindingItemActivity activity) {
        activity.sendCode();
    }

    public static void runVerify(ChangeBindingItemActivity activity) {
        activity.verifyPhone();
    }
}
