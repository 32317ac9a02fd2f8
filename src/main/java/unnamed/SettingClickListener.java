package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.fragment.HomeFragment;
import dy.job.SettingActivity;

/**
 * Opens the settings screen on every click, with no login check.
 */
public class SettingClickListener
        implements View.OnClickListener {
    @Override
    public void onClick(View paramView) {
        fragment.startActivity(new Intent(fragment.activity, SettingActivity.class));
    }

    public SettingClickListener(HomeFragment paramFragmentV4) {
        fragment = paramFragmentV4;
    }

    final HomeFragment fragment;
}
