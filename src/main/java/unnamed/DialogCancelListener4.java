/*
 * Click handler that cancels the dialog it was built with, which also runs any cancel listener set
 * on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.SimpleReruitActivity;

public class DialogCancelListener4 implements View.OnClickListener {
	
	final SimpleReruitActivity activity;
	final Dialog dialog;
	
	public DialogCancelListener4(SimpleReruitActivity activity,
			Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View arg0) {
        dialog.cancel();
    }
}
