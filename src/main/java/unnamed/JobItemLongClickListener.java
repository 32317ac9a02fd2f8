/*
 * Handles a long press on a recently viewed row by asking the list activity to show its delete
 * dialog for that row's position. Returning true consumes the event, so no ordinary click follows.
 */
package unnamed;

import android.view.View;

import dy.job.RecentlyViewListActtivity;

class JobItemLongClickListener
    implements android.view.View.OnLongClickListener
{

    final RecentlyViewAdapter adapter;
    final int position;

    JobItemLongClickListener(RecentlyViewAdapter recentlyViewAdapter, int i)
    {
        adapter = recentlyViewAdapter;
        position = i;
    }

    @Override
    public boolean onLongClick(View view)
    {
        RecentlyViewListActtivity.showDeleteDialogFor(adapter.activity, position);
        return true;
    }
}
