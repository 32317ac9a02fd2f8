/*
 * Shows the unbind-account screen. init reads the phone number passed in the intent as user_phone
 * and HTML-escapes it into a coloured message that tells the user to contact support to unbind. It
 * then attaches click listeners to the message and the back button. A static helper converts
 * half-width characters to full-width.
 */
package dy.dz;

import dy.job.R;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.BaseActivity;
import dy.util.ScreenManager;

import unnamed.RemoveBindingCloseClickListener;
import unnamed.RemoveBindingMessageClickListener;

/** 
 * 解绑账号界面
 */
public class RemoveBindingActivity extends BaseActivity{
	private String phone;     // 需要解绑的手机号
	private TextView titleText;
	private TextView messageText;
	private ImageView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
	}

	/**
	 * 初始化
	 */
	@Override
	public void init() {
		phone=getIntent().getStringExtra("user_phone");
		
		titleText=(TextView)findViewById(R.id.tv_title_name);
		titleText.setText("解绑账号");
		messageText=(TextView)findViewById(R.id.tv_message_one);
		// String.valueOf turns a missing extra into the text null instead of throwing. htmlEncode
		// escapes the number before Html.fromHtml renders the font tags.
		String text="&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp 由于解绑后，服务器上属于您的账号<font color=\"#aeaca8\">"+TextUtils.htmlEncode(String.valueOf(phone))+"</font><font color=\"#666163\">将会被删除。为保障您的账号安全，请联系佳艺客服</font> <font color=\"#ff598f\">400-000-0000</font> <font color=\"#666163\">进行解绑";
		messageText.setText(Html.fromHtml(text));
		messageText.setOnClickListener(new RemoveBindingMessageClickListener(this));
		backButton=(ImageView)findViewById(R.id.iv_bar_cancle);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new RemoveBindingCloseClickListener(this));
	}
	
	/**
	 * 半角转换为全角
	 * @param input
	 *            String.
	 * @return 全角字符串.
	 */
	public static String ToSBC(String input) {
		char c[] = input.toCharArray();
		// A space becomes the ideographic space U+3000, and every other char below 0x7F is shifted
		// by 65248 (0xFEE0). For example 'A' (65) becomes 65313, the full-width A; all other chars
		// are copied unchanged.
		for (int i = 0; i < c.length; i++) {
			if (c[i] == ' ') {
				c[i] = '\u3000';
			} else if (c[i] < '\177') {
				c[i] = (char) (c[i] + 65248);
			}
		}
		return new String(c);
	}
	
	@Override
	public void loadViewLayout(){
		setContentView(R.layout.activity_remove_binding);
	}
	
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		finish();
	}
}
