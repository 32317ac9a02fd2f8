/*
 * Forwards an item click from an AdapterView to the ListFragment's onListItemClick with the same
 * arguments. This lets a plain OnItemClickListener drive the fragment's list callback.
 */
package unnamed;

import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ListFragmentItemClickListener implements AdapterView.OnItemClickListener {
    final ListFragment fragment;

    public ListFragmentItemClickListener(ListFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The cast assumes the listener is attached to a ListView. Any other AdapterView throws
        // ClassCastException.
        fragment.onListItemClick((ListView) parent, view, position, id);
    }
}
