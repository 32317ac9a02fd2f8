package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.fragment.PinFragment;
import dy.job.MainActivity;
import dy.job.R;
import dy.util.CurrentBottomState_DY;

public class PinTabClickListener implements View.OnClickListener {

		final  MainActivity activity;
		public PinTabClickListener(MainActivity activity) {
			this.activity=activity;
		}

		@Override
		public void onClick(View v) {
			// Switches only when the "dyone" fragment is missing or hidden, so tapping the visible
			// tab does nothing.
			if (activity.getSupportFragmentManager()
					.findFragmentByTag("dyone") == null
					|| !activity.getSupportFragmentManager()
							.findFragmentByTag("dyone").isVisible()) {
				if (activity.ple == null) {
					activity.ple = new PinFragment();
				}
				FragmentTransaction transaction = activity
						.getSupportFragmentManager().beginTransaction();
				// The outgoing fragment must be hidden before currentFragment is reassigned below.
				transaction.hide(activity.currentFragment);
				CurrentBottomState_DY.changeBottomButtonsState_DY(
						activity,
						1);
				activity.currentFragment = activity.ple;
				// The flag keeps a second tap from adding the fragment again before the first
				// commit has run.
				if(!activity.ple.isAdded()&&!activity.haveAddedFive){
					transaction.add(R.id.frameLayout1, activity.ple,
							"dyone");
					activity.haveAddedFive=true;;
				}
				transaction.show(activity.ple).commit();
			}
		}
	}
