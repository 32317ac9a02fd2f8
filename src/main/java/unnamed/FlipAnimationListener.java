package unnamed;

import android.view.animation.Animation;

import dy.view.Rotate3DDemo;

/**
 * The listener invoked during animation.
 */
 public final class FlipAnimationListener implements
		Animation.AnimationListener{
	final Rotate3DDemo demo;
	
	public FlipAnimationListener(Rotate3DDemo demo, FlipClickListener listener) {
		this(demo);
	}

	private FlipAnimationListener(Rotate3DDemo demo){
		this.demo = demo;
	}

	/**
	 * Posts the second half of the flip once the first half has ended.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		// Not yet rotated selects direction 0, otherwise 1. Posting to the container runs the
		// second half after this callback has returned.
		if (!Rotate3DDemo.isRotated(this.demo)){
			demo.container.post(new FlipRunnable(this.demo, 0));
		}
		else{
			demo.container.post(new FlipRunnable(this.demo, 1));
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}
}
