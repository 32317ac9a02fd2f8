/*
 * Opens the activity's number picker for weight. It starts at 40 when the weight row is blank or
 * shows a fixed label. Otherwise it starts at the number currently shown on the row. The other
 * numeric arguments are the same in both branches.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.InputPersonalInfoActivity;

public class WeightPickerClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public WeightPickerClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // A row that is empty or equal to the fixed label has no value to reuse, so the default 40
        // is passed.
        if (TextUtils.isEmpty(InputPersonalInfoActivity.getWeightView(activity).getText()) || "\u8BF7\u9009\u62E9".equals(InputPersonalInfoActivity.getWeightView(activity).getText())) {
            InputPersonalInfoActivity.showNumberPicker(activity, 5, 30, 100, 40, "\u4F53\u91CD");
        } else {
            String str_weight_x = (String) InputPersonalInfoActivity.getWeightView(activity).getText();
            // Drops the last two characters of the row text and keeps the number. For example,
            // "62" followed by a two-character suffix gives "62" and then 62. Text that is not
            // numeric after the cut makes Integer.valueOf throw NumberFormatException.
            String str_weight = str_weight_x.substring(0, str_weight_x.length() - 2);
            int weight = Integer.valueOf(str_weight).intValue();
            InputPersonalInfoActivity.showNumberPicker(activity, 5, 30, 100, weight, "\u4F53\u91CD");
        }
    }
}
