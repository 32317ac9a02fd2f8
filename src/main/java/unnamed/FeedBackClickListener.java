/*
 * On click, opens the feedback screen from the settings fragment if the user is logged in, and the
 * check-code login screen if not.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.SettingFragment;
import dy.job.CheckCodeLoginActivity;
import dy.job.FeedBackActivity;
import dy.util.SharedPreferenceUtil;

public class FeedBackClickListener implements android.view.View.OnClickListener {
    final SettingFragment fragment;

    public FeedBackClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (SharedPreferenceUtil.isLogin(fragment.activity)) {
            Intent intent = new Intent(fragment.activity, FeedBackActivity.class);
            fragment.startActivity(intent);
        } else {
            // Unlike several other login-gated listeners, this login intent carries no extra
            // naming the screen that was requested.
            Intent intent = new Intent(fragment.activity, CheckCodeLoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}
