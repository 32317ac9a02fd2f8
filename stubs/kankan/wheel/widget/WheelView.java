// Stands in for android-wheel's WheelView: a vertical picker View showing five items of its adapter
// around the current item (between two lines). Dragging moves the current item one item height at a
// time, telling the changed listeners at each step and the scrolling listeners at the start and end of
// the drag; a tap tells the clicked listeners which item was tapped. setCurrentItem(index, true) steps
// through the items in between as a scroll does, without the motion.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * There is no cyclic mode here. The real wheel can wrap from the last item to the first through
 * setCyclic, but this one always stops at its ends.
 */
public class WheelView extends View {

    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;
    private static final int LINE_COLOR = 0xFFB0B0B0;

    /** Items shown at once, the current one in the middle. */
    private final int visibleItems = 5;
    private WheelViewAdapter viewAdapter;
    private int currentItem;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();

    /** Parent handed to the adapter for its item views; never shown itself. */
    private final LinearLayout itemsParent;
    /** Item views by their slot from the top, reused as the adapter's cached views. */
    private final List<View> itemViews = new ArrayList<View>();
    private final Paint linePaint = new Paint();
    private final int touchSlop;
    private int itemHeight;

    private float downY;
    private float lastY;
    private boolean scrolling;
    /** Pixels the items are drawn below their resting place during a drag. */
    private float scrollOffset;

    /**
     * Only this constructor exists here. The real view also has (Context) and (Context,
     * AttributeSet, int), so code that builds one without attributes finds no match.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsParent = new LinearLayout(context);
        itemsParent.setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        itemViews.clear();
        itemHeight = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** An index outside the adapter's items is ignored. */
    public void setCurrentItem(int index, boolean animated) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
            return;
        }
        if (animated) {
            notifyScrollingStarted();
            int step = index > currentItem ? 1 : -1;
            while (currentItem != index) {
                changeCurrentItem(currentItem + step);
            }
            notifyScrollingFinished();
        } else {
            changeCurrentItem(index);
        }
    }

    /**
     * There are no remove methods here, unlike the real WheelView, so a listener stays once it is
     * added.
     */
    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private void changeCurrentItem(int index) {
        int old = currentItem;
        currentItem = index;
        invalidate();
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    private void notifyScrollingStarted() {
        for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    private void notifyScrollingFinished() {
        for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    private int itemCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /** Height of one item: that of the adapter's first item at this width, or 40dp without items. */
    private int itemHeight(int width) {
        if (itemHeight > 0) {
            return itemHeight;
        }
        View first = itemCount() > 0 ? viewAdapter.getItem(0, null, itemsParent) : null;
        if (first != null) {
            first.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = first.getMeasuredHeight();
        }
        if (itemHeight <= 0) {
            itemHeight = Math.round(DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth();
        }
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        itemHeight = 0;
        int wanted = itemHeight(contentWidth) * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = itemHeight(contentWidth);
        float centreY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        int half = visibleItems / 2 + 1;
        for (int slot = 0; slot <= 2 * half; slot++) {
            int index = currentItem - half + slot;
            while (itemViews.size() <= slot) {
                itemViews.add(null);
            }
            View view = index >= 0 && index < itemCount() ? viewAdapter.getItem(index, itemViews.get(slot), itemsParent) : null;
            if (view == null) {
                continue;
            }
            itemViews.set(slot, view);
            view.measure(MeasureSpec.makeMeasureSpec(Math.max(0, contentWidth), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            canvas.save();
            canvas.translate(getPaddingLeft(), centreY - height / 2f + (index - currentItem) * height + scrollOffset);
            view.draw(canvas);
            canvas.restore();
        }
        // Two plain lines mark the current item here. The real wheel draws a centre highlight
        // drawable and gradient shadows at its top and bottom.
        canvas.drawLine(0, centreY - height / 2f, getWidth(), centreY - height / 2f, linePaint);
        canvas.drawLine(0, centreY + height / 2f, getWidth(), centreY + height / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                scrolling = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(event.getY() - downY) > touchSlop) {
                    scrolling = true;
                    notifyScrollingStarted();
                }
                if (scrolling) {
                    scrollBy(event.getY() - lastY);
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (scrolling) {
                    endScrolling();
                } else {
                    float centreY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int tapped = currentItem + Math.round((event.getY() - centreY) / itemHeight(getWidth()));
                    if (tapped >= 0 && tapped < itemCount()) {
                        for (OnWheelClickedListener listener : new ArrayList<OnWheelClickedListener>(clickingListeners)) {
                            listener.onItemClicked(this, tapped);
                        }
                    }
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    endScrolling();
                }
                return true;
            default:
                return true;
        }
    }

    /** Moves the items by dy pixels (down is positive), changing the current item at each half item passed. */
    private void scrollBy(float dy) {
        int height = itemHeight(getWidth());
        scrollOffset += dy;
        while (scrollOffset > height / 2f && currentItem > 0) {
            scrollOffset -= height;
            changeCurrentItem(currentItem - 1);
        }
        while (scrollOffset < -height / 2f && currentItem < itemCount() - 1) {
            scrollOffset += height;
            changeCurrentItem(currentItem + 1);
        }
        scrollOffset = Math.max(-height / 2f, Math.min(height / 2f, scrollOffset));
        invalidate();
    }

    /**
     * The drag ends at once: the offset snaps to zero with no fling, and scrolling-finished is
     * told right away. The real wheel keeps flinging and animates to the nearest item before it
     * reports the finish.
     */
    private void endScrolling() {
        scrolling = false;
        scrollOffset = 0;
        invalidate();
        notifyScrollingFinished();
    }
}
