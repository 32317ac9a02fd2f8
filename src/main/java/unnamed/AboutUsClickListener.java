/*
 * Opens the about-us screen when the attached view is clicked, starting it from the settings
 * fragment's activity with no login check and no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.SettingFragment;
import dy.job.AboutUsActivity;

public class AboutUsClickListener implements android.view.View.OnClickListener {
    final SettingFragment fragment;

    public AboutUsClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's activity is used as the context for the intent, and the fragment itself
        // starts the screen.
        Intent intent = new Intent(fragment.activity, AboutUsActivity.class);
        fragment.startActivity(intent);
    }
}
