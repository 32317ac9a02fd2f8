/*
 * Back action on the candidate detail screen. When the intent's "from" extra is "myPushReceive" it
 * opens DzMainActivity. Otherwise it writes the activity's stored resume status into the resume
 * item and returns it under "resumeListItem" with result code 21. The activity finishes in both
 * cases.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.CandidateDetailActivity;
import dy.dz.DzMainActivity;

public class CandidateBackClickListener implements View.OnClickListener {
    final CandidateDetailActivity activity;
    public CandidateBackClickListener(CandidateDetailActivity parent) {
        this.activity = parent;
    }
    @Override
    public void onClick(View v) {
        // start home page when opened from a push notification
        String from = activity.getIntent().getStringExtra("from");
        // isEmpty runs first, so a missing "from" extra never reaches equals.
        if (!TextUtils.isEmpty(from)
                && from.equals("myPushReceive")) {
            Intent i = new Intent(activity, DzMainActivity.class);
            activity.startActivity(i);
        } else {
            Intent i = new Intent();
            CandidateDetailActivity.getResumeItem(activity).rstatus = CandidateDetailActivity.getResumeStatus(activity);
            i.putExtra("resumeListItem",
                    CandidateDetailActivity.getResumeItem(activity));
            activity.setResult(21, i);
        }
        activity.finish();
    }
}
