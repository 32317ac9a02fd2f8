package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.LoginNewActivity;
import dy.dz.fragment.HomeFragment;
import dy.job.MessageListActtivity;
import dy.util.SharedPreferenceUtil;

/**
 * Opens the message list when logged in. A logged-out user gets the login screen instead, and the
 * message list is not opened afterwards.
 */
public class MessageClickListener2
        implements View.OnClickListener {
    @Override
    public void onClick(View paramView) {
        if (!SharedPreferenceUtil.isLogin(fragment.context)) {
            Intent localIntent = new Intent(fragment.context, LoginNewActivity.class);
            fragment.startActivity(localIntent);
            return;
        }
        Intent localIntent = new Intent(fragment.activity, MessageListActtivity.class);
        fragment.startActivity(localIntent);
    }

    public MessageClickListener2(HomeFragment paramFragmentV4) {
        fragment = paramFragmentV4;
    }

    final HomeFragment fragment;
}
