/*
 * Shows the app's about page. Creating it posts a request for the about-us data through
 * CommonController with the inherited map, and the reply goes to AboutUsHandler. init() shows the
 * version and title and gives each row its own click listener.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.AboutUsResp;
import dy.controller.CommonController;
import dy.util.Common;

import unnamed.AboutUsFinishListener;
import unnamed.AboutUsFirstRowListener;
import unnamed.AboutUsFunctionListener;
import unnamed.AboutUsHandler;
import unnamed.IntroductionClickListener;
import unnamed.PrivacyPolicyClickListener;

public class AboutUsActivity extends BaseActivity {
	private Handler responseHandler = new AboutUsHandler(this);
	private TextView titleText, versionText;
	private ImageView backButton;
	/**
	 * Static, so one stored response is shared by every instance of this screen and outlives any
	 * single one; the handler code reaches it through the static getter and setter.
	 */
	private static AboutUsResp aboutUsResp;
	public static AboutUsResp getAboutUsResp() {
		return aboutUsResp;
	}

	/**
	 * Returns the value it stores, so a caller can assign and use it in one expression.
	 */
	public static AboutUsResp setAboutUsResp(AboutUsResp aboutUsResp) {
		AboutUsActivity.aboutUsResp = aboutUsResp;
		return aboutUsResp;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The reply is parsed into AboutUsResp and sent to responseHandler rather than returned
		// here.
		CommonController.getInstance().post(
				"http://api.service.example/User/getAboutUsList", map, this,
				responseHandler, AboutUsResp.class);

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.about_us);
	}

	@Override
	public void init() {
		String currentVersion = Common.getVersionName(this);
		versionText = (TextView)findViewById(R.id.version_text);
		// The version name gets a "V" prefix, so "2.3" is shown as "V2.3".
		versionText.setText("V" + currentVersion);
		titleText =  (TextView)findViewById(R.id.title_text);
		titleText.setText("关于示例应用");
		backButton = (ImageView)findViewById(R.id.left_image);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new AboutUsFinishListener(this));
		findViewById(R.id.job_lab_rel).setOnClickListener(new AboutUsFirstRowListener(this));
		findViewById(R.id.settings).setOnClickListener(new IntroductionClickListener(this));
		findViewById(R.id.function).setOnClickListener(new AboutUsFunctionListener(this));
		findViewById(R.id.message).setOnClickListener(new PrivacyPolicyClickListener(this));
	}
}
