/*
 * Click handler that closes the popularity list by finishing PopularityListActtivity; it reads and
 * writes no other state.
 */
package unnamed;

import android.view.View;

import dy.job.PopularityListActtivity;

public class PopularityCloseListener implements android.view.View.OnClickListener {
    final PopularityListActtivity activity;

    public PopularityCloseListener(PopularityListActtivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
