/*
 * Confirm button that returns the filter choices to the caller. It puts five string values from
 * the activity into a result intent, sets result code 31, then finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class MoreSelectConfirmListener implements View.OnClickListener {
    final MoreSelectActivity activity;

    public MoreSelectConfirmListener(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent resultIntent = new Intent();
        // The extra keys differ from the getter names: residence goes out as is_bonus, education
        // as is_commission, industry as full_attendence, salary as insurance and workYears as
        // allowance.
        resultIntent.putExtra("is_bonus", MoreSelectActivity.getResidence(activity));
        resultIntent.putExtra("is_commission", MoreSelectActivity.getEducation(activity));
        resultIntent.putExtra("full_attendence", MoreSelectActivity.getIndustry(activity));
        resultIntent.putExtra("insurance", MoreSelectActivity.getSalary(activity));
        resultIntent.putExtra("allowance", MoreSelectActivity.getWorkYears(activity));

        activity.setResult(31, resultIntent);
        activity.finish();
    }
}
