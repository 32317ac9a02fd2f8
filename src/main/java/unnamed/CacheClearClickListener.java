/*
 * On click, starts a CacheClearThread so the settings fragment's caches are cleared off the UI
 * thread. Each tap starts a new thread.
 */
package unnamed;

import android.view.View;

import dy.fragment.SettingFragment;

public class CacheClearClickListener implements android.view.View.OnClickListener {
    final SettingFragment fragment;

    public CacheClearClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        (new CacheClearThread(this)).start();
    }
}
