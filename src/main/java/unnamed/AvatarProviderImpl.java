/*
 * Implements AvatarProvider by forwarding each call unchanged to the static methods of
 * AvatarUtils. It holds no state of its own, so every result depends only on the arguments passed
 * through.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class AvatarProviderImpl implements AvatarProvider {

    private AvatarProviderImpl() {
    }

    public AvatarProviderImpl(AvatarHelper helper) {
        this();
    }

    @Override
    public Drawable getDefaultDrawable(Activity activity) {
        return AvatarUtils.getDefaultDrawable(activity);
    }

    @Override
    public Object createAvatar(Object target, Activity activity, Drawable drawable, int value) {
        return AvatarUtils.createAvatar(target, activity, drawable, value);
    }

    @Override
    public Object createAvatar(Object target, Activity activity, int value) {
        return AvatarUtils.createAvatar(target, activity, value);
    }
}
