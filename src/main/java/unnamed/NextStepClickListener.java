/*
 * Moves from the login screen to phone verification. It picks the dz check screen or the
 * password-free verification screen by mode, passes the trimmed phone as the phone extra and
 * closes the login screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckPhoneCodeActivity;
import dy.job.CheckCodeLoginActivity;
import dy.job.VerifyWithoutPasswordActivity;

public class NextStepClickListener implements View.OnClickListener {

  final CheckCodeLoginActivity activity;

  public NextStepClickListener(CheckCodeLoginActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View v) {
    if (CheckCodeLoginActivity.isDz(activity)) {
      Intent intent = new Intent(activity, DzCheckPhoneCodeActivity.class);
      intent.putExtra("phone", CheckCodeLoginActivity.getPhoneInput(activity).getText().toString().trim());
      activity.startActivity(intent);
    } else {
      Intent intent = new Intent(activity, VerifyWithoutPasswordActivity.class);
      intent.putExtra("phone", CheckCodeLoginActivity.getPhoneInput(activity).getText().toString().trim());
      activity.startActivity(intent);
    }
    // finish runs on both branches after startActivity, so the login screen is not left behind the
    // verification screen.
    activity.finish();
  }
}
