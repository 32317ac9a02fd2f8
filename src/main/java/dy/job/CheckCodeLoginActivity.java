/*
 * Login screen that signs in with a phone number and a code. init records the caller-screen
 * extras, falls back to a fixed city id, prefills the phone, and wires the back, set-password,
 * login and voice-code controls to listeners that receive this activity. Those listeners and the
 * Handler fields share state through static accessors: the typed phone number and code, the
 * GetDidResp, the is_dz preference and the input views. getChanel separately reads a channel tag
 * from the app's manifest metadata.
 */
package dy.job;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.GetDidResp;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;

import unnamed.CheckCodeFinishClickListener;
import unnamed.CheckCodeSuccessHandler;
import unnamed.LoginClickListener4;
import unnamed.LoginDidHandler;
import unnamed.LoginSuccessHandler;
import unnamed.NextStepClickListener;
import unnamed.SendCodeHandler;
import unnamed.SetPasswordClickListener;

public class CheckCodeLoginActivity extends BaseActivity {
	private TextView titleView, setPasswordView;
	private EditText phoneInput;
	private EditText passwordInput;
	private ImageView backView;
	private BootstrapButton	loginButton;
	/**
	 * The *From fields hold intent extras keyed by caller screen names. Each is null when that
	 * extra is absent.
	 */
	private String chatFrom, oneKeyFrom, cityId, accountFrom, messageFrom,
			interviewFrom, topicFrom, walletFrom, collectFrom, recentFrom,phone;
	private int isIn;
	private String previewFrom;
	private String infoFrom;
	private boolean isDz;
	private String phoneNumber;
	private String verifyCode;
	private GetDidResp didResp;
	public static GetDidResp getDidResp(CheckCodeLoginActivity argument){
		return argument.didResp;
	}
	/**
	 * Stores and returns the response, so a handler can assign it and use it in one step.
	 * getDidResp returns null until then.
	 */
	public static GetDidResp setDidResp(CheckCodeLoginActivity argument,GetDidResp result){
		return argument.didResp=result;
	}
	/**
	 * These setters also return the stored value. They keep the number and code typed at login
	 * time for later handler steps.
	 */
	public static String setPhoneNumber(CheckCodeLoginActivity argument,String result){
		return argument.phoneNumber=result;
	}
	public static String getPhoneNumber(CheckCodeLoginActivity argument){
		return argument.phoneNumber;
	}
	public static String setVerifyCode(CheckCodeLoginActivity argument,String result){
		return argument.verifyCode=result;
	}
	public static String getVerifyCode(CheckCodeLoginActivity argument){
		return argument.verifyCode;
	}
	public static Handler getCodeHandler(CheckCodeLoginActivity argument){
		return argument.codeHandler;
	}
	public static EditText getPhoneInput(CheckCodeLoginActivity argument){
		return argument.phoneInput;
	}
	public static EditText getPasswordInput(CheckCodeLoginActivity argument){
		return argument.passwordInput;
	}
	public static boolean isDz(CheckCodeLoginActivity argument){
		return argument.isDz;
	}
	public static Handler getResetHandler(CheckCodeLoginActivity argument){
		return argument.resetHandler;
	}
	public static Handler getDidHandler(CheckCodeLoginActivity argument){
		return argument.didHandler;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity with ScreenManager's stack as soon as it is created.
		ScreenManager.getScreenManager().pushActivity(this);
		
	}

	/**
	 * All four handlers are built at construction, so they exist before init wires any listener
	 * that reaches them through the accessors.
	 */
	private Handler	loginHandler	= new SendCodeHandler(this);
	private Handler	didHandler	= new LoginDidHandler(this);
	private Handler	codeHandler	= new CheckCodeSuccessHandler(this);
	private Handler	resetHandler	= new LoginSuccessHandler(this);
	@Override
	public void init() {
		// Read once in init, defaulting to false, and exposed through isDz so the listeners can
		// branch on it.
		isDz = SharedPreferenceUtil.getInfoBoolean(this,
				"is_dz", false);
		chatFrom = getIntent().getStringExtra("ChatActivity");
		oneKeyFrom = getIntent().getStringExtra("OneKeyJobSearchActivity");
		cityId = getIntent().getStringExtra("city_id");
		
		
		// An absent or empty city_id falls back to the fixed "10000".
		if (TextUtils.isEmpty(cityId)) {
			cityId = "10000";
		}
		accountFrom = getIntent().getStringExtra("AcountActivity");
		messageFrom = getIntent().getStringExtra("MessageListActtivity");
		interviewFrom = getIntent().getStringExtra("InterviewListActivity");
		topicFrom = getIntent().getStringExtra("MyTopicListActtivity");
		walletFrom = getIntent().getStringExtra("UserWalletFragmentActivity");
		// is_in defaults to 0 when the extra is absent.
		isIn = getIntent().getIntExtra("is_in", 0);
		previewFrom = getIntent().getStringExtra("PreviewResumeActivity");
		infoFrom = getIntent().getStringExtra(
				"InputPersonalInfoFromHomeActivity");
		collectFrom = getIntent().getStringExtra("CollectActivity");
		recentFrom = getIntent().getStringExtra("RecentlyViewListActtivity");
		phone = getIntent().getStringExtra("phone");
		System.out.println("=============="+phone);
		titleView = (TextView) findViewById(R.id.tv_title_text);
		titleView.setText("登录");

		setPasswordView = (TextView) findViewById(R.id.tv_right);
		setPasswordView.setText("设置密码");
		setPasswordView.setTextSize(14f);
		phoneInput = (EditText) findViewById(R.id.et_phone_number);
		passwordInput = (EditText) findViewById(R.id.et_password);
		loginButton = (BootstrapButton) findViewById(R.id.bbtn_login);
		backView = (ImageView) findViewById(R.id.iv_back);
		backView.setVisibility(View.VISIBLE);
		// The title-bar "设置密码" text is configured and then hidden. The set-password listener sits
		// on tv_set_password in the body instead.
		setPasswordView.setVisibility(View.GONE);
		// Prefills only when a phone extra was passed, so the field otherwise stays empty.
		if(!TextUtils.isEmpty(phone))
			phoneInput.setText(phone);
			
		backView.setOnClickListener(new CheckCodeFinishClickListener(this));
		findViewById(R.id.tv_set_password).setOnClickListener(new SetPasswordClickListener(this));
		loginButton.setOnClickListener(new LoginClickListener4(this));
		findViewById(R.id.tv_voice_code).setOnClickListener(new NextStepClickListener(this));
		Utility.bankCardNumAddSpace(phoneInput, loginButton, this, 11, 3, 8, 14);
	}
	
	//获取渠道
    public String getChanel(Context paramContext)
    {
      // The default "000000" is returned when the metadata key is missing or the lookup fails.
      String channel="000000";
    	try
      {
        // If the application declares no metadata bundle, metaData is null. The resulting
        // exception is caught below, which keeps the default.
        Object localObject = paramContext.getPackageManager().getApplicationInfo(paramContext.getPackageName(), PackageManager.GET_META_DATA).metaData.get("BaiduMobAd_CHANNEL");
        if (localObject != null)
        	channel = localObject.toString();
        return channel;
      }
      catch (Exception localException)
      {
      }
      // Reached only after an exception in the lookup.
      return channel;
    }

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_login2);
	}

}
