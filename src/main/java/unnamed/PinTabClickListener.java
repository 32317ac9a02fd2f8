/*
 * Shows the pin tab when its bottom button is tapped. The fragment is created lazily, the
 * previously current fragment is hidden, the bottom bar goes to state 1, and the fragment is added
 * under tag "dyone" once and then only shown.
 */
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
			if (activity.getSupportFragmentManager()
					.findFragmentByTag("dyone") == null
					|| !activity.getSupportFragmentManager()
							.findFragmentByTag("dyone").isVisible()) {
				// The fragment object is kept in the activity across switches, so its state
				// survives while other tabs are shown.
				if (MainActivity.getPinFragment(activity) == null) {
					MainActivity.setPinFragment(activity, new PinFragment());
				}
				FragmentTransaction transaction = activity
						.getSupportFragmentManager().beginTransaction();
				transaction.hide(MainActivity.getCurrentFragment(activity));
				CurrentBottomState_DY.changeBottomButtonsState_DY(
						activity,
						1);
				MainActivity.setCurrentFragment(activity, MainActivity.getPinFragment(activity));
				if(!MainActivity.getPinFragment(activity).isAdded()&&!MainActivity.isPinAdded(activity)){
					transaction.add(R.id.fragment_container, MainActivity.getPinFragment(activity),
							"dyone");
					MainActivity.setPinAdded(activity, true);
				}
				transaction.show(MainActivity.getPinFragment(activity)).commit();
			}
		}
	}
