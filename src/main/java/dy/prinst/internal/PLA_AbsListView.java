/*
 * A vertical list backed by a ListAdapter that builds views only for the rows in sight and scrolls
 * by moving its first row's offset. The scroll state is firstPosition from the superclass plus
 * firstTopOffset. Touch drags and scrollListBy change only the offset and request layout;
 * layoutChildren then rebuilds the rows from that state. Row views pass through ViewRecycler: a
 * normal layout records the children as active for their positions, a data change sends them all
 * to scrap, and obtainView has the adapter rebind a scrap view. The static methods give outside
 * code access to this ViewGroup's protected detach and remove calls.
 */
package dy.prinst.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import unnamed.AdapterDataObserver;
import unnamed.ViewRecycler;

/**
 * 竖直排列、可拖动滚动的列表：只为可见的项建立子视图，滚出的子视图回收再用
 */
public abstract class PLA_AbsListView extends PLA_AdapterView<ListAdapter> {

	/**
	 * 子视图进入回收堆时的回调
	 */
	public interface RecyclerListener {
		void onMovedToScrapHeap(View view);
	}

	/**
	 * 子视图的布局参数，记着它的视图类型
	 */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		/**
		 * Reset from getItemViewType each time obtainView hands out the view.
		 */
		public int viewType;

