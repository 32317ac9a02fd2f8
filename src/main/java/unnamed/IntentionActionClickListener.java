/*
 * Forwards a click to PersonalIntensionActivity.openCityPanel and does nothing else, so all panel
 * behaviour lives in the activity.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalIntensionActivity;

public class IntentionActionClickListener implements View.OnClickListener {

    private final PersonalIntensionActivity activity;

    public IntentionActionClickListener(PersonalIntensionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick (View view){
        PersonalIntensionActivity.openCityPanel(activity);
    }
}
