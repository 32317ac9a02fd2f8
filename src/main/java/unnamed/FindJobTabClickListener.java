/*
 * Shows the find-job tab when its bottom button is tapped, following the same hide, mark and show
 * sequence as the other tab listeners, with bottom state 2 and fragment tag "dytwo".
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.fragment.FindJobFragment;
import dy.job.MainActivity;
import dy.job.R;
import dy.util.CurrentBottomState_DY;

public class FindJobTabClickListener implements View.OnClickListener {

		final  MainActivity activity;

		public FindJobTabClickListener(MainActivity activity) {
			this.activity=activity;
		}

		@Override
		public void onClick(View v) {
			// Nothing happens when the "dytwo" fragment exists and is visible, so tapping the open
			// tab does not hide and re-show it.
			if (activity.getSupportFragmentManager().findFragmentByTag("dytwo") == null
					|| !activity.getSupportFragmentManager()
							.findFragmentByTag("dytwo").isVisible()) {
				if (MainActivity.getFindJobFragment(activity) == null) {
					MainActivity.setFindJobFragment(activity, new FindJobFragment());
				}
				FragmentTransaction transaction = activity
						.getSupportFragmentManager().beginTransaction();
				// The old current fragment is hidden before setCurrentFragment replaces it;
				// swapping these two steps would hide the find-job fragment itself.
				transaction.hide(MainActivity.getCurrentFragment(activity));
				CurrentBottomState_DY.changeBottomButtonsState_DY(
						activity,
						2);
				MainActivity.setCurrentFragment(activity, MainActivity.getFindJobFragment(activity));

				if (!MainActivity.getFindJobFragment(activity).isAdded()
						&& !MainActivity.isFindJobAdded(activity)) {
					transaction.add(R.id.fragment_container,
							MainActivity.getFindJobFragment(activity), "dytwo");
					MainActivity.setFindJobAdded(activity, true);
				}
				transaction.show(MainActivity.getFindJobFragment(activity)).commit();
			}
		}
	}
