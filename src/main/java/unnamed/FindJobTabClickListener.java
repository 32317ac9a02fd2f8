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
			// Does nothing when "dytwo" is already visible, so repeated taps are harmless.
			if (activity.getSupportFragmentManager().findFragmentByTag("dytwo") == null
					|| !activity.getSupportFragmentManager()
							.findFragmentByTag("dytwo").isVisible()) {
				if (activity.fjf == null) {
					activity.fjf = new FindJobFragment();
				}
				FragmentTransaction transaction = activity
						.getSupportFragmentManager().beginTransaction();
				// This hides the previous fragment, so it must run before currentFragment changes.
				transaction.hide(activity.currentFragment);
				CurrentBottomState_DY.changeBottomButtonsState_DY(
						activity,
						2);
				activity.currentFragment = activity.fjf;

				// isAdded() stays false until the commit runs, so the flag also stops a second add
				// of the same tag.
				if (!activity.fjf.isAdded()
						&& !activity.haveAddedFindjob) {
					transaction.add(R.id.frameLayout1,
							activity.fjf, "dytwo");
					activity.haveAddedFindjob = true;
				}
				transaction.show(activity.fjf).commit();
			}
		}
	}
