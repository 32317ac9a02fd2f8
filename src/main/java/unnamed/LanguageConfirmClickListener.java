/*
 * Confirm button of the multi-select language dialog. It rebuilds personal info's language names
 * and ids from scratch, as comma-joined lists of the items whose isShow flag is set, in list
 * order. Then it updates the language button's text and colour and closes the dialog.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoFromHomeActivity;

import java.util.List;

public class LanguageConfirmClickListener implements View.OnClickListener {

    final InputPersonalInfoFromHomeActivity activity;
    final List<CategoryItemBean> list;
    final Dialog dialog;

    public LanguageConfirmClickListener(final InputPersonalInfoFromHomeActivity activity, final List<CategoryItemBean> list, final Dialog dialog) {
        this.activity = activity;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both strings are reset first so that earlier choices never remain, and so that an empty
        // id list below means nothing is selected.
        InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).language = "";
        InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).languageIndex = "";

        if (null != this.list) {

            int langCount = 0;
            for (int i = 0; i < this.list.size(); i++) {
                if (this.list.get(i).isShow) {

                    // An empty languageIndex marks the first selected item, which is written
                    // without a leading comma. Later items are appended, so ids 3 and 7 give
                    // "3,7".
                    if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).languageIndex)) {
                        InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).language = this.list.get(i).name;
                        InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).languageIndex = this.list.get(i).id;
                    } else {
                        InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).language += "," + this.list.get(i).name;
                        InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).languageIndex += "," + this.list.get(i).id;
                    }

                    // Counts the selected items so the button can show a summary instead of a long
                    // list.
                    langCount++;
                }
            }

            // Only the first item's type decides this: the button text and colour are updated just
            // when it is 10.
            if (this.list.get(0).type == 10) { // 完善语言按钮文字
                if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).languageIndex)) {
                    // With nothing chosen, "-1" is stored as the id list and the button goes back
                    // to its hint text and colour.
                    InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).languageIndex = "-1";
                    InputPersonalInfoFromHomeActivity.getLanguageView(this.activity).setText("请选择");
                    InputPersonalInfoFromHomeActivity.getLanguageView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.select_hint_text));
                } else {
                    // Four or more selections show "多语言"; up to three show the joined names, for
                    // example "A,B,C".
                    if (langCount > 3) {
                        InputPersonalInfoFromHomeActivity.getLanguageView(this.activity).setText("多语言");
                    } else {
                        InputPersonalInfoFromHomeActivity.getLanguageView(this.activity).setText(InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).language);
                    }
                    InputPersonalInfoFromHomeActivity.getLanguageView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.value_selected_blue));
                }
            }

            // The dialog closes only when a list was given. With a null list, both fields are
            // still cleared but the dialog stays open.
            this.dialog.cancel();

        }

    }

}
