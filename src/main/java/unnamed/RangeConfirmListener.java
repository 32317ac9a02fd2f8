/*
 * Confirms a custom range held in two text views. It reloads the cached RecuitDetail and checks
 * that both numbers are present and in order. For picker index 4 or 5 it writes the range into the
 * matching label with a unit, into the detail's min, max and type fields, and into two activity
 * ints. It then stores the detail and cancels the dialog. A failed check shows a toast and leaves
 * the dialog open with nothing written.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;
import dy.util.MentionUtil;

public class RangeConfirmListener implements View.OnClickListener {
    final TextView rightText;
    final Dialog dialog;
    final MoreSelectActivity activity;
    final TextView leftText;
    public RangeConfirmListener(MoreSelectActivity moreSelectActivity, TextView textView, TextView textView2, Dialog dialog) {

this.activity = moreSelectActivity;
this.leftText = textView;
this.rightText = textView2;
this.dialog = dialog;

    }
    @Override
    public void onClick(View v) {
        // Reloading before editing means only the fields set below change relative to the last
        // stored detail.
        MoreSelectActivity.setRecuitDetail(this.activity, (RecuitDetail) MoreSelectActivity.getCache1(this.activity).getAsObject("recuit_detail"));
        String trim = this.leftText.getText().toString().trim();
        String trim2 = this.rightText.getText().toString().trim();
        // Either side being empty after trimming stops here, before any parsing.
        if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim2)) {
            MentionUtil.showToast(this.activity, "\u4fe1\u606f\u4e3a\u7a7a");
            return;
        }
        // Equal values pass, so 160 and 160 is accepted, while 170 then 160 is rejected. Text that
        // is not an integer makes parseInt throw NumberFormatException.
        if (Integer.parseInt(trim) > Integer.parseInt(trim2)) {
            MentionUtil.showToast(this.activity, "\u53f3\u8fb9\u7684\u6570\u5b57\u5fc5\u987b\u5927\u4e8e\u5de6\u8fb9\u7684\u6570\u5b57");
            return;
        }
        int color = this.activity.getResources().getColor(R.color.value_selected_blue);
        // For example, index 4 with 150 and 170 shows "150~170cm" and stores height_min "150" and
        // height_max "170".
        if (MoreSelectActivity.getPickerIndex(this.activity) == 4) {
            MoreSelectActivity.setAnimatedText(this.activity, MoreSelectActivity.getPickValue2(this.activity), trim + "~" + trim2 + "cm", color);
            MoreSelectActivity.getRecuitDetail(this.activity).height_max = trim2;
            MoreSelectActivity.getRecuitDetail(this.activity).height_min = trim;
            MoreSelectActivity.setHeightMax(this.activity, Integer.valueOf(trim2).intValue());
            MoreSelectActivity.setHeightMin(this.activity, Integer.valueOf(trim).intValue());
            MoreSelectActivity.getRecuitDetail(this.activity).height_type = MoreSelectActivity.getSelectedText(this.activity);
        } else if (MoreSelectActivity.getPickerIndex(this.activity) == 5) {
            MoreSelectActivity.setAnimatedText(this.activity, MoreSelectActivity.getPickValue3(this.activity), trim + "~" + trim2 + "\u516c\u65a4", color);
            MoreSelectActivity.getRecuitDetail(this.activity).weight_max = trim2;
            MoreSelectActivity.getRecuitDetail(this.activity).weight_min = trim;
            MoreSelectActivity.setAgeMax(this.activity, Integer.valueOf(trim2).intValue());
            MoreSelectActivity.setAgeMin(this.activity, Integer.valueOf(trim).intValue());
            MoreSelectActivity.getRecuitDetail(this.activity).weight_type = MoreSelectActivity.getSelectedText(this.activity);
        }
        // The detail is stored even when the index is neither 4 nor 5; in that case it goes back
        // as reloaded.
        MoreSelectActivity.getCache2(this.activity).put("recuit_detail", MoreSelectActivity.getRecuitDetail(this.activity));
        this.dialog.cancel();
    }
}
