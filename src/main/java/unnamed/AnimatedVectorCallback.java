/*
 * Forwards Drawable callbacks to an AnimatedVectorDrawableCompat, so invalidate, schedule and
 * unschedule requests go through the compat drawable's own invalidateSelf, scheduleSelf and
 * unscheduleSelf; the who argument is not consulted.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;

public class AnimatedVectorCallback implements Drawable.Callback{
	
	final AnimatedVectorDrawableCompat compat;
	
	public AnimatedVectorCallback(AnimatedVectorDrawableCompat compat){
		this.compat = compat;
	}
	
	@Override
    public void invalidateDrawable(Drawable who) {
        this.compat.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        this.compat.scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        this.compat.unscheduleSelf(what);
    }
}
