/*
 * Clears the detail activity's end flag when run. EducationSaveClickListener schedules one two
 * seconds after each save click, and it runs on the Timer's own thread.
 */
package unnamed;

import dy.job.EducationDetailActivity;

import java.util.TimerTask;

class SubmitFlagResetTask extends TimerTask
{

    final EducationSaveClickListener listener;

    public void run()
    {
        EducationDetailActivity.setEndSet(listener.activity, false);
    }

    SubmitFlagResetTask(EducationSaveClickListener educationsaveclicklistener)
    {
        listener = educationsaveclicklistener;
    }
}
