/*
 * Click handler that closes the recruit screen after writing a refresh_resume value to shared
 * preferences, picking the value from the launching intent's from extra.
 */
package unnamed;

import android.view.View;

import dy.dz.SimpleReruitActivity;
import dy.util.SharedPreferenceUtil;

public class CloseRecruitListener implements View.OnClickListener {
	final SimpleReruitActivity activity;
	
    public CloseRecruitListener(SimpleReruitActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View view) {
	    String from = activity.getIntent()
	    		.getStringExtra("from");
        // Calling equals on the literal keeps a missing from extra (null) from throwing; null and
        // any value other than publish take the else branch and store both_set_current_1.
        if(("publish").equals(from)){
            SharedPreferenceUtil
                    .putInfoString(activity,
                            "refresh_resume",
                            "both_set_current_0");
        }else{
            SharedPreferenceUtil
                    .putInfoString(activity,
                            "refresh_resume",
                            "both_set_current_1");
        }
    	// The preference is written before finish so it is already stored when the activity
    	// closes.
    	activity.finish();
    }
}
