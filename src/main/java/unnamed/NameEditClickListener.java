/*
 * Opens ChangeResumeTitleActivity to edit the name shown on the personal-info form. It passes
 * "full_name" as the source, the resume id, a fixed title and the current row text. The activity
 * is opened with request code 20, so the form receives the edit back through its result handling.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.ChangeResumeTitleActivity;
import dy.job.InputPersonalInfoActivity;

public class NameEditClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public NameEditClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "full_name");
        bundle.putString("resumeid", InputPersonalInfoActivity.getResumeId(activity));
        bundle.putString("title", "\u59D3\u540D");
        bundle.putString("name", InputPersonalInfoActivity.getNameView(activity).getText().toString());
        // Request code 20 is also used by PhoneEditClickListener.
        activity.openActivity(ChangeResumeTitleActivity.class, bundle, 20);
    }
}
