/*
 * Confirm button of the free-text input dialog. Empty input is rejected with a toast and the
 * dialog stays open. Otherwise, the type given at construction picks which field and personal-info
 * value to set, and the dialog is cancelled.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.job.InputPersonalInfoFromHomeActivity;
import dy.util.MentionUtil;

public class InputConfirmClickListener implements View.OnClickListener {

    final InputPersonalInfoFromHomeActivity activity;
    final TextView inputView;
    final int type;
    final Dialog dialog;

    public InputConfirmClickListener(final InputPersonalInfoFromHomeActivity activity, final TextView inputView, final int type, final Dialog dialog) {
        this.activity = activity;
        this.inputView = inputView;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Because of trim, input made only of spaces counts as empty.
        final String input = this.inputView.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            MentionUtil.showToast(this.activity, "信息为空");
            return;
        }

        final int selColor = this.activity.getResources().getColor(R.color.value_selected_accent);
        if (this.type == 1) { // 年龄
            InputPersonalInfoFromHomeActivity.setFieldText(this.activity, InputPersonalInfoFromHomeActivity.getAgeView(this.activity), input, selColor);
            InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).age = input;
        } else if (this.type == 4) { // 身高
            // Units appear only in the displayed text. For example, input 170 shows "170cm" but
            // stores "170"; weight works the same way with "kg".
            InputPersonalInfoFromHomeActivity.setFieldText(this.activity, InputPersonalInfoFromHomeActivity.getHeightView(this.activity), input + "cm", selColor);
            InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).height = input;
        } else if (this.type == 5) { // 体重
            InputPersonalInfoFromHomeActivity.setFieldText(this.activity, InputPersonalInfoFromHomeActivity.getWeightView(this.activity), input + "kg", selColor);
            InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).weight = input;
        }
        // Types other than 1, 4 and 5 set nothing, but they still close the dialog.
        this.dialog.cancel();
    }
}
