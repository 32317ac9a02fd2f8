/*
 * Closes the dialog on click only when refreshBranchCount reports at least one linked branch;
 * otherwise a toast asks the user to link a store.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

public class BranchRequiredConfirmClickListener implements
      View.OnClickListener {
      	final AddRecruitActivityV2 activity;
   		final Dialog dialog;
   		public BranchRequiredConfirmClickListener(
   		AddRecruitActivityV2 addrecruitactivityv2, Dialog dialog2) {
   		activity=addrecruitactivityv2;
   		dialog=dialog2;
   	}

   	@Override
   	public void onClick(View view) {
   		// Passes true, as the Back-key check does, so both routes count branches the same way.
   		int i = AddRecruitActivityV2.refreshBranchCount(activity,  true);
   		if(i>0){
   			dialog.cancel();
   			
   		}else
   			MentionUtil.showToast(activity, "请关联门店");
   	}
   }
