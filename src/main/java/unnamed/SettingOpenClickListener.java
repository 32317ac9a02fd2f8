/*
 * On click, starts the settings screen from the fragment using its context, with no login check
 * and no extras. It behaves the same as SettingClickListener2.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.MyFragment;
import dy.job.SettingActivity;

public class SettingOpenClickListener implements android.view.View.OnClickListener {
    final MyFragment fragment;

    public SettingOpenClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.context, SettingActivity.class);
        fragment.startActivity(intent);
    }
}
