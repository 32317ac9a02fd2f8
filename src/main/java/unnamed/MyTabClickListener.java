package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.fragment.MyFragment;
import dy.job.MainActivity;
import dy.job.R;
import dy.util.CurrentBottomState_DY;

public class MyTabClickListener implements View.OnClickListener {

		final  MainActivity activity;
		public MyTabClickListener(MainActivity activity){
			this.activity=activity;
			
		}

		@Override
		public void onClick(View v) {
			// Does nothing when "dyfive" is already visible, so repeated taps are harmless.
			if (activity.getSupportFragmentManager()
					.findFragmentByTag("dyfive") == null
					|| !activity.getSupportFragmentManager()
							.findFragmentByTag("dyfive").isVisible()) {
				if (activity.mf == null) {
					activity.mf = new MyFragment();
				}
				FragmentTransaction transaction = activity
						.getSupportFragmentManager().beginTransaction();
				// This hides the previous fragment, so it must run before currentFragment changes.
				transaction.hide(activity.currentFragment);
				CurrentBottomState_DY.changeBottomButtonsState_DY(
						activity, 5);
				activity.currentFragment = activity.mf;
				// isAdded() stays false until the commit runs, so the flag stops a second add
				// under "dyfive".
				if (!activity.mf.isAdded()
						&& !activity.haveAddedMy) {
					transaction.add(R.id.frameLayout1, activity.mf, "dyfive");
					activity.haveAddedMy = true;
				}
				transaction.show(activity.mf).commit();
			}
		}
	}
