/*
 * Confirms a free-text input dialog for one numeric profile field. fieldType picks the target: 1
 * for age, 4 for height, 5 for weight. The trimmed text goes to the resume as typed, while the
 * view adds a unit suffix for height and weight. Empty input only shows a toast and leaves the
 * dialog open.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.job.PersonalInfoActivity;
import dy.util.MentionUtil;

public class InputConfirmListener implements View.OnClickListener {
    final PersonalInfoActivity activity;
    final TextView inputView;
    final int fieldType;
    final Dialog dialog;

    public InputConfirmListener(PersonalInfoActivity activity,
                                TextView inputView, int fieldType, Dialog dialog) {
        this.activity = activity;
        this.inputView = inputView;
        this.fieldType = fieldType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Trimming first means input made only of spaces counts as empty.
        String inputText = inputView.getText().toString().trim();

        if (TextUtils.isEmpty(inputText)) {
            MentionUtil.showToast(activity, "信息为空");
            // Returning here skips the cancel below, so the user can correct the input.
            return;
        }
        int colorStyle = activity.getResources().getColor(
                R.color.text_color_black);
        if (fieldType == 1) {
            PersonalInfoActivity.setFieldText(activity,
                    PersonalInfoActivity.getAgeView(activity),
                    inputText, colorStyle);
            PersonalInfoActivity.getResume(activity).age = inputText;
        } else if (fieldType == 4) {
            // e.g. input 170 shows as 170cm, while the resume stores 170; weight works the same
            // way with kg.
            PersonalInfoActivity.setFieldText(activity,
                    PersonalInfoActivity.getHeightView(activity),
                    inputText + "cm", colorStyle);
            PersonalInfoActivity.getResume(activity).height = inputText;
        } else if (fieldType == 5) {
            PersonalInfoActivity.setFieldText(activity,
                    PersonalInfoActivity.getWeightView(activity),
                    inputText + "kg", colorStyle);
            PersonalInfoActivity.getResume(activity).weight = inputText;
        }
        // Any other fieldType writes nothing but still closes the dialog.
        dialog.cancel();
    }
}
