package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.LoginNewActivity;
import dy.dz.MyAccountActivity;
import dy.dz.fragment.HomeFragment;
import dy.util.SharedPreferenceUtil;

/**
 * Opens the account screen for a logged-in user. Otherwise it opens the login screen and returns
 * without opening the account screen.
 */
public class AccountClickListener
        implements View.OnClickListener {
    @Override
    public void onClick(View paramView) {
        if (!SharedPreferenceUtil.isLogin(fragment.context)) {
            Intent localIntent = new Intent(fragment.context, LoginNewActivity.class);
            fragment.startActivity(localIntent);
            return;
        }
        Intent localIntent = new Intent(fragment.activity, MyAccountActivity.class);
        fragment.startActivity(localIntent);
    }

    public AccountClickListener(HomeFragment paramFragmentV4) {
        fragment = paramFragmentV4;
    }

    final HomeFragment fragment;
}
