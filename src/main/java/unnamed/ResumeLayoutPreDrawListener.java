/*
 * Sizes the personal info screen's banner once, just before the first draw after measuring. It
 * reads the content view's measured height, stores a banner height derived from it, marks the
 * layout done and applies the width and height as layout params.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import dy.job.InputPersonalInfoFromHomeActivity;

public class ResumeLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	
	final InputPersonalInfoFromHomeActivity activity;

	public ResumeLayoutPreDrawListener (InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreDraw() {
		if(! InputPersonalInfoFromHomeActivity.isLayoutDone (activity)){
			final int contentHeight = InputPersonalInfoFromHomeActivity.getContentView(activity).getMeasuredHeight();
			InputPersonalInfoFromHomeActivity.getContentView(activity).getMeasuredWidth();
			// The banner takes four fifths of the measured height.
			final int height = (int) (contentHeight * 1.0 * 4 / 5);
			InputPersonalInfoFromHomeActivity.setBannerHeight(activity, height);
			InputPersonalInfoFromHomeActivity.setLayoutDone(activity, true);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(InputPersonalInfoFromHomeActivity.getBannerWidth (activity), height);
			InputPersonalInfoFromHomeActivity.getBannerView(activity).setLayoutParams(params);
		}
		// Returning true lets the current draw pass proceed.
		return true;
	}

}
