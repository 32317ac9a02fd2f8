package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/**
 * Subclasses supply createView; returning null hands inflation back to the framework.
 */
public abstract class CompatInflater extends BaseInflater {
    @Override
    public View onCreateView(final View parent, final String name, final Context context, final AttributeSet attrs) {
        // Below API 11, a null from createView is returned unchanged.
        View view = createView(parent, name, context, attrs);
        // Falls back to the framework's inflation on API 11+ when nothing was created
        if (view == null && Build.VERSION.SDK_INT >= 11) {
            view = super.onCreateView(parent, name, context, attrs);
        }
        return view;
    }
}
