/*
 * Confirms the welfare dialog. It rebuilds a comma-joined name string and id string from the
 * checked entries, and when the first entry's type is 0x20 it writes a summary into the price text
 * view. Both strings are reset to empty first, so choices from an earlier confirm are dropped. The
 * check flags come from the activity's recommend reply, while names and ids come from list at the
 * same index, so the two lists must line up.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.OneKeyJobSearchActivity;

import java.util.List;

// 确认对话框点击监听器
public class WelfareConfirmClickListener implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;
    final List list;
    final Dialog dialog;

    public WelfareConfirmClickListener(OneKeyJobSearchActivity activity, List list, Dialog dialog) {
        this.activity = activity;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        OneKeyJobSearchActivity.setSalaryValue(activity, "");
        OneKeyJobSearchActivity.setWorkYears(activity, "");
        // A null list leaves both strings empty and keeps the dialog open.
        if (list != null) {
            int count = 0;
            for (int i = 0; i < OneKeyJobSearchActivity.getRecommendResp(activity).list.welfare.size(); i++) {
                if (OneKeyJobSearchActivity.getRecommendResp(activity).list.welfare.get(i).is_check == 1) {
                    // The first checked entry starts each string and later entries are appended
                    // after a comma. With ids 3, 5 and 9 checked, the id string ends as "3,5,9".
                    if (TextUtils.isEmpty(OneKeyJobSearchActivity.getWorkYears(activity))) {
                        OneKeyJobSearchActivity.setSalaryValue(activity, ((CategoryItemBean) list.get(i)).name);
                        OneKeyJobSearchActivity.setWorkYears(activity, ((CategoryItemBean) list.get(i)).id);
                    } else {
                        OneKeyJobSearchActivity.setSalaryValue(activity,
                                OneKeyJobSearchActivity.getSalaryValue(activity) + "," + ((CategoryItemBean) list.get(i)).name);
                        OneKeyJobSearchActivity.setWorkYears(activity,
                                OneKeyJobSearchActivity.getWorkYears(activity) + "," + ((CategoryItemBean) list.get(i)).id);
                    }
                    count++;
                }
            }
            // Reads the first entry, so list must hold at least one item.
            if (((CategoryItemBean) list.get(0)).type == 0x20) {
                // With nothing checked, the ids become "-1", which the submit listener rejects,
                // and the view shows the hint text in the hint colour again.
                if (TextUtils.isEmpty(OneKeyJobSearchActivity.getWorkYears(activity))) {// 选择福利待遇
                    OneKeyJobSearchActivity.setWorkYears(activity, "-1");
                    OneKeyJobSearchActivity.getPriceText(activity).setText("选择福利待遇");
                    OneKeyJobSearchActivity.getPriceText(activity).setTextColor(activity.getResources().getColor(R.color.myHintColor));
                } else {
                    // Up to three names are shown joined together. Four or more checked entries
                    // switch the view to a fixed summary label.
                    if (count > 3) {
                        OneKeyJobSearchActivity.getPriceText(activity).setText("多福利");
                    } else {
                        OneKeyJobSearchActivity.getPriceText(activity).setText(OneKeyJobSearchActivity.getSalaryValue(activity));
                    }
                    OneKeyJobSearchActivity.getPriceText(activity).setTextColor(activity.getResources().getColor(R.color.myTextV2Color));
                }
            }
            dialog.cancel();
        }
    }
}
