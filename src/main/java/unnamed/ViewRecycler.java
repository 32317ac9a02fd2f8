package unnamed;

import android.view.View;

import dy.prinst.internal.PLA_AbsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps views for reuse by the list: activeViews holds the on-screen children, indexed from
 * firstPosition, and scrapViewsByType holds recycled views with one list per view type.
 */
public class ViewRecycler {
   
final   PLA_AbsListView listView;
    private View[] activeViews;// 用于存放当前显示场景(Screen)上的Views
    private ArrayList<View>[] scrapViewsByType;// 用于存放废弃的Views(被回收的views),每种viewType一个集合
    private int viewTypeCount;
    private ArrayList<View> currentScrapViews;// scrapViewsByType[0],只有一种viewType时直接使用
    private PLA_AbsListView.RecyclerListener recycleListener;
    private int firstPosition;// activeViews中第一个View对应的位置
    
    
    /**
     * Only activeViews is set here; the scrap lists stay null until setViewTypeCount runs, so it
     * must be called before any scrap method.
     */
    public ViewRecycler(PLA_AbsListView l){
    	this.listView = l;
    	this.activeViews = new View[0];
    }
    public static PLA_AbsListView.RecyclerListener getRecycleListener(ViewRecycler vr){
    	return vr.recycleListener;
    }
    
    public static PLA_AbsListView.RecyclerListener setRecycleListener(ViewRecycler vr,PLA_AbsListView.RecyclerListener recycleListener){
    	vr.recycleListener = recycleListener;
    	return recycleListener;
    }

    /**
     * Update the number of view types and create one scrap list per view type.
     */
    public void setViewTypeCount(int viewTypeCount) {
        // A count below 1 is rejected because list 0 must always exist for currentScrapViews.
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        // noinspection unchecked
        ArrayList<View>[] scrapViews = new ArrayList[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new ArrayList<View>();
        }
        // currentScrapViews always points at list 0, so the single-type paths can skip the array
        // lookup.
        this.viewTypeCount = viewTypeCount;
        currentScrapViews = scrapViews[0];
        scrapViewsByType = scrapViews;
    }
    /**
     * 遍历ViewRecycler中所有废弃的Views,强制重新布局
     */
    public void markChildrenDirty() {
        if (viewTypeCount == 1) {
            final ArrayList<View> scrap = currentScrapViews;
            final int scrapCount = scrap.size();
            for (int i = 0; i < scrapCount; i++) {
                scrap.get(i).forceLayout();
            }
        } else {
            final int typeCount = viewTypeCount;
            for (int i = 0; i < typeCount; i++) {
                final ArrayList<View> scrap = scrapViewsByType[i];
                final int scrapCount = scrap.size();
                for (int j = 0; j < scrapCount; j++) {
                    scrap.get(j).forceLayout();
                }
            }
        }
    }
    /**
     * Only negative types are refused, such as -2.
     */
    public boolean shouldRecycleViewType(int viewType) {
        return viewType >= 0;
    }
    /**
     * 清除所有的废弃(已经超出显示场景(Screen))的Views
     */
    public void clearScrap() {
        // remove(scrapCount - 1 - i) always takes the last element. With 3 views it removes
        // indices 2, 1, then 0, so nothing shifts.
        if (viewTypeCount == 1) {
            final ArrayList<View> scrap = currentScrapViews;
            final int scrapCount = scrap.size();
            for (int i = 0; i < scrapCount; i++) {
                PLA_AbsListView.removeScrapView(listView, scrap.remove(scrapCount - 1 - i), false);
            }
        } else {
            final int typeCount = viewTypeCount;
            for (int i = 0; i < typeCount; i++) {
                final ArrayList<View> scrap = scrapViewsByType[i];
                final int scrapCount = scrap.size();
                for (int j = 0; j < scrapCount; j++) {
                    PLA_AbsListView.removeTypedScrapView(listView, scrap.remove(scrapCount - 1 - j), false);
                }
            }
        }
    }

