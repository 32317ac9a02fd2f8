/*
 * Shows the "my" tab in MainActivity's container when its bottom button is tapped. The fragment is
 * created once and reused, the old current fragment is hidden, the bottom bar is set to state 5,
 * and the fragment is added under tag "dyfive" the first time only.
 */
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
			if (activity.getSupportFragmentManager()
					.findFragmentByTag("dyfive") == null
					|| !activity.getSupportFragmentManager()
							.findFragmentByTag("dyfive").isVisible()) {
				if (MainActivity.getMyFragment(activity) == null) {
					MainActivity.setMyFragment(activity, new MyFragment());
				}
				FragmentTransaction transaction = activity
						.getSupportFragmentManager().beginTransaction();
				// The fragment that was current before this tap is hidden here, before
				// setCurrentFragment points the activity at the "my" fragment.
				transaction.hide(MainActivity.getCurrentFragment(activity));
				CurrentBottomState_DY.changeBottomButtonsState_DY(
						activity, 5);
				MainActivity.setCurrentFragment(activity, MainActivity.getMyFragment(activity));
				if (!MainActivity.getMyFragment(activity).isAdded()
						&& !MainActivity.isMyAdded(activity)) {
					transaction.add(R.id.fragment_container, MainActivity.getMyFragment(activity), "dyfive");
					MainActivity.setMyAdded(activity, true);
				}
				transaction.show(MainActivity.getMyFragment(activity)).commit();
			}
		}
	}
