/*
 * Opens NearJobListNewActivity. The intent is built with the fragment's context field but started
 * through the fragment, and Fragment.startActivity throws if the fragment is not attached when
 * tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.NearJobListNewActivity;
import dy.dz.fragment.RecruitFragment;

/**
 * "Nearby" in the title bar: opens the nearby sample job posts.
 */
public class RecruitNearbyClickListener implements View.OnClickListener {

	final RecruitFragment fragment;

	public RecruitNearbyClickListener(RecruitFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.context, NearJobListNewActivity.class);
		fragment.startActivity(intent);
	}
}
