/*
 * Click listener whose onClick body is empty, so a click on its view runs no code here.
 */
package unnamed;

import android.view.View;

import dy.dz.AddRecruitActivityV2;

public class EmptyClickListener implements View.OnClickListener {

	final AddRecruitActivityV2 activity;
	
	public EmptyClickListener(AddRecruitActivityV2 activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
	}

}
