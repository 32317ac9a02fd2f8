// Stand-in for RongCloud IMKit's io.rong.imkit.widget.ProviderContainerView: the frame inside a list row
// that holds the view of a template (a message or conversation provider). Each template's view is made
// once per row and shown again when the row is reused for the same template; the others are hidden.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.HashMap;
import java.util.Map;

public class ProviderContainerView extends FrameLayout {
    private final Map<Class<?>, View> views = new HashMap<Class<?>, View>();
    private View current;

    public ProviderContainerView(Context context) {
        super(context);
    }

    public ProviderContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View inflate(IContainerItemProvider<?> provider) {
        View view = views.get(provider.getClass());
        if (view == null) {
            view = provider.newView(getContext(), this);
            addView(view, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            views.put(provider.getClass(), view);
        }
        for (View v : views.values()) {
            v.setVisibility(v == view ? View.VISIBLE : View.GONE);
        }
        current = view;
        return view;
    }

    public void containerViewLeft() {
        align(Gravity.LEFT);
    }

    public void containerViewRight() {
        align(Gravity.RIGHT);
    }

    public void containerViewCenter() {
        align(Gravity.CENTER_HORIZONTAL);
    }

    private void align(int gravity) {
        if (current != null && current.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) current.getLayoutParams()).gravity = gravity;
            current.requestLayout();
        }
    }
}
