/*
 * Launches the phone dialer pre-filled with the number shown in the activity's mobile-phone text
 * view. ACTION_DIAL only opens the dialer; the user still has to place the call.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dy.dz.CandidateDetailActivity;

public class CandidateDetailDialClickListener implements View.OnClickListener {
    final CandidateDetailActivity activity;
    public CandidateDetailDialClickListener(CandidateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trimmed so that surrounding spaces do not end up in the tel: URI. An empty view yields
        // just "tel:".
        String mobilePhoneNumber = CandidateDetailActivity.getMobilePhoneText(activity).getText().toString().trim();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobilePhoneNumber));
        activity.startActivity(intent);
    }
}