    /**
     * Fill ActiveViews with all of the children of the AbsListView. 填充所有的子View到ActiveViews
     */
    public void fillActiveViews(int childCount, int firstActivePosition) {
        // The array only grows. After 8 children and then 5, its length stays 8.
        if (activeViews.length < childCount) {
            activeViews = new View[childCount];
        }
        this.firstPosition = firstActivePosition;
        final View[] activeViews = this.activeViews;
        // Children with no layout params or of type -2 are not written here.
        for (int i = 0; i < childCount; i++) {
            View child = listView.getChildAt(i);
            PLA_AbsListView.LayoutParams lp = (PLA_AbsListView.LayoutParams) child.getLayoutParams();
            // Views of type -2 are not put into the ViewRecycler.
            if (lp != null && lp.viewType != -2) {
                activeViews[i] = child;
            }
        }
    }
    /**
     * Get the view corresponding to the specified position. The view will be removed from ActiveViews if it is found.
     *位置需要回收的视图，如果找到视图会从activeViews移除
     * @param position
     *            The position to look up in ActiveViews
     * @return The view if it is found, null otherwise
     */
    public View getActiveView(int position) {
        // With firstPosition 10, position 12 maps to slot 2. The slot is cleared, so each view is
        // handed out only once.
        int index = position - firstPosition;
        final View[] activeViews = this.activeViews;
        if (index >= 0 && index < activeViews.length) {
            final View match = activeViews[index];
            activeViews[index] = null;
            return match;
        }
        return null;
    }
    /**
     * Takes the last scrap view of the matching view type, or null if there is none.
     */
    public View getScrapView(int position) {
        // With one type, position is ignored. With several types, a type outside 0..length-1
        // returns null. Taking the last element avoids shifting the list.
        if (viewTypeCount == 1) {
            final ArrayList<View> scrapViews = currentScrapViews;
            final int size = scrapViews.size();
            if (size > 0) {
                return scrapViews.remove(size - 1);
            }
        } else {
            int whichScrap = listView.mAdapter.getItemViewType(position);
            if (whichScrap >= 0 && whichScrap < scrapViewsByType.length) {
                final ArrayList<View> scrapViews = scrapViewsByType[whichScrap];
                final int size = scrapViews.size();
                if (size > 0) {
                    return scrapViews.remove(size - 1);
                }
            }
        }
        return null;
    }
    /**
     * In multi-type mode the view's type must be below viewTypeCount, or the array index throws.
     * The listener is told only for views that were actually pooled.
     */
    public void addScrapView(View scrap) {
        PLA_AbsListView.LayoutParams lp = (PLA_AbsListView.LayoutParams) scrap.getLayoutParams();
        if (lp == null) {
            // No layout params: nothing to recycle.
            return;
        }

        final int viewType = lp.viewType;
        if (!shouldRecycleViewType(viewType)) {
            // Can't recycle. Views of type -2 are left alone, others are removed.
            if (viewType != -2) {
                PLA_AbsListView.removeUnrecyclableView(listView, scrap, false);
            }
            return;
        }

        if (viewTypeCount == 1) {
            PLA_AbsListView.prepareScrapView(listView, scrap);
            currentScrapViews.add(scrap);
        } else {
            PLA_AbsListView.prepareScrapView(listView, scrap);
            scrapViewsByType[viewType].add(scrap);
        }

        if (recycleListener != null) {
            recycleListener.onMovedToScrapHeap(scrap);
        }
    }
    /**
     * Moves every view still in activeViews into scrap and clears its slot, then trims the piles.
     * Each stored view has layout params, because fillActiveViews only stores children that have
     * them.
     */
    public void reclaimActiveViews() {
        final View[] activeViews = this.activeViews;
        final PLA_AbsListView.RecyclerListener listener = recycleListener;
        final boolean hasListener = listener != null;
        final boolean multipleScraps = viewTypeCount > 1;

        ArrayList<View> scrapViews = currentScrapViews;
        final int count = activeViews.length;
        for (int i = count - 1; i >= 0; i--) {
            final View victim = activeViews[i];
            if (victim != null) {
                final int whichScrap = ((PLA_AbsListView.LayoutParams) victim.getLayoutParams()).viewType;
                activeViews[i] = null;
                if (!shouldRecycleViewType(whichScrap)) {
                    // Discard non-recyclable views except those of type -2
                    if (whichScrap != -2) {
                        PLA_AbsListView.removeReclaimedView(listView, victim, false);
                    }
                    continue;
                }

                // With a single type, scrapViews stays on list 0 for the whole loop.
                if (multipleScraps) {
                    scrapViews = scrapViewsByType[whichScrap];
                }
                PLA_AbsListView.prepareScrapView(listView, victim);
                scrapViews.add(victim);

                if (hasListener) {
                    listener.onMovedToScrapHeap(victim);
                }
            }
        }
        // Trimming runs after every view is pooled, so the cap applies to the final pile sizes.
        pruneScrapViews();
    }
    /**
     * Makes sure that the size of scrapViews does not exceed the size of activeViews.
     * 每种类型的缓存的View的数目不能超过 窗口可见view的总数
     * (e.g. scrapViewsByType could have two array lists, each with 7 views, while activeViews
     * only has a total size of 7. In this case, we should evict 7 views from the scrapViewsByType so
     * that we maintain the size constraint)
     */
    private void pruneScrapViews() {
        // The cap per type is activeViews.length. With length 7 and a pile of 9, extras is 2 and
        // indices 8 and 7 are removed. A negative extras skips the loop.
        final int maxViews = activeViews.length;
        final int viewTypeCount = this.viewTypeCount;
        final ArrayList<View>[] scrapViews = scrapViewsByType;
        for (int i = 0; i < viewTypeCount; ++i) {
            final ArrayList<View> scrapPile = scrapViews[i];
            int size = scrapPile.size();
            final int extras = size - maxViews;
            size--;
            for (int j = 0; j < extras; j++) {
                PLA_AbsListView.removePrunedView(listView, scrapPile.remove(size--), false);
            }
        }
    }
    /**
     * Appends to views without clearing it first.
     */
    public void getAllScrapViews(List<View> views) {
        if (viewTypeCount == 1) {
            views.addAll(currentScrapViews);
        } else {
            final int viewTypeCount = this.viewTypeCount;
            final ArrayList<View>[] scrapViews = scrapViewsByType;
            
            for (int i = 0; i < viewTypeCount; ++i) {
                views.addAll(scrapViews[i]);
            }
        }
    }
    /**
     * Sets the drawing cache background color on every scrap view and every active view.
     * @param color The cache color hint
     */
    public void setCacheColorHint(int color) {
        if (viewTypeCount == 1) {
            final ArrayList<View> scrap = currentScrapViews;
            final int scrapCount = scrap.size();
            for (int i = 0; i < scrapCount; i++) {
                scrap.get(i).setDrawingCacheBackgroundColor(color);
            }
        } else {
            final int typeCount = viewTypeCount;
            for (int i = 0; i < typeCount; i++) {
                final ArrayList<View> scrap = scrapViewsByType[i];
                final int scrapCount = scrap.size();
                for (int j = 0; j < scrapCount; j++) {
                    scrap.get(j).setDrawingCacheBackgroundColor(color);
                }
            }
        }
        // Also update the active views
        final View[] activeViews = this.activeViews;
        // Slots emptied by getActiveView or reclaimActiveViews are null, hence the check.
        final int count = activeViews.length;
        for (int i = 0; i < count; ++i) {
            final View victim = activeViews[i];
            if (victim != null) {
                victim.setDrawingCacheBackgroundColor(color);
            }
        }
    }
}
