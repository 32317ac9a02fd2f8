/*
 * Click listener for a GridAdapter item button. It switches on the item's t_install value and
 * calls the adapter's install, open, pause or resume action for the item at the captured position.
 */
package unnamed;

import android.view.View;

import dy.adapter.GridAdapter;

public class GridItemClickListener implements View.OnClickListener {

    final GridAdapter adapter;
    final int position;

    public GridItemClickListener(GridAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is read at click time, so the current t_install decides the action. Values 0
        // and 4 both install, and any value outside 0 to 4 does nothing.
        switch (adapter.items.get(position).t_install) {

            case 0:
            case 4:
                GridAdapter.installItem(adapter, adapter.items.get(position));
                break;
            case 1:
                GridAdapter.openItem(adapter, adapter.items.get(position));

                break;
            case 2:
                GridAdapter.pauseItem(adapter, adapter.items.get(position));
                break;
            case 3:
                GridAdapter.resumeItem(adapter, adapter.items.get(position));
                break;
            default:
                break;
        }

    }
}
