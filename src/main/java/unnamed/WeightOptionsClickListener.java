/*
 * Opens a picker of weight ranges from the activity's loaded response, or shows a toast when no
 * response is loaded. Every weight entry becomes a CategoryItemBean of kind 5, keyed by
 * weight_type, with a label derived from its type code, bounds and unit, and a "min~max" value.
 * The list is handed to showHourMinuteDialog together with the fixed numbers 40 and 100, the
 * values from getAgeMin and getAgeMax, and a title.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class WeightOptionsClickListener implements View.OnClickListener {
    final MoreSelectActivity activity;

    public WeightOptionsClickListener(MoreSelectActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onClick(final View view) {
        // With no response the toast is shown; an empty weight list still reaches the dialog call
        // with zero items.
        if (MoreSelectActivity.getDefaultResp(this.activity) != null) {
            final List<CategoryItemBean> list = new ArrayList<>();
            int k = 0;
            while (k < MoreSelectActivity.getDefaultResp(this.activity).list.weight.size()) {
                // The "999" and "888" codes win over the bound checks and get fixed labels.
                // weight_type, weight_min and weight_max must be non-null here because equals is
                // called on them.
                if (MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_type.equals("999")) {
                    list.add(new CategoryItemBean(5, MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_type, "其他", MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_min + "~" + MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_max));
                } else if (MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_type.equals("888")) {
                    list.add(new CategoryItemBean(5, MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_type, "不限", MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_min + "~" + MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_max));
                } else if (MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_min.equals("0") && !MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_max.equals("0")) {
                    // Lower bound "0" with a non-zero upper bound: the label is max, unit and 以下,
                    // e.g. "60" and "kg" give "60kg以下".
                    list.add(new CategoryItemBean(5, MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_type, MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_max + MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).unit + "以下", MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_min + "~" + MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_max));
                } else if (!MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_min.equals("0") && MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_max.equals("0")) {
                    // Upper bound "0" with a non-zero lower bound: the label is min, unit and 以上,
                    // e.g. "80kg以上".
                    list.add(new CategoryItemBean(5, MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_type, MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_min + MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).unit + "以上", MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_min + "~" + MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_max));
                } else {
                    // Remaining cases, including both bounds "0": "min~max" with the unit
                    // appended, e.g. "50~60kg". The value argument is "min~max" with no unit in
                    // all five branches.
                    list.add(new CategoryItemBean(5, MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_type, MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_min + "~" + MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_max + MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).unit, MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_min + "~" + MoreSelectActivity.getDefaultResp(this.activity).list.weight.get(k).weight_max));
                }
                ++k;
            }
            // Items are passed in response order; the two numeric bounds and the getter results
            // are handed over as they are.
            MoreSelectActivity.showHourMinuteDialog(this.activity, list, 40, 100, MoreSelectActivity.getAgeMin(this.activity), MoreSelectActivity.getAgeMax(this.activity), "体重");
        } else {
            MentionUtil.showToast(this.activity, "暂无可选项");
        }
    }
}
