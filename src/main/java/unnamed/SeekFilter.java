/*
 * Filter for SeekAdapterV1 that keeps items whose text or keywords contain the lower-cased query
 * and swaps the adapter's objects for the matches. The first run copies the adapter's objects into
 * its original values under the adapter's lock. Every later run filters that copy.
 */
package unnamed;

import android.widget.Filter;

import dy.adapter.SeekAdapterV1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SeekFilter extends Filter
{
    final SeekAdapterV1 adapter;

    private SeekFilter(SeekAdapterV1 adapter){
        super();
        this.adapter = adapter;
    }

    public SeekFilter(SeekAdapterV1 adapter, SeekAdapterV1Access access) {
        this(adapter);
    }

    @Override
    protected FilterResults performFiltering(CharSequence pattern)
    {
        FilterResults results = new FilterResults();
        if (SeekAdapterV1.getOriginalValues(adapter) == null) {
            synchronized (SeekAdapterV1.getLock(adapter)) {
                SeekAdapterV1.setOriginalValues(adapter,new ArrayList<Object>(SeekAdapterV1.getObjects(adapter)));
            }
        }
        // A null or empty pattern returns a copy of the whole snapshot, so clearing the query
        // restores every item.
        if ((pattern == null) || (pattern.length() == 0)) {
            synchronized (SeekAdapterV1.getLock(adapter)) {
                ArrayList list = new ArrayList<Object>(SeekAdapterV1.getOriginalValues(adapter));
                results.values = list;
                results.count = list.size();
            }
        } else {
            String prefixString = pattern.toString().toLowerCase();

            ArrayList list = SeekAdapterV1.getOriginalValues(adapter);
            final int count = list.size();
            // A HashSet collapses duplicates, so an item matched by several keywords appears once.
            // The set itself keeps no list order.
            final Set values = new HashSet(count);

            for (int i = 0; i < count; i++) {
                final Object item = list.get(i);
                String text = item.toString().toLowerCase();

                // Keyword sets are read by the same index i, so they must line up one-to-one with
                // the original values.
                Set stringSet = (Set) SeekAdapterV1.getKeywordSets(adapter).get(i);
                for(Object o : stringSet){
                    String keyword= o.toString().toLowerCase();
                    if (keyword.indexOf(prefixString) != -1) {
                        values.add(item);
                        continue;
                    }
                    // The text check sits inside the keyword loop, so an item with an empty
                    // keyword set is never matched by its text.
                    if (text.indexOf(prefixString) != -1) {
                        values.add(item);
                    }
                }

                // With a max count of 5, the scan stops once 5 distinct matches exist (5 > 4).
                // Zero or less means no limit.
                if (SeekAdapterV1.getMaxCount(adapter) > 0 && values.size() > (SeekAdapterV1.getMaxCount(adapter) - 1)) {
                    break;
                }
            }
            final List resultValues = adapter.Set2List(values);
            results.values = resultValues;
            results.count = resultValues.size();
        }

        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results)
    {
        SeekAdapterV1.setObjects(adapter,(List) results.values);
        // A zero count invalidates the data set instead of reporting a change.
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
