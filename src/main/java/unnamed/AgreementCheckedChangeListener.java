/*
 * Keeps the agreement checkbox drawable and the activity's agreed flag in step with the checked
 * state. SubmitPhoneCodeClickListener reads that flag before it sends the code.
 */
package unnamed;

import dy.job.R;

import android.widget.CompoundButton;

import dy.dz.DzCheckPhoneCodeActivity;

public class AgreementCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	final DzCheckPhoneCodeActivity activity;

	public AgreementCheckedChangeListener(DzCheckPhoneCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Both branches write the flag, so it always matches the box after each change.
		if (!isChecked) {
			DzCheckPhoneCodeActivity.getAgreeCheckBox(this.activity).setButtonDrawable(R.drawable.free_select);
			DzCheckPhoneCodeActivity.setAgreeChecked(activity, false);
		} else {
			DzCheckPhoneCodeActivity.getAgreeCheckBox(this.activity).setButtonDrawable(R.drawable.selected);
			DzCheckPhoneCodeActivity.setAgreeChecked(activity, true);
		}

	}
}
