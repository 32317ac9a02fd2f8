/*
 * Click listener on the code login screen that opens SetUPUserPasswordActivity with a plain
 * intent, carrying no extras and expecting no result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.CheckCodeLoginActivity;
import dy.job.SetUPUserPasswordActivity;

public class SetPasswordClickListener implements View.OnClickListener {

  final CheckCodeLoginActivity activity;

  public SetPasswordClickListener(CheckCodeLoginActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent(activity, SetUPUserPasswordActivity.class);
    activity.startActivity(intent);
  }
}
