/*
 * Wraps an optional AnimationListener and posts runnables to a view around an animation. At start
 * it asks CacheController.needsLayer about the view and, when the answer is true, posts
 * LayerTypeRunnable. At end it posts LayerTypeRunnable2 only if the start step posted. Start, end
 * and repeat are then forwarded to the wrapped listener.
 */
package unnamed;

import android.support.annotation.CallSuper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class ViewAnimationListener implements AnimationListener
{
	private AnimationListener listener = null;
	
	private boolean started = false;
	
	View view = null;
	
	public ViewAnimationListener(View view,Animation animation)
	{
		// If the view or the animation is null, view stays null and the start and end callbacks
		// skip the layer step.
		if(view!= null && animation!= null)
			this.view = view;
	}
	
	public ViewAnimationListener(View view,Animation animation,AnimationListener listener)
	{
		// Here a null view or animation also leaves listener null, so no callbacks are forwarded.
		if(view!= null && animation!= null)
		{
			this.listener = listener;
			this.view = view;
		}
	}
	
	/**
	 * Subclasses that override this must call super, or the layer step and the forwarding are
	 * lost.
	 */
	@CallSuper
	@Override
	public void onAnimationStart(Animation animation)
	{
		if (view != null)
		{
			// started keeps the needsLayer answer, so onAnimationEnd posts the second runnable
			// only after the first one was posted.
			started = CacheController.needsLayer(view,animation);
			if (started)
			{
				// The runnable is posted to the view's queue rather than run inline, so it runs
				// later on the view's UI thread.
				view.post(new LayerTypeRunnable(this));
			}
		}
		if(listener != null)
			listener.onAnimationStart(animation);
	}
	
	@CallSuper
	@Override
	public void onAnimationEnd(Animation animation)
	{
		if (view != null && started)
		{
			view.post(new LayerTypeRunnable2(this));
		}
		if(listener != null)
			listener.onAnimationEnd(animation);
	}
	
	@Override
	public void onAnimationRepeat(Animation animation)
	{
		if(listener != null)
			listener.onAnimationRepeat(animation);
	}
}
