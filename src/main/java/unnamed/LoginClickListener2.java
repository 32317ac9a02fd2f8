package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.LoginNewActivity;
import dy.dz.fragment.HomeFragment;

/**
 * Opens the login screen on every click, whether or not a user is already logged in.
 */
public class LoginClickListener2
        implements View.OnClickListener {
    @Override
    public void onClick(View paramView) {
        Intent localIntent = new Intent(fragment.context, LoginNewActivity.class);
        fragment.startActivity(localIntent);
    }

    public LoginClickListener2(HomeFragment paramFragmentV4) {
        fragment = paramFragmentV4;
    }

    final HomeFragment fragment;
}
