/*
 * Confirms the multi-select language dialog. It rebuilds resume.language and resume.languageIndex
 * as the comma-joined names and ids of the items whose isShow flag is set, then updates the
 * language view and cancels the dialog. With a null list the click does nothing at all, and the
 * dialog stays open.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;

import java.util.List;

public class LanguageConfirmListener implements View.OnClickListener {
    final PersonalInfoActivity activity;
    final List mData;
    final Dialog dialog;

    public LanguageConfirmListener(PersonalInfoActivity robActivity, List mData, Dialog dialog) {
        this.activity = robActivity;
        this.mData = mData;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both fields are cleared first so that the loop can tell the first selected item from
        // later ones by an empty languageIndex.
        PersonalInfoActivity.getResume(this.activity).language = "";
        PersonalInfoActivity.getResume(this.activity).languageIndex = "";
        if (this.mData != null) {
            int total = 0;
            for (int i = 0; i < this.mData.size(); i++) {
                // e.g. if selected items have ids 1 and 3 with names A and B, the result is
                // language "A,B", languageIndex "1,3" and total 2.
                if (((CategoryItemBean) this.mData.get(i)).isShow) {
                    if (TextUtils.isEmpty(PersonalInfoActivity.getResume(this.activity).languageIndex)) {
                        PersonalInfoActivity.getResume(this.activity).language = ((CategoryItemBean) this.mData.get(i)).name;
                        PersonalInfoActivity.getResume(this.activity).languageIndex = ((CategoryItemBean) this.mData.get(i)).id;
                    } else {
                        PersonalInfoActivity.getResume(this.activity).language += "," + ((CategoryItemBean) this.mData.get(i)).name;
                        PersonalInfoActivity.getResume(this.activity).languageIndex += "," + ((CategoryItemBean) this.mData.get(i)).id;
                    }
                    total++;
                }
            }
            // The first item's type decides whether the view is updated, so the list must hold at
            // least one item; only type 10 updates the language view.
            if (((CategoryItemBean) this.mData.get(0)).type == 10) {
                if (TextUtils.isEmpty(PersonalInfoActivity.getResume(this.activity).languageIndex)) {
                    // With nothing selected, the index becomes -1 and the view goes back to the
                    // 请选择 prompt in the unset colour.
                    PersonalInfoActivity.getResume(this.activity).languageIndex = "-1";
                    PersonalInfoActivity.getLanguageView(this.activity).setText("请选择");
                    PersonalInfoActivity.getLanguageView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.text_field_unset));
                } else {
                    // More than three selections, e.g. four, show the 多语言 label; up to three show
                    // the joined names.
                    if (total > 3) {
                        PersonalInfoActivity.getLanguageView(this.activity).setText("多语言");
                    } else {
                        PersonalInfoActivity.getLanguageView(this.activity).setText(PersonalInfoActivity.getResume(this.activity).language);
                    }
                    PersonalInfoActivity.getLanguageView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.value_selected_blue));
                }
            }
            this.dialog.cancel();
        }
    }
}
