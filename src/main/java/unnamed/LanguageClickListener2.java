/*
 * Click handler that opens the activity's multi-select dialog over the activity's language list
 * with the 语言 title; the list is read at click time.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public class LanguageClickListener2 implements View.OnClickListener {
    final PersonalInfoActivity activity;

    public LanguageClickListener2(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    @Override
    public void onClick(View v) {
        PersonalInfoActivity.showMultiSelectDialog(this.activity, PersonalInfoActivity.getLanguageList(this.activity), "语言");
    }
}
