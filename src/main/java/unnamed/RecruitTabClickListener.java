/*
 * Switches the main screen to the recruit tab, or sends a user who is not logged in to
 * LoginNewActivity. RecruitFragment is created lazily and added once with the tag "dzone". Later
 * taps only hide the current fragment and show it in one committed transaction, with the bottom
 * buttons set to index 1.
 */
package unnamed;

import dy.job.R;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.dz.DzMainActivity;
import dy.dz.LoginNewActivity;
import dy.dz.fragment.RecruitFragment;
import dy.util.CurrentBottomState_DZ;
import dy.util.SharedPreferenceUtil;

public class RecruitTabClickListener implements View.OnClickListener {
    final DzMainActivity activity;

    public RecruitTabClickListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!SharedPreferenceUtil.isLogin(activity)) {
            Intent intent = new Intent(activity, LoginNewActivity.class);
            activity.startActivity(intent);
        } else {
            // When the "dzone" fragment is already visible, the method returns before any
            // transaction, so the current-fragment pointer and the bottom state stay unchanged.
            if (DzMainActivity.getFragmentManager(activity).findFragmentByTag("dzone") != null && DzMainActivity.getFragmentManager(activity).findFragmentByTag("dzone").isVisible()) {
                return;
            } else {
                if (DzMainActivity.getRecruitFragment(activity) == null) {
                    DzMainActivity.setRecruitFragment(activity, new RecruitFragment());
                }
                FragmentTransaction ft = DzMainActivity.getFragmentManager(activity).beginTransaction();
                ft.hide(DzMainActivity.getCurrentFragment(activity));
                CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 1);
                DzMainActivity.setCurrentFragment(activity, (Fragment) DzMainActivity.getRecruitFragment(activity));
                // The activity's recruit-added flag backs up isAdded: the add runs only when both
                // say absent, and the flag is set at once, so the fragment is never added twice by
                // this path.
                if (!DzMainActivity.getRecruitFragment(activity).isAdded() && !DzMainActivity.isRecruitAdded(activity)) {
                    ft.add(R.id.dz_main_content, DzMainActivity.getRecruitFragment(activity), "dzone");
                    DzMainActivity.setRecruitAdded(activity, true);
                }

                ft.show(DzMainActivity.getRecruitFragment(activity)).commit();
            }

        }
    }
}
