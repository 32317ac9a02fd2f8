/*
 * Offers to clear the whole recently viewed list. The confirmation dialog opens only when the item
 * list exists and holds at least one entry; otherwise the click is ignored.
 */
package unnamed;

import android.view.View;

import dy.job.RecentlyViewListActtivity;

public class ListNotEmptyActionListener
    implements android.view.View.OnClickListener
{

    final RecentlyViewListActtivity activity;

    public ListNotEmptyActionListener(RecentlyViewListActtivity recentlyviewlistacttivity)
    {
        activity = recentlyviewlistacttivity;
    }

    @Override
    public void onClick(View view)
    {
        if (RecentlyViewListActtivity.getItems(activity) != null && RecentlyViewListActtivity.getItems(activity).size() > 0)
            RecentlyViewListActtivity.showClearAllDialogFor(activity);
    }
}
