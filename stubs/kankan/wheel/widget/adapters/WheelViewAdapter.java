// Stands in for android-wheel's WheelViewAdapter: the items a WheelView shows.
package kankan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * This stub lacks the library's getEmptyItem and data-set observer methods.
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /** The view of item index (cachedView reused when not null), or null when index is out of range. */
    View getItem(int index, View cachedView, ViewGroup parent);
}
