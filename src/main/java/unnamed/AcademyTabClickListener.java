/*
 * Shows the academy tab in MainActivity's fragment container. The fragment is created on first use
 * and kept in the activity, and the previously current fragment is hidden rather than removed. The
 * bottom bar is set to state 3, and one committed transaction hides the old tab and shows this
 * one.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.fragment.AcademyFragment;
import dy.job.MainActivity;
import dy.job.R;
import dy.util.CurrentBottomState_DY;

public class AcademyTabClickListener implements View.OnClickListener {

		final  MainActivity activity;

		public AcademyTabClickListener(MainActivity activity) {
			this.activity=activity;
		}

		@Override
		public void onClick(View v) {
			if (activity.getSupportFragmentManager()
					.findFragmentByTag("dythree") == null
					|| !activity.getSupportFragmentManager()
							.findFragmentByTag("dythree").isVisible()) {
				if (MainActivity.getAcademyFragment(activity) == null) {
					MainActivity.setAcademyFragment(activity, new AcademyFragment());
				}
				FragmentTransaction transaction = activity
						.getSupportFragmentManager().beginTransaction();
				transaction.hide(MainActivity.getCurrentFragment(activity));
				CurrentBottomState_DY.changeBottomButtonsState_DY(
						activity,
						3);
				MainActivity.setCurrentFragment(activity, MainActivity.getAcademyFragment(activity));
				// Adding needs both isAdded and the activity's flag to be false. The flag is set
				// at once, while isAdded only turns true once the committed transaction has run.
				if (!MainActivity.getAcademyFragment(activity).isAdded()
						&& !MainActivity.isAcademyAdded(activity)) {
					transaction.add(R.id.fragment_container, MainActivity.getAcademyFragment(activity),
							"dythree");
					MainActivity.setAcademyAdded(activity, true);
				}
				transaction.show(MainActivity.getAcademyFragment(activity)).commit();
			}
		}
	}
