/*
 * Click listener for a PositionCategoryAdapter row that passes the item at the captured position,
 * as an InviteInterviewListItem, to the adapter's event listener.
 */
package unnamed;

import android.view.View;

import dy.adapter.PositionCategoryAdapter;
import dy.bean.InviteInterviewListItem;

public class InviteClickListener implements View.OnClickListener{

    final PositionCategoryAdapter adapter;
    final int position;

    public InviteClickListener(PositionCategoryAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is fetched at click time, so position must still be within the adapter's items.
        PositionCategoryAdapter.getEventListener(adapter).eventType((InviteInterviewListItem) PositionCategoryAdapter.getItems(adapter).get(position));
    }
}
