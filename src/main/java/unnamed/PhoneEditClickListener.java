/*
 * Opens ChangePhoneActivity to edit the phone number on the personal-info form. It passes the
 * resume id, a fixed title and the current row text under "name". The current text is also logged
 * with HttpLog under tag "dy". The activity is opened with request code 20, the same code
 * NameEditClickListener uses.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.litesuits.http.log.HttpLog;

import dy.job.ChangePhoneActivity;
import dy.job.InputPersonalInfoActivity;

public class PhoneEditClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public PhoneEditClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("resumeid", InputPersonalInfoActivity.getResumeId(activity));
        bundle.putString("title", "\u7535\u8BDD");
        bundle.putString("name", InputPersonalInfoActivity.getPhoneView(activity).getText().toString());
        // getText is read a second time here, so the logged value matches the value put in the
        // bundle.
        HttpLog.i("dy", InputPersonalInfoActivity.getPhoneView(activity).getText().toString());
        activity.openActivity(ChangePhoneActivity.class, bundle, 20);
    }
}
