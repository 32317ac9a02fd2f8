/*
 * Starts a flip on click by calling Rotate3DDemo.rotateBy with -90 when the demo is not rotated
 * and with 90 when it is.
 */
package unnamed;

import android.view.View;

import dy.view.Rotate3DDemo;

public class FlipClickListener implements View.OnClickListener {
	final Rotate3DDemo demo;
	
	public FlipClickListener(Rotate3DDemo demo) {
		this.demo = demo;
	}

	@Override
	public void onClick(View example) {
		if (!Rotate3DDemo.isRotated(this.demo))
			Rotate3DDemo.rotateBy(this.demo, 0, 0, -90);
		else
			Rotate3DDemo.rotateBy(this.demo, 0, 0, 90);
	}
}
