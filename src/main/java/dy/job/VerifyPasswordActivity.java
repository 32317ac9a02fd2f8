/*
 * Shows a page after a registration step. Up to three lines of text come from the "one", "two" and
 * "three" extras; an empty or missing extra keeps the layout's own text. On small screens the
 * image is shrunk to 80dp and centred. The submit button goes on to PersonalInfoNextClickListener
 * and the back button to VerifyPasswordCloseClickListener. The system back key finishes this
 * screen, starts MainActivity and removes the activity from the ScreenManager stack.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.util.Common;
import dy.util.ScreenManager;

import unnamed.PersonalInfoNextClickListener;
import unnamed.VerifyPasswordCloseClickListener;

public class VerifyPasswordActivity extends BaseActivity {

	private ImageView imageView;
	private BootstrapButton submitButton, backButton;
	private TextView titleView;
	private TextView line1View;
	private TextView line2View;
	private TextView line3View;
	private String one, two, three;
	private int screenWidth, screenHeight;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
	}
	@Override
	public void init() {
		one = getIntent().getStringExtra("one");
		two = getIntent().getStringExtra("two");
		three = getIntent().getStringExtra("three");
		line1View = (TextView)findViewById(R.id.line1);
		line2View = (TextView)findViewById(R.id.line2);
		line3View = (TextView)findViewById(R.id.line3);
		imageView = (ImageView)findViewById(R.id.vertify_password_img);
		imageView = (ImageView)findViewById(R.id.vertify_password_img);
		DisplayMetrics dm = new DisplayMetrics(); 
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// Logs the measured screen size under the "aab" tag.
		Log.i("aab", "widthPixels = "+screenWidth);
		Log.i("aab", "heightPixels = "+screenHeight);
		// 小屏幕上缩小并居中图片
		if (screenWidth <= 480 || screenHeight <= 800) {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					Common.dip2px(this, 80.0F), Common.dip2px(this, 80.0F));
			// Equal left and right margins centre the image horizontally; if 80dp is 120 px, a 480
			// px wide screen gives 180 px on each side.
			int left = (screenWidth - Common.dip2px(this, 80.0F))/2;
			int top = Common.dip2px(this, 98.0F);
			int right = (screenWidth - Common.dip2px(this, 80.0F))/2;
			int bottom = 0;
			layoutParams.setMargins(left, top, right, bottom);
			imageView.setLayoutParams(layoutParams);
		}
		
		String str = "<font color=\"#999999\">"
				+ "完善简历即可参加抽奖"
				+ "<br/>抽取iPhone6+100元现金<br/>"
				+ "</font><font color=\"#ff598f\">"
				+ "亲，中奖率100%!";
		// Each line is replaced only when its extra is non-empty, so missing extras keep the
		// layout's own text.
		if (!TextUtils.isEmpty(one)) {
			line1View.setText(one);
		}
		if (!TextUtils.isEmpty(two)) {
			line2View.setText(two);
		}
		if (!TextUtils.isEmpty(three)) {
			line3View.setText(three);
		}
		submitButton = (BootstrapButton)findViewById(R.id.register_sign_up_btn);
		backButton = (BootstrapButton)findViewById(R.id.password_back_btn);
		titleView = (TextView)findViewById(R.id.center_title_text);
		titleView.setText("注  册");
		submitButton.setOnClickListener(new PersonalInfoNextClickListener(this));
		backButton.setOnClickListener(new VerifyPasswordCloseClickListener(this));
		
	}
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_vertify_password);
	}
	
	@Override
	public void onBackPressed() {
		// super finishes this activity first, then MainActivity is started and the activity is
		// popped from the stack it joined in onCreate.
		super.onBackPressed();
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		ScreenManager.getScreenManager().popActivity(this);
	}

}
