/*
 * Close button of the recently viewed screen; it finishes the activity and keeps no state of its
 * own.
 */
package unnamed;

import android.view.View;

import dy.job.RecentlyViewListActtivity;

public class RecentlyViewCloseListener implements android.view.View.OnClickListener
{
    final RecentlyViewListActtivity activity;

    public RecentlyViewCloseListener(RecentlyViewListActtivity recentlyviewlistacttivity)
    {
        activity = recentlyviewlistacttivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
