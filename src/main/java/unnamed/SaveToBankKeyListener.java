/*
 * Dialog key listener: pressing Back cancels the dialog and also finishes the withdrawal screen.
 * It returns true for every key, so the dialog consumes all key events, not only Back.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.view.KeyEvent;

import dy.job.SaveToBankActivity;

public class SaveToBankKeyListener implements OnKeyListener {
	
	private final SaveToBankActivity activity;
	
	public SaveToBankKeyListener(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog.cancel();
			activity.finish();
		}
		return true;
	}

}
