package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddRecruitActivityV2;

/**
 * Click listener that closes the activity with result 101.
 */
public class RecruitCloseClickListener implements View.OnClickListener {
    final AddRecruitActivityV2 activity;

    /**
     * Constructor takes the activity containing the listener
     */
    public RecruitCloseClickListener(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty intent still returns result 101, the same code a successful save uses.
        Intent i = new Intent();
        activity.setResult(101, i);
        activity.finish();
    }
}
