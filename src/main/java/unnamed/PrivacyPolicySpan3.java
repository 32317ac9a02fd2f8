/*
 * A clickable span that opens the privacy policy page in the in-app URL screen. The page title and
 * address are passed as the "title" and "url_string" extras that the screen reads.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import dy.job.UrlFragmentActivity;
import dy.job.VerifyWithoutPasswordActivity;

public class PrivacyPolicySpan3
  extends ClickableSpan
{
  final VerifyWithoutPasswordActivity activity;
  String label;
  
  public PrivacyPolicySpan3(VerifyWithoutPasswordActivity paramVerifyWithoutPasswordActivity, String paramString)
  {
    this.activity = paramVerifyWithoutPasswordActivity;
    this.label = paramString;
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity, UrlFragmentActivity.class);
    localIntent.putExtra("title", "隐私政策");
    localIntent.putExtra("url_string", "http://www.jobapp.example/index/privacyPolicy2");
    this.activity.startActivity(localIntent);
  }
  
  public void updateDrawState(TextPaint paramTextPaint)
  {
    // Turns off the underline. Because the superclass method is not called, the link colour is not
    // applied either, so the span is drawn like the surrounding text.
    paramTextPaint.setUnderlineText(false);
  }
}
