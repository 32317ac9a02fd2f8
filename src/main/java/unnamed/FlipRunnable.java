/*
 * Runs the second half of a flip by spinning the container about its own centre, then stores the
 * new rotated flag on the demo.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;

import dy.view.Rotate3DDemo;
import dy.view.Rotate3d;

/**
 * Starts the second half of the flip on the container.
 */
 public final class FlipRunnable implements
		Runnable {
	
	final Rotate3DDemo demo;

	private final int direction;

	public FlipRunnable(Rotate3DDemo demo, int direction) {
		this.demo = demo;
		this.direction = direction;
	}

	@Override
	public void run() {
		final float centerX = this.demo.container.getWidth() / 2.0f;
		final float centerY = this.demo.container.getHeight() / 2.0f;
		Rotate3d rotation = null;
		// Direction 0 passes 90 as the first angle and marks the demo rotated; any other value
		// passes -90 and clears the flag.
		if (direction == 0) {
			rotation = new Rotate3d(90, 0, centerX, centerY, 310.0f, false);
			Rotate3DDemo.setRotated(this.demo, true);
		} else {
			rotation = new Rotate3d(-90, 0, centerX, centerY, 310.0f, false);
			Rotate3DDemo.setRotated(this.demo, false);
		}
		rotation.setDuration(100);
		// fillAfter keeps the last frame applied after the 100 ms animation ends.
		rotation.setFillAfter(true);
		rotation.setInterpolator(new DecelerateInterpolator());

		this.demo.container.startAnimation(rotation);
	}
}
