/*
 * Presents header views, then the wrapped adapter's items, then footer views as one flat list. A
 * position is mapped by first checking it against the header count, then subtracting that count
 * and checking against the wrapped count, with the rest indexing the footers. Header and footer
 * entries answer from their FixedViewInfo (view, data, isSelectable), while wrapped entries are
 * forwarded to the inner adapter. The header and footer lists are the caller's own lists, kept by
 * reference, so removeHeader and removeFooter edit them in place and then recompute
 * allItemsEnabled.
 */
package dy.prinst.internal;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

/**
 * ListAdapter used when a ListView has header views. This ListAdapter
 * wraps another one and also keeps track of the header views and their
 * associated data objects.
 */
public class PLA_HeaderViewListAdapter implements WrapperListAdapter, Filterable {

    // These are the ArrayList's passed in the constructor.
    ArrayList<PLA_ListView.FixedViewInfo> headers;
    ArrayList<PLA_ListView.FixedViewInfo> footers;

    private final ListAdapter wrappedAdapter;
    /**
     * Computed once in the constructor; a null adapter yields false because instanceof is false
     * for null, so getFilter then returns null.
     */
    private final boolean wrappedIsFilterable;

    // Used as a placeholder in case the provided info views are indeed null.
    private static final ArrayList<PLA_ListView.FixedViewInfo> EMPTY_LIST
        = new ArrayList<>();

    /**
     * True only when every header and every footer info is selectable; anything that changes
     * either list must recompute it, as both remove methods do.
     */
    boolean allItemsEnabled;

    public PLA_HeaderViewListAdapter(ArrayList<PLA_ListView.FixedViewInfo> headerViewInfos,
            ArrayList<PLA_ListView.FixedViewInfo> footerViewInfos,
            ListAdapter adapter) {
        wrappedAdapter = adapter;
        wrappedIsFilterable = adapter instanceof Filterable;

        // Null lists become the shared empty list so the size and get calls elsewhere need no null
        // checks.
        if (headerViewInfos == null) {
            headers = EMPTY_LIST;
        } else {
            headers = headerViewInfos;
        }

        if (footerViewInfos == null) {
            footers = EMPTY_LIST;
        } else {
            footers = footerViewInfos;
        }

        // Example: one unselectable footer makes this false, so areAllItemsEnabled reports false
        // even if the wrapped adapter's items are all enabled.
        allItemsEnabled = areAllSelectable(headers) && areAllSelectable
                (footers);
    }

    public int getHeadersCount() {
        return headers.size();
    }

    public int getFootersCount() {
        return footers.size();
    }

    @Override
    public boolean isEmpty() {
        // Only the wrapped adapter decides emptiness, so a list holding headers or footers but no
        // wrapped adapter still reports empty.
        return (wrappedAdapter == null || wrappedAdapter.isEmpty());
    }

