/*
 * Opens the phone dialer prefilled with the trimmed number shown in the candidate's mobile-phone
 * text view. ACTION_DIAL only fills in the dialer and does not place the call.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dy.dz.CandidateDetailActivity;

public class CandidateCallClickListener implements View.OnClickListener {
    final CandidateDetailActivity activity;
    public CandidateCallClickListener(CandidateDetailActivity parent) {
        this.activity = parent;
    }
    @Override
    public void onClick(View v) {
        String num = CandidateDetailActivity.getMobilePhoneText(activity).getText().toString().trim();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
        activity.startActivity(intent);
    }
}
