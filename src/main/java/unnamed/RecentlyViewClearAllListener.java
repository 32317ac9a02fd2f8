/*
 * Confirms clearing the recently viewed list. It removes the "jobListItems" cache entry, empties
 * the in-memory list, refreshes the adapter, swaps the list view for the empty layout and finally
 * dismisses myDialog.
 */
package unnamed;

import android.view.View;

import dy.job.RecentlyViewListActtivity;

public class RecentlyViewClearAllListener implements android.view.View.OnClickListener
{
    final RecentlyViewListActtivity activity;

    public RecentlyViewClearAllListener(RecentlyViewListActtivity recentlyviewlistacttivity)
    {
        activity = recentlyviewlistacttivity;
    }

    @Override
    public void onClick(View view)
    {
        // The cache entry is removed as well as the list, so both are empty afterwards.
        activity.mCache.remove("jobListItems");
        RecentlyViewListActtivity.getItems(activity).clear();
        RecentlyViewListActtivity.getListAdapter(activity).notifyDataSetChanged();
        RecentlyViewListActtivity.getListView(activity).setVisibility(View.GONE);
        RecentlyViewListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        activity.myDialog.dismiss();
    }
}
