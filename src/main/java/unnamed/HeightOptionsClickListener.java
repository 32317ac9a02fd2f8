/*
 * Opens a picker of height ranges built from the activity's loaded response, or shows a toast when
 * no response is loaded. Each entry in the response's height list becomes a CategoryItemBean of
 * kind 4, keyed by height_type, with a display label chosen from its type code, bounds and unit,
 * and a value of "min~max". The finished list goes to showHourMinuteDialog with the fixed bounds
 * 150 and 210, the activity's current height min and max, and a title.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class HeightOptionsClickListener implements View.OnClickListener {
    final MoreSelectActivity activity;

    public HeightOptionsClickListener(MoreSelectActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onClick(final View view) {
        // A null response leads to the toast below; a loaded response with an empty height list
        // skips the loop and still opens the dialog with no items.
        if (MoreSelectActivity.getDefaultResp(this.activity) != null) {
            final List<CategoryItemBean> list = new ArrayList<>();
            int k = 0;
            while (k < MoreSelectActivity.getDefaultResp(this.activity).list.height.size()) {
                // Type codes are tested before the bounds, so entries with "999" or "888" get a
                // fixed label whatever their min and max. equals is called on height_type,
                // height_min and height_max, so none of them may be null when reached.
                if (MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_type.equals("999")) {
                    list.add(new CategoryItemBean(4, MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_type, "其他", MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_min + "~" + MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_max));
                } else if (MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_type.equals("888")) {
                    list.add(new CategoryItemBean(4, MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_type, "不限", MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_min + "~" + MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_max));
                } else if (MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_min.equals("0") && !MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_max.equals("0")) {
                    // Only an upper bound (min "0", max not "0"): the label is max, unit and 以下,
                    // e.g. max "160" and unit "cm" give "160cm以下".
                    list.add(new CategoryItemBean(4, MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_type, MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_max + MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).unit + "以下", MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_min + "~" + MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_max));
                } else if (!MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_min.equals("0") && MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_max.equals("0")) {
                    // Only a lower bound (max "0"): the label is min, unit and 以上, e.g. "170cm以上".
                    list.add(new CategoryItemBean(4, MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_type, MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_min + MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).unit + "以上", MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_min + "~" + MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_max));
                } else {
                    // Both bounds set, or both "0": "min~max" then the unit, e.g. "160~170cm",
                    // while both "0" gives "0~0" plus the unit. In every branch the last argument
                    // is "min~max" without the unit.
                    list.add(new CategoryItemBean(4, MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_type, MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_min + "~" + MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_max + MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).unit, MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_min + "~" + MoreSelectActivity.getDefaultResp(this.activity).list.height.get(k).height_max));
                }
                ++k;
            }
            // The list keeps the response's order, and the current min and max are passed
            // unchanged for the picker to preselect or compare against.
            MoreSelectActivity.showHourMinuteDialog(this.activity, list, 150, 210, MoreSelectActivity.getHeightMin(this.activity), MoreSelectActivity.getHeightMax(this.activity), "身高");
        } else {
            MentionUtil.showToast(this.activity, "暂无可选项");
        }
    }
}
