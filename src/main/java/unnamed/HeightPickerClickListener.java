/*
 * Opens the activity's number picker for height. It starts at 160 when the height row is blank or
 * shows a fixed label. Otherwise it starts at the number currently shown on the row. The other
 * numeric arguments are the same in both branches.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.InputPersonalInfoActivity;

public class HeightPickerClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public HeightPickerClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // A row that is empty or equal to the fixed label has no value to reuse, so the default
        // 160 is passed.
        if (TextUtils.isEmpty(InputPersonalInfoActivity.getHeightView(activity).getText()) || "\u8BF7\u9009\u62E9".equals(InputPersonalInfoActivity.getHeightView(activity).getText())) {
            InputPersonalInfoActivity.showNumberPicker(activity, 4, 150, 210, 160, "\u8EAB\u9AD8");
        } else {
            String str_height_x = (String) InputPersonalInfoActivity.getHeightView(activity).getText();
            // Drops the last two characters of the row text and keeps the number. For example,
            // "175" followed by a two-character suffix gives "175" and then 175. Text that is not
            // numeric after the cut makes Integer.valueOf throw NumberFormatException.
            String str_height = str_height_x.substring(0, str_height_x.length() - 2);
            int height = Integer.valueOf(str_height).intValue();
            InputPersonalInfoActivity.showNumberPicker(activity, 4, 150, 210, height, "\u8EAB\u9AD8");
        }
    }
}
