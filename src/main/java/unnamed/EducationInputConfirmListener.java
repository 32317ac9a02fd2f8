/*
 * Confirms the year-month dialog. It reads the two text fields and rejects empty input with a
 * toast. Otherwise it stores the numbers as the start or end date chosen by type and shows them on
 * the matching date view in black text. The dialog is closed in either case except the empty one.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.job.EducationDetailActivity;
import dy.util.MentionUtil;

public class EducationInputConfirmListener implements View.OnClickListener {

	final EducationDetailActivity activity;
	final TextView firstInput;
	final TextView secondInput;
	final int type;
	final Dialog dialog;
	
	public EducationInputConfirmListener(final EducationDetailActivity activity, TextView firstInput, TextView secondInput, int type, Dialog dialog) {
		this.activity = activity;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.type = type;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		// Trimmed, so input made only of whitespace counts as empty and the dialog stays open.
		String year = firstInput.getText().toString().trim();
        String month = secondInput.getText().toString().trim();
        if(TextUtils.isEmpty(year)||TextUtils.isEmpty(month)){
            MentionUtil.showToast(activity, activity.getString(R.string.date_nodata));
            return;
        }
        int textColor = activity.getResources().getColor(R.color.common_text_black);
        // 29: start date dialog, 30: end date dialog
        if(type==29){
            // parseInt expects digit-only text; for example "2015" and "07" store 2015 and 7.
            EducationDetailActivity.setStartYear(activity, Integer.parseInt(year));
            EducationDetailActivity.setStartMonth(activity, Integer.parseInt(month));
            // Example: year "2015" and month "7" display as 2015, the year label, 7, then the
            // month label.
            EducationDetailActivity.invokeApplyDateSelection(activity, EducationDetailActivity.getStartTimeView(activity), year + activity.getString(R.string.year) + month + activity.getString(R.string.month), textColor);
        }else if(type==30){
            EducationDetailActivity.setEndYear(activity, Integer.parseInt(year));
            EducationDetailActivity.setEndMonth(activity, Integer.parseInt(month));
            EducationDetailActivity.invokeApplyDateSelection(activity, EducationDetailActivity.getEndTimeView(activity), year + activity.getString(R.string.year) + month + activity.getString(R.string.month), textColor);
        }
        // A type other than 29 or 30 stores nothing but still closes the dialog.
        dialog.cancel();
	}

}
