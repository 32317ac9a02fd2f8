/*
 * Switches the main screen to the home tab. HomeFragment is created on first use and added once
 * under the tag "dzfour"; after that it is only hidden and shown, in one transaction together with
 * the previous current fragment. Unlike the message and recruit tabs, this tab has no login check.
 */
package unnamed;

import dy.job.R;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.dz.DzMainActivity;
import dy.dz.fragment.HomeFragment;
import dy.util.CurrentBottomState_DZ;

public class HomeTabClickListener implements View.OnClickListener {
    final DzMainActivity activity;

    public HomeTabClickListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A visible "dzfour" fragment means home is already on screen, so the tap is ignored.
        if (DzMainActivity.getFragmentManager(activity).findFragmentByTag("dzfour") != null && DzMainActivity.getFragmentManager(activity).findFragmentByTag("dzfour").isVisible()) {
            return;
        } else {
            if (DzMainActivity.getHomeFragment(activity) == null) {
                DzMainActivity.setHomeFragment(activity, new HomeFragment());
            }
            FragmentTransaction ft = DzMainActivity.getFragmentManager(activity).beginTransaction();
            ft.hide(DzMainActivity.getCurrentFragment(activity));
            // The bottom buttons use index 4 for this tab; the recruit, select-person and message
            // tabs use 1, 2 and 3.
            CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 4);
            DzMainActivity.setCurrentFragment(activity, (Fragment) DzMainActivity.getHomeFragment(activity));
            if (!DzMainActivity.getHomeFragment(activity).isAdded() && !DzMainActivity.isDzFourAdded(activity)) {
                ft.add(R.id.dz_main_content, DzMainActivity.getHomeFragment(activity), "dzfour");
                DzMainActivity.setDzFourAdded(activity, true);
            }
            ft.show(DzMainActivity.getHomeFragment(activity)).commit();
        }

    }
}
