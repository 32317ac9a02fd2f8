/*
 * A clickable span for the privacy policy text on the phone code screen. It draws without an
 * underline, and a tap opens UrlFragmentActivity with the policy title and page address as extras.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import dy.dz.DzCheckPhoneCodeActivity;
import dy.job.UrlFragmentActivity;

public class PrivacyPolicySpan extends ClickableSpan {

	final DzCheckPhoneCodeActivity activity;
	String text;


	public PrivacyPolicySpan(DzCheckPhoneCodeActivity activity, String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void updateDrawState(TextPaint textPaint) {
		// Only the underline is set here; super is not called, so ClickableSpan's link color is
		// not applied either.
		textPaint.setUnderlineText(false);
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, UrlFragmentActivity.class);
		intent.putExtra("title", "隐私政策");
		intent.putExtra("url_string", "http://www.jobapp.example/Index/privacyPolicy");
		activity.startActivity(intent);
	}
}
