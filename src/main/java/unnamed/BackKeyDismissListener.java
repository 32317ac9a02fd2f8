/*
 * Cancels the dialog on the Back key, which runs any cancel listener before dismissing it.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.AddRecruitActivityV2;

public class BackKeyDismissListener implements android.content.DialogInterface.OnKeyListener {
   final AddRecruitActivityV2 activity;

   public BackKeyDismissListener(AddRecruitActivityV2 addrecruitactivityv2) {
	activity = addrecruitactivityv2;
}

@Override
public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
      if (keyCode == KeyEvent.KEYCODE_BACK)
        dialog.cancel();
      // Returning true consumes every key event, so no key reaches the dialog's default handling.
      return true;
  }
}
