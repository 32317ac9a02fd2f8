/*
 * Login screen. onCreate registers the activity with ScreenManager. init fills the phone field
 * from the "user_phone" extra, wires the login, register and reset-password listeners, and passes
 * the password field and login button to Utility.passwordAddSpace. The unnamed listener and
 * handler classes work through the static accessors: they read the two input fields, store the
 * entered phone number and password, set the passwordVisible and loginPending flags and fetch
 * loginHandler.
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

import dy.job.BaseActivity;
import dy.util.ScreenManager;
import dy.util.Utility;

import unnamed.CheckCodeHandler;
import unnamed.BackClickListener;
import unnamed.LoginClickListener;
import unnamed.RegisterClickListener;
import unnamed.ResetPasswordClickListener;

public class LoginNewActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backImage;
    private EditText phoneEdit;
    private EditText passwordEdit;
    /**
     * Starts true; outside this class it changes only through setPasswordVisible.
     */
    private boolean passwordVisible = true;
    private boolean loginPending = false;
    private BootstrapButton loginButton;
    /**
     * phoneNumber and password stay null until set through their setters; nothing in this class
     * copies the edit fields into them.
     */
    private String phoneNumber;
    private String password;
    private String userPhone;
    private TextView helpText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);

    }

    /**
     * Created at construction and handed out by getLoginHandler.
     */
    private Handler loginHandler = new CheckCodeHandler(this);

    @Override
    public void init() {
        userPhone = getIntent().getStringExtra("user_phone");
        titleView = (TextView) findViewById(R.id.title_text_view);
        titleView.setText("登录");
        backImage = (ImageView) findViewById(R.id.back_image);
        // The back image is hidden here, but a click listener is still attached to it.
        backImage.setVisibility(View.GONE);
        backImage.setOnClickListener(new BackClickListener(this));
        phoneEdit = (EditText) findViewById(R.id.login_phone_number_edit);
        passwordEdit = (EditText) findViewById(R.id.password_edit);
        loginButton = (BootstrapButton) findViewById(R.id.login_text);
        // The phone field is prefilled only when the extra is present and non-empty; otherwise it
        // keeps what the layout gives it.
        if (!TextUtils.isEmpty(userPhone)) {
            phoneEdit.setText(userPhone);

        }
        loginButton.setOnClickListener(new LoginClickListener(this));
        Utility.passwordAddSpace(passwordEdit, loginButton, this, 12, 5);
        findViewById(R.id.register_text).setOnClickListener(new RegisterClickListener(this));
        helpText = (TextView) findViewById(R.id.btn_password);
        helpText.setOnClickListener(new ResetPasswordClickListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_login_new);
    }

    // Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
    // value it stored.
    public static EditText getPhoneEdit(LoginNewActivity activity) {
        return activity.phoneEdit;
    }

    public static EditText getPasswordEdit(LoginNewActivity activity) {
        return activity.passwordEdit;
    }

    public static String getPhoneNumber(LoginNewActivity activity) {
        return activity.phoneNumber;
    }

    public static String setPhoneNumber(LoginNewActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static String getPassword(LoginNewActivity activity) {
        return activity.password;
    }

    public static String setPassword(LoginNewActivity activity, String password) {
        activity.password = password;
        return password;
    }

    public static boolean isPasswordVisible(LoginNewActivity activity) {
        return activity.passwordVisible;
    }

    public static boolean setPasswordVisible(LoginNewActivity activity, boolean passwordVisible) {
        activity.passwordVisible = passwordVisible;
        return passwordVisible;
    }

    public static boolean isLoginPending(LoginNewActivity activity) {
        return activity.loginPending;
    }

    public static boolean setLoginPending(LoginNewActivity activity, boolean loginPending) {
        activity.loginPending = loginPending;
        return loginPending;
    }

    public static Handler getLoginHandler(LoginNewActivity activity) {
        return activity.loginHandler;
    }

    /**
     * This accessor and the next two do the same thing: each starts cls through BaseActivity's
     * openActivity.
     */
    public static void openTargetActivity(LoginNewActivity activity, Class<?> cls) {
        activity.openActivity(cls);
    }

    public static void openAltActivity(LoginNewActivity activity, Class<?> cls) {
        activity.openActivity(cls);
    }

    public static void openNextActivity(LoginNewActivity activity, Class<?> cls) {
        activity.openActivity(cls);
    }
}
