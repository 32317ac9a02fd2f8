/*
 * Cancels the owning dialog when the Back key is pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.AddRecruitActivityV2;

public class BackKeyCancelListener implements DialogInterface.OnKeyListener {
   final AddRecruitActivityV2 activity;

   public BackKeyCancelListener(AddRecruitActivityV2 addrecruitactivityv2) {
	activity = addrecruitactivityv2;
}

@Override
public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
      if (keyCode == KeyEvent.KEYCODE_BACK)
        dialog.cancel();
      // Returning true for every key code consumes all key events, not only Back, so the dialog's
      // default key handling never runs.
      return true;
  }
}
