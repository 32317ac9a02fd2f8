/*
 * When the popup is dismissed, sets the window alpha back to 1.0, which is fully opaque; the
 * attributes must be written back with setAttributes for the change to take effect.
 */
package unnamed;

import android.view.WindowManager;
import android.widget.PopupWindow;

import dy.job.PhotoSelectActivity;

public class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
	final PhotoSelectActivity activity;
	public WindowAlphaResetListener(PhotoSelectActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		WindowManager.LayoutParams p = activity.getWindow().getAttributes();
		p.alpha = 1.0f;
		activity.getWindow().setAttributes(p);
	}
}
