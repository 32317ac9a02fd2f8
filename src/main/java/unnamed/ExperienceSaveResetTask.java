/*
 * Clears the detail activity's posting flag so the save button accepts taps again. It runs on the
 * Timer's own thread, not the UI thread.
 */
package unnamed;

import dy.job.ExperienceDetailActivity;

import java.util.TimerTask;

class ExperienceSaveResetTask extends TimerTask {

	final ExperienceSaveClickListener owner;

	ExperienceSaveResetTask(ExperienceSaveClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		ExperienceDetailActivity.setPosting(owner.activity, false);
	}
}
