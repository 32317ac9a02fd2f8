/*
 * On click, opens the settings screen from the fragment using its context, with no login check and
 * no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.MyFragment;
import dy.job.SettingActivity;

public class SettingClickListener2 implements android.view.View.OnClickListener {

    final MyFragment fragment;

    public SettingClickListener2(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.context, SettingActivity.class);
        fragment.startActivity(intent);
    }
}
