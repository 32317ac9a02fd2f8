/*
 * Clickable span on the registration screen. A click opens UrlFragmentActivity with a fixed title
 * and the user-agreement page address as extras. Drawing is changed so the span text has no
 * underline.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import dy.dz.RegisterNewActivity;
import dy.job.UrlFragmentActivity;

public class UserAgreementSpan2 extends ClickableSpan
{
	final RegisterNewActivity activity;
	String label;
	public UserAgreementSpan2(RegisterNewActivity activity,String label)
	{
		this.activity = activity;
		this.label = label;
	}
	
	@Override
	public void updateDrawState(TextPaint ds)
	{
		// Because super is not called, the span neither takes the link colour nor draws an
		// underline, so the text keeps its surrounding paint.
		ds.setUnderlineText(false);
	}
	
	@Override
	public void onClick(View widget)
	{
		// The extras keyed title and url_string carry the page heading and the address.
		Intent intent = new Intent(activity,UrlFragmentActivity.class);
		intent.putExtra("title","用户协议");
		intent.putExtra("url_string","http://www.shop.example/Index/userAgreement");// 用户协议界面
		activity.startActivity(intent);
	}
}
