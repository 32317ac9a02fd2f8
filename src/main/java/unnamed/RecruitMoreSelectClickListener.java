package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddRecruitActivityV2;
import dy.dz.MoreSelectActivity;

/**
 * Click listener that opens MoreSelectActivity with the default job resources.
 */
public class RecruitMoreSelectClickListener implements View.OnClickListener {
    final AddRecruitActivityV2 activity;

    /**
     * Constructor takes the activity for the listener's target
     */
    public RecruitMoreSelectClickListener(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity,
                MoreSelectActivity.class);
        // The extra carries whatever default resources were last stored. Request code 20 lets the
        // activity recognise this result when it comes back.
        i.putExtra("jobResourceDefaultResp", AddRecruitActivityV2.getDefaultResource(activity));
        activity.startActivityForResult(i, 20);
    }
}
