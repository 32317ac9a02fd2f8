/*
 * Confirms deleting one recently viewed entry. It removes the item at the stored position,
 * refreshes the adapter, writes the shortened list back to the cache under "jobListItems" and
 * shows the empty layout once the list is empty. The dialog is dismissed in every case.
 */
package unnamed;

import android.view.View;

import dy.job.RecentlyViewListActtivity;

import java.io.Serializable;

public class RecentlyViewRemoveListener implements android.view.View.OnClickListener
{
    final RecentlyViewListActtivity activity;
    final int position;

    public RecentlyViewRemoveListener(RecentlyViewListActtivity recentlyviewlistacttivity, int i)
    {
        activity = recentlyviewlistacttivity;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        RecentlyViewListActtivity.getItems(activity).remove(position);
        RecentlyViewListActtivity.getListAdapter(activity).notifyDataSetChanged();
        // The cast requires the list returned by getItems to be Serializable.
        activity.mCache.put("jobListItems", (Serializable)RecentlyViewListActtivity.getItems(activity));
        if (RecentlyViewListActtivity.getItems(activity).size() <= 0)
        {
            RecentlyViewListActtivity.getListView(activity).setVisibility(View.GONE);
            RecentlyViewListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        }
        activity.myDialog.dismiss();
    }
}
