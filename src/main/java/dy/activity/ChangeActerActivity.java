/*
 * A one-tap role picker: init wires both tiles to onClick, which writes the is_dz flag, opens the
 * chosen main screen and then closes the picker.
 */
package dy.activity;

import dy.job.BaseActivity;
import dy.job.MainActivity;
import dy.job.R;

import android.view.View;

import dy.dz.DzMainActivity;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

/**
 * Chooses the side of the app on the first start: the job seeker's (MainActivity) or the
 * merchant's (DzMainActivity). The choice is kept in pref is_dz, which later starts read.
 */
public class ChangeActerActivity extends BaseActivity implements View.OnClickListener {

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_change_acter);
	}

	@Override
	public void init() {
		// Pushes this screen onto ScreenManager, as SplashActivity does with itself.
		ScreenManager.getScreenManager().pushActivity(this);
		findViewById(R.id.rlFindJob).setOnClickListener(this);
		findViewById(R.id.rlDz).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any click other than the merchant tile, such as rlFindJob, takes the job-seeker branch
		// and stores false.
		if (v.getId() == R.id.rlDz) {
			SharedPreferenceUtil.putInfoBoolean(this, "is_dz", true);
			openActivity(DzMainActivity.class);
		} else {
			SharedPreferenceUtil.putInfoBoolean(this, "is_dz", false);
			openActivity(MainActivity.class);
		}
		// Finishing takes the picker off the back stack, so Back from the main screen does not
		// return to it.
		finish();
	}
}
