/*
 * On click, starts the wallet screen through the fragment's activity for a logged-in user.
 * Otherwise the fragment starts the check-code login screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.MyFragment;
import dy.job.CheckCodeLoginActivity;
import dy.job.UserWalletFragmentActivity;
import dy.util.SharedPreferenceUtil;

public class WalletClickListener implements android.view.View.OnClickListener {
    final MyFragment fragment;

    public WalletClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (SharedPreferenceUtil.isLogin(fragment.context)) {
            Intent intent = new Intent(fragment.activity, UserWalletFragmentActivity.class);
            fragment.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
            // The login intent carries an extra keyed by the wallet screen's name with value "7".
            // This matches the key-and-number pairs of the other gated listeners.
            intent.putExtra("UserWalletFragmentActivity", "7");
            fragment.startActivity(intent);
        }
    }
}
