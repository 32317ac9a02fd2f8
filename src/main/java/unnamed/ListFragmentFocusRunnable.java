/*
 * Tells the ListFragment's list view that a focusable view is available, passing the list itself,
 * so the list can take focus when this runnable runs.
 */
package unnamed;

import android.support.v4.app.ListFragment;

public class ListFragmentFocusRunnable implements Runnable {
    final ListFragment fragment;

    public ListFragmentFocusRunnable(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mList.focusableViewAvailable(fragment.mList);
    }
}