		public LayoutParams(int width, int height, int viewType) {
			super(width, height);
			this.viewType = viewType;
		}
	}

	public ListAdapter mAdapter;
	protected final ViewRecycler recycler = new ViewRecycler(this);
	private AdapterDataObserver dataSetObserver;
	/** 第一个子视图的顶端相对于列表顶端的偏移，不大于0 */
	private int firstTopOffset;
	/**
	 * Shared by onInterceptTouchEvent and onTouchEvent, so a drag taken over from a child goes on
	 * from the last seen position.
	 */
	private float lastMotionY;

	public static void prepareScrapView(PLA_AbsListView listView, View scrap) {
		// Starts a temporary detach; obtainView finishes it when a scrap view comes back
		// unchanged.
		scrap.dispatchStartTemporaryDetach();
	}

	public static void removeScrapView(PLA_AbsListView listView, View view, boolean animate) {
		listView.removeDetachedView(view, animate);
	}

	public static void removeTypedScrapView(PLA_AbsListView listView, View view, boolean animate) {
		listView.removeDetachedView(view, animate);
	}

	public static void removeUnrecyclableView(PLA_AbsListView listView, View view, boolean animate) {
		listView.removeDetachedView(view, animate);
	}

	public static void removeReclaimedView(PLA_AbsListView listView, View view, boolean animate) {
		listView.removeDetachedView(view, animate);
	}

	public static void removePrunedView(PLA_AbsListView listView, View view, boolean animate) {
		listView.removeDetachedView(view, animate);
	}

	public PLA_AbsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The old adapter is unregistered first, so it no longer reports changes to this list.
		if (mAdapter != null && dataSetObserver != null) {
			mAdapter.unregisterDataSetObserver(dataSetObserver);
		}
		mAdapter = adapter;
		// A new adapter always starts at the top.
		firstPosition = 0;
		firstTopOffset = 0;
		oldItemCount = itemCount;
		itemCount = adapter == null ? 0 : adapter.getCount();
		if (adapter != null) {
			dataSetObserver = new AdapterDataObserver(this);
			adapter.registerDataSetObserver(dataSetObserver);
			// The recycler learns the number of view types before any row is obtained.
			recycler.setViewTypeCount(adapter.getViewTypeCount());
		}
		// Makes the next layout scrap every existing child instead of reusing it by position.
		dataChanged = true;
		checkFocus();
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The list takes the size its parent offers, not the height of its rows.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		layoutChildren();
	}

	/**
	 * 从firstPosition起向下排满列表
	 */
	protected void layoutChildren() {
		if (mAdapter == null) {
			removeAllViewsInLayout();
			return;
		}
		int childCount = getChildCount();
		if (dataChanged) {
			for (int i = 0; i < childCount; i++) {
				recycler.addScrapView(getChildAt(i));
			}
			// A pending sync moves the list to a saved row: syncTop -40 with padding 10 gives an
			// offset of -50, and a positive result is capped at 0.
			if (needSync) {
				firstPosition = syncPosition;
				firstTopOffset = Math.min(syncTop - getPaddingTop(), 0);
				needSync = false;
			}
		} else {
			recycler.fillActiveViews(childCount, firstPosition);
		}
		// The children are detached, not removed, so the reused ones can be reattached cheaply.
		detachAllViewsFromParent();
		// With 5 items and firstPosition 8, the list restarts at row 4 with no offset; an empty
		// adapter gives 0.
		if (firstPosition >= itemCount) {
			firstPosition = Math.max(itemCount - 1, 0);
			firstTopOffset = 0;
		}
		// 顶端露出空白时把前面的项补上
		while (firstTopOffset > 0 && firstPosition > 0) {
			View previous = obtainView(firstPosition - 1);
			firstTopOffset -= previous.getMeasuredHeight();
			firstPosition--;
			recycler.addScrapView(previous);
		}
		// At the first row no gap is allowed above it, so dragging down past the top stops there.
		if (firstPosition == 0 && firstTopOffset > 0) {
			firstTopOffset = 0;
		}
		int bottom = getHeight() - getPaddingBottom();
		int y = getPaddingTop() + firstTopOffset;
		int position = firstPosition;
		// Rows are added until the inner bottom is reached, so the last row may be only partly in
		// view.
		while (position < itemCount && y < bottom) {
			View child = obtainView(position);
			// 只是暂时脱离的视图（上次布局留下的、回收再用的）接回原处，新视图加入
			if (child.isAttachedToWindow()) {
				attachViewToParent(child, -1, child.getLayoutParams());
			} else {
				addViewInLayout(child, -1, child.getLayoutParams(), true);
			}
			// Each row sits directly below the one before it, at the width it was measured with.
			child.layout(getPaddingLeft(), y, getPaddingLeft() + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			y += child.getMeasuredHeight();
			position++;
		}
		// 第一个子视图整个滚出顶端时从下一项开始
		while (getChildCount() > 1 && getChildAt(0).getBottom() <= getPaddingTop()) {
			View first = getChildAt(0);
			firstTopOffset += first.getHeight();
			firstPosition++;
			detachViewFromParent(first);
			recycler.addScrapView(first);
		}
		// Active views not picked up again in this pass are handed back to the recycler.
		recycler.reclaimActiveViews();
		dataChanged = false;
	}

	/**
	 * position项的子视图：先用上次布局留下的，再用回收的，测量后返回
	 */
	private View obtainView(int position) {
		// After a data change no active views were recorded, so rows come from scrap or the
		// adapter.
		View child = dataChanged ? null : recycler.getActiveView(position);
		if (child == null) {
			View scrap = recycler.getScrapView(position);
			child = mAdapter.getView(position, scrap, this);
			// When the adapter returns a different view, the unused scrap view goes back to the
			// heap.
			if (scrap != null && child != scrap) {
				recycler.addScrapView(scrap);
			}
			if (child == scrap && scrap != null) {
				child.dispatchFinishTemporaryDetach();
			}
		}
		ViewGroup.LayoutParams params = child.getLayoutParams();
		int viewType = mAdapter.getItemViewType(position);
		// Foreign layout params are replaced by this class's LayoutParams with full width, keeping
		// the row's height.
		if (params instanceof LayoutParams) {
			((LayoutParams) params).viewType = viewType;
		} else {
			int height = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height;
			child.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, viewType));
		}
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int height = child.getLayoutParams().height;
		// The row gets exactly the inner width; a fixed height is exact, while WRAP_CONTENT or
		// MATCH_PARENT, both negative, leave the height unspecified, so the row takes its
		// content's height.
		child.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
				height >= 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
						: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		return child;
	}

	/**
	 * 列表内容向下移动dy（负数向上），不越过首尾
	 */
	protected void scrollListBy(int dy) {
		if (getChildCount() == 0) {
			return;
		}
		View last = getChildAt(getChildCount() - 1);
		// At the end means the last item is in view and its bottom is at or above the inner
		// bottom.
		boolean atEnd = firstPosition + getChildCount() >= itemCount
				&& last.getBottom() <= getHeight() - getPaddingBottom();
		if (dy < 0 && atEnd) {
			return;
		}
		// In a list 800 tall with the last bottom at 850, dy -100 becomes max(-100, -50) = -50, so
		// the last row lands on the bottom edge.
		if (dy < 0 && firstPosition + getChildCount() >= itemCount) {
			dy = Math.max(dy, getHeight() - getPaddingBottom() - last.getBottom());
		}
		// Positive dy is not limited here; layoutChildren stops it at the first row.
		firstTopOffset += dy;
		requestLayout();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			lastMotionY = ev.getY();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - lastMotionY) > 10) {
			lastMotionY = ev.getY();
			return true;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastMotionY = ev.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			// Scrolls by the distance since the last event, with fractions of a pixel cut off.
			scrollListBy((int) (ev.getY() - lastMotionY));
			lastMotionY = ev.getY();
			return true;
		default:
			return true;
		}
	}
}
