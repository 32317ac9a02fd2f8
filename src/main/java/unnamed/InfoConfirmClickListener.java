/*
 * Confirms the salary dialog by copying the wheel text into the area text view in the hint colour
 * and then cancelling the dialog. The salary wheel listeners set that text to the wheel position
 * times 100.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;

public class InfoConfirmClickListener implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;
    final Dialog dialog;

    public InfoConfirmClickListener(OneKeyJobSearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(
            OneKeyJobSearchActivity.getWheelText(activity).getText().toString().trim()
        )) {
            MentionUtil.showToast(activity, "信息为空");
        }
        int hotColor = activity.getResources().getColor(R.color.myHintV3Color);
        // For wheel position 35 the wheel text is "3500", so the area view shows 3500.
        OneKeyJobSearchActivity.animateText(
            activity,
            OneKeyJobSearchActivity.getAreaText(activity),
            OneKeyJobSearchActivity.getWheelText(activity).getText().toString().trim(),
            hotColor
        );
        dialog.cancel();
    }
}
