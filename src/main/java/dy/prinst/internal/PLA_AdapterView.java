/*
 * Base for list views whose children come from an adapter. Subclasses supply the adapter, and this
 * class holds the state that layout reads: whether the data changed, the old and new item counts,
 * the position of the first child, and a remembered first position with its top offset.
 * rememberSyncState records that pair and sets needSync, so the next layout after a data change
 * can start from the same item. Direct addView(View) is refused, so children arrive only through
 * the adapter path.
 */
package dy.prinst.internal;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * 由适配器提供子视图的列表基类：记录数据是否改变、新旧项数，数据改变后按原位置重新布局
 */
public abstract class PLA_AdapterView<T extends Adapter> extends ViewGroup {

	/** 适配器的数据已改变，下次布局时重建子视图 */
	public boolean dataChanged;
	/** 上一次的项数 */
	public int oldItemCount;
	/** 当前的项数 */
	public int itemCount;
	/** 下次布局时回到记下的位置 */
	public boolean needSync;
	/** 第一个子视图对应的位置 */
	protected int firstPosition;
	/** 记下的第一个可见项的位置和顶端 */
	protected int syncPosition;
	protected int syncTop;

	public PLA_AdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public abstract T getAdapter();

	public abstract void setAdapter(T adapter);

	public int getFirstVisiblePosition() {
		return firstPosition;
	}

	/**
	 * 记下当前第一个可见项，数据改变后仍从它开始显示
	 */
	public void rememberSyncState() {
		// With no children there is no top to record, so needSync keeps its old value and the next
		// layout starts as usual.
		if (getChildCount() > 0) {
			needSync = true;
			syncPosition = firstPosition;
			// syncTop is in this view's coordinates. For example, it is -30 when the first item is
			// scrolled 30 pixels above the top edge.
			syncTop = getChildAt(0).getTop();
		}
	}

	/**
	 * 没有项时不可获得焦点
	 */
	public void checkFocus() {
		T adapter = getAdapter();
		// A null adapter is treated the same as one with zero items.
		setFocusable(adapter != null && adapter.getCount() > 0);
	}

	public static Parcelable saveInstanceState(PLA_AdapterView adapterView) {
		return adapterView.onSaveInstanceState();
	}

	public static void restoreInstanceState(PLA_AdapterView adapterView, Parcelable state) {
		adapterView.onRestoreInstanceState(state);
	}

	@Override
	public void addView(View child) {
		throw new UnsupportedOperationException("addView(View) is not supported in AdapterView");
	}
}
