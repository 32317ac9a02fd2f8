/*
 * Click handler that cancels the Dialog passed to its constructor; the stored activity reference
 * is not read in onClick.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AddRecruitActivityV2;

public class DialogCancelClickListener implements View.OnClickListener {

	final AddRecruitActivityV2 activity;
	final Dialog dialog;
	
	public DialogCancelClickListener(AddRecruitActivityV2 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	
	@Override
	public void onClick(View v) {
		dialog.cancel();
	}

}
