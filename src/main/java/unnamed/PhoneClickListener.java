/*
 * Opens ChangePhoneActivity for a result with request code 20. It passes the resume id, the 修改手机号码
 * title and the phone number currently shown on the phone view. Unlike the full-name editor, it
 * sends no from value.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.ChangePhoneActivity;
import dy.job.PersonalInfoActivity;

public class PhoneClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    public PhoneClickListener(final PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("resumeid", PersonalInfoActivity.getResumeId(this.activity));
        bundle.putString("title", "修改手机号码");
        bundle.putString("name", PersonalInfoActivity.getPhoneView(this.activity).getText().toString());
        this.activity.openActivity(ChangePhoneActivity.class, bundle, 20);
    }
}
