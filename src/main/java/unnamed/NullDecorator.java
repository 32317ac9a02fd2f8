/*
 * AvatarProvider that does nothing: it supplies no drawable, and both apply methods return the
 * object they receive without using the activity, drawable, style or placeholder.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class NullDecorator implements AvatarProvider {
    private NullDecorator() {
    }

    /**
     * The owner argument is accepted but not stored.
     */
    public NullDecorator(AvatarProviders owner) {
        this();
    }

    @Override
    public Drawable loadDrawable(Activity activity) {
        return null;
    }

    @Override
    public Object applyDrawable(Object o, Activity activity, Drawable drawable, int placeholderRes) {
        return o;
    }

    @Override
    public Object applyStyle(Object o, Activity activity, int style) {
        return o;
    }


}
