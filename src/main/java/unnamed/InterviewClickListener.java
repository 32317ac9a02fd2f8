package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.InterviewActivityV2;
import dy.dz.LoginNewActivity;
import dy.dz.fragment.HomeFragment;
import dy.util.SharedPreferenceUtil;

/**
 * Opens the interview screen when logged in. A logged-out user gets the login screen instead, and
 * the interview screen is not opened afterwards.
 */
public class InterviewClickListener
        implements View.OnClickListener {
    @Override
    public void onClick(View paramView) {
        if (!SharedPreferenceUtil.isLogin(fragment.context)) {
            Intent localIntent = new Intent(fragment.context, LoginNewActivity.class);
            fragment.startActivity(localIntent);
            return;
        }
        Intent localIntent = new Intent(fragment.context, InterviewActivityV2.class);
        fragment.startActivity(localIntent);
    }

    public InterviewClickListener(HomeFragment paramFragmentV4) {
        fragment = paramFragmentV4;
    }

    final HomeFragment fragment;
}