    /**
     * A null or empty list counts as all selectable, so it never pulls allItemsEnabled down.
     */
    private boolean areAllSelectable(ArrayList<PLA_ListView.FixedViewInfo> infos) {
        if (infos != null) {
            for (PLA_ListView.FixedViewInfo info : infos) {
                if (!info.isSelectable) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Matches by reference identity, removes only the first match and returns false with the list
     * untouched when nothing matches.
     */
    public boolean removeHeader(View v) {
        for (int i = 0; i < headers.size(); i++) {
            if (headers.get(i).view == v) {
                headers.remove(i);
                allItemsEnabled = areAllSelectable(headers) &&
                    areAllSelectable(footers);
                return true;
            }
        }

        return false;
    }

    public boolean removeFooter(View v) {
        for (int i = 0; i < footers.size(); i++) {
            if (footers.get(i).view == v) {
                footers.remove(i);
                allItemsEnabled = areAllSelectable(headers) &&
                    areAllSelectable(footers);
                return true;
            }
        }

        return false;
    }

    @Override
    public int getCount() {
        // Example: 2 headers, 5 wrapped items and 1 footer give 8 positions, 0 to 7.
        if (wrappedAdapter != null) {
            return getFootersCount() + getHeadersCount() + wrappedAdapter.getCount();
        } else {
            return getFootersCount() + getHeadersCount();
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        if (wrappedAdapter != null) {
            return allItemsEnabled && wrappedAdapter.areAllItemsEnabled();
        } else {
            return true;
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Header (negative positions will throw an IndexOutOfBoundsException)
        int numHeaders = getHeadersCount();
        // With the 2/5/1 layout above, position 1 is header 1, position 4 becomes adjPosition 2 in
        // the wrapped adapter, and position 7 becomes adjPosition 5, which minus 5 selects footer
        // 0.
        if (position < numHeaders) {
            return headers.get(position).isSelectable;
        }

        // Adapter
        final int adjPosition = position - numHeaders;
        int adapterCount = 0;
        if (wrappedAdapter != null) {
            adapterCount = wrappedAdapter.getCount();
            if (adjPosition < adapterCount) {
                return wrappedAdapter.isEnabled(adjPosition);
            }
        }

        // Footer (off-limits positions will throw an IndexOutOfBoundsException)
        return footers.get(adjPosition - adapterCount).isSelectable;
    }

    @Override
    public Object getItem(int position) {
        // Header (negative positions will throw an IndexOutOfBoundsException)
        int numHeaders = getHeadersCount();
        if (position < numHeaders) {
            return headers.get(position).data;
        }

        // Adapter
        final int adjPosition = position - numHeaders;
        int adapterCount = 0;
        if (wrappedAdapter != null) {
            adapterCount = wrappedAdapter.getCount();
            if (adjPosition < adapterCount) {
                return wrappedAdapter.getItem(adjPosition);
            }
        }

        // Footer (off-limits positions will throw an IndexOutOfBoundsException)
        return footers.get(adjPosition - adapterCount).data;
    }

    @Override
    public long getItemId(int position) {
        int numHeaders = getHeadersCount();
        // Headers, footers and every position when there is no wrapped adapter all get id -1.
        if (wrappedAdapter != null && position >= numHeaders) {
            int adjPosition = position - numHeaders;
            int adapterCount = wrappedAdapter.getCount();
            if (adjPosition < adapterCount) {
                return wrappedAdapter.getItemId(adjPosition);
            }
        }
        return -1;
    }

    @Override
    public boolean hasStableIds() {
        return wrappedAdapter != null ? wrappedAdapter.hasStableIds() : false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Header (negative positions will throw an IndexOutOfBoundsException)
        int numHeaders = getHeadersCount();
        if (position < numHeaders) {
            return headers.get(position).view;
        }

        // Adapter
        final int adjPosition = position - numHeaders;
        int adapterCount = 0;
        if (wrappedAdapter != null) {
            adapterCount = wrappedAdapter.getCount();
            if (adjPosition < adapterCount) {
                return wrappedAdapter.getView(adjPosition, convertView, parent);
            }
        }

        // Footer (off-limits positions will throw an IndexOutOfBoundsException)
        return footers.get(adjPosition - adapterCount).view;
    }

    @Override
    public int getItemViewType(int position) {
        int numHeaders = getHeadersCount();
        // Headers and footers share the header-or-footer type, while wrapped items keep their own
        // types.
        if (wrappedAdapter != null && position >= numHeaders) {
            int adjPosition = position - numHeaders;
            int adapterCount = wrappedAdapter.getCount();
            if (adjPosition < adapterCount) {
                return wrappedAdapter.getItemViewType(adjPosition);
            }
        }

        return android.widget.AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER;
    }

    @Override
    public int getViewTypeCount() {
        // With no wrapped adapter only header-or-footer entries exist, so one type is reported.
        return wrappedAdapter != null ? wrappedAdapter.getViewTypeCount() : 1;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (wrappedAdapter != null) {
            // Observers reach only the wrapped adapter, so removing a header or footer does not
            // notify them.
            wrappedAdapter.registerDataSetObserver(observer);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (wrappedAdapter != null) {
            wrappedAdapter.unregisterDataSetObserver(observer);
        }
    }

    @Override
    public Filter getFilter() {
        return wrappedIsFilterable ? ((Filterable)wrappedAdapter).getFilter() : null;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return wrappedAdapter;
    }

}
