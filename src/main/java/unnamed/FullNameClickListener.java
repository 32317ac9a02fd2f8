/*
 * Opens ChangeResumeTitleActivity to edit the full name. It passes the resume id, the 修改名称 title,
 * the name currently shown on the full-name view, and a from value of full_name.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.ChangeResumeTitleActivity;
import dy.job.PersonalInfoActivity;

public class FullNameClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    public FullNameClickListener(final PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "full_name");
        bundle.putString("resumeid", PersonalInfoActivity.getResumeId(this.activity));
        bundle.putString("title", "修改名称");
        bundle.putString("name", PersonalInfoActivity.getFullNameView(this.activity).getText().toString());
        // Started for a result with request code 20, the same code that PhoneClickListener uses.
        this.activity.openActivity(ChangeResumeTitleActivity.class, bundle, 20);
    }
}
