/*
 * Shows whether the user's phone number is bound and offers bind, unbind and change actions. init
 * reads user_phone and is_binding from the intent. An is_binding of "1" shows the stored number
 * with bind, unbind and change visible; any other value shows a not-bound message, the hint and
 * only the bind button. The click listeners from unnamed are built with this activity, and the two
 * strings can be read back through the static accessors.
 */
package dy.dz;

import dy.job.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.job.BaseActivity;
import dy.util.ScreenManager;

import unnamed.BindingCloseClickListener;
import unnamed.BindingPhoneClickListener;
import unnamed.UnbindClickListener;

public class BindingActivity extends BaseActivity {
	// 控件
	private TextView hintText;// 提示文本
	private BootstrapButton bindButton;// 绑定手机号
	private BootstrapButton unbindButton;// 解除绑定
	private TextView phoneText;// 电话号码显示框
	private TextView changePhoneText;// 修改绑定的手机号
	private TextView titleText;
	private ImageView backButton;

	// 绑定的手机号
	private String userPhone;
	// 绑定的状态值
	private String isBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity is pushed onto ScreenManager's stack right after super.onCreate, so the
		// manager holds a reference to it from creation on.
		ScreenManager.getScreenManager().pushActivity(this);
	}

	@Override
	public void init() {
		userPhone = getIntent().getStringExtra("user_phone");// 用户手机号
		isBinding = getIntent().getStringExtra("is_binding");// 是否绑定：1，已绑定

		hintText = (TextView) findViewById(R.id.b_hint);
		bindButton = (BootstrapButton) findViewById(R.id.binding_button);
		unbindButton = (BootstrapButton) findViewById(R.id.unbinding_button);
		phoneText = (TextView) findViewById(R.id.currentNumTextView);
		changePhoneText = (TextView) findViewById(R.id.change_phone);
		//头部
		titleText = (TextView) findViewById(R.id.top_text);
		titleText.setText("绑定手机号");
		backButton = (ImageView) findViewById(R.id.findActivity_Imag);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new BindingCloseClickListener(this));
		// The caller must supply is_binding, because equals is called on it directly. Only the
		// exact string "1" counts as bound.
		if (isBinding.equals("1")) {
			bindButton.setVisibility(View.VISIBLE);
			unbindButton.setVisibility(View.VISIBLE);
			changePhoneText.setVisibility(View.VISIBLE);
			phoneText.setText(userPhone);// 显示已绑定的手机号
		} else {
			phoneText.setText("您还没有绑定手机号");
			hintText.setVisibility(View.VISIBLE);
			bindButton.setVisibility(View.VISIBLE);
			bindButton.setText("绑定手机号");
			changePhoneText.setVisibility(View.GONE);
			unbindButton.setVisibility(View.GONE);
		}
		// 以下为绑定手机号、解除绑定对应的监听
		bindButton.setOnClickListener(new BindingPhoneClickListener(this));
		// Both listeners are attached in either state. In the unbound branch the unbind button is
		// set to GONE, so it cannot receive taps there.
		unbindButton.setOnClickListener(new UnbindClickListener(this));
	}
 

	 

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.binding);
		 
	}

	// Accessors used by the listeners, handlers and adapters of unnamed/.
	public static String getUserPhone(BindingActivity activity) {
		// Both return the intent extras as read, which are null when the extra was absent.
		return activity.userPhone;
	}

	public static String getIsBinding(BindingActivity activity) {
		return activity.isBinding;
	}
}
