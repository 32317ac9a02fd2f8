/*
 * Starts saving the personal info form by passing the tap on to PersonalInfoActivity.saveInfo.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public class PersonalInfoSaveClickListener implements View.OnClickListener{
    final PersonalInfoActivity activity;
    
    public PersonalInfoSaveClickListener(PersonalInfoActivity activity){
    	this.activity=activity;
    }

	@Override
	public void onClick(View v) {
		PersonalInfoActivity.saveInfo(activity);
	}

}
