package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.FavoriteListActtivity;
import dy.dz.LoginNewActivity;
import dy.dz.fragment.HomeFragment;
import dy.util.SharedPreferenceUtil;

/**
 * Opens the favorites list when logged in. A logged-out user gets the login screen instead, and
 * the favorites list is not opened afterwards.
 */
public class FavoriteClickListener
        implements View.OnClickListener {
    @Override
    public void onClick(View paramView) {
        if (!SharedPreferenceUtil.isLogin(fragment.context)) {
            Intent localIntent = new Intent(fragment.context, LoginNewActivity.class);
            fragment.startActivity(localIntent);
            return;
        }
        Intent localIntent = new Intent(fragment.context, FavoriteListActtivity.class);
        fragment.startActivity(localIntent);
    }

    public FavoriteClickListener(HomeFragment paramFragmentV4) {
        fragment = paramFragmentV4;
    }

    final HomeFragment fragment;
}
