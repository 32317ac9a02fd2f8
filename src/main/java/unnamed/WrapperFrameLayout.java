/*
 * Wraps a view in a frame layout that saves and restores only its own state and not the state of
 * the views inside it.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 包装一个View，只保存和恢复包装层自身的状态，不分发给子View
 */
class WrapperFrameLayout extends FrameLayout {

    /**
     * The wrapper takes over the view's layout params, if it has any, and the view is set to fill
     * the wrapper; the view must not already have a parent, since addView rejects a child that has
     * one.
     */
    static ViewGroup wrapView(View view) {

        ViewGroup root = new WrapperFrameLayout(view.getContext());

        ViewGroup.LayoutParams params = view.getLayoutParams();

        if (params != null) {
            root.setLayoutParams(params);
        }
        FrameLayout.LayoutParams merlayoutParams = new FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.MATCH_PARENT,
              FrameLayout.LayoutParams.MATCH_PARENT);

        view.setLayoutParams(merlayoutParams);
        root.addView(view);

        return root;
    }

    public WrapperFrameLayout(Context context) {
        super(context);
    }

    /**
     * Child states are not frozen, so views inside that share ids with views elsewhere do not
     * overwrite each other's state on restore.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        //只处理自己的ID
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }
}
