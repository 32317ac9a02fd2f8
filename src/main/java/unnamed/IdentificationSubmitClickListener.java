/*
 * Handles the identification submit button. When the button shows one fixed label, the tap just
 * closes the screen. Otherwise it validates the two trimmed text fields in order and posts them,
 * with the activity's shared map, to the identification endpoint. The activity's handler receives
 * the reply as a BaseBean.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.IdentificationIDActivity;
import dy.util.MentionUtil;

public class IdentificationSubmitClickListener implements View.OnClickListener {
    final IdentificationIDActivity activity;

    public IdentificationSubmitClickListener(IdentificationIDActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The button text selects the mode. Only an exact match of the fixed label finishes the
        // screen without submitting.
        if (IdentificationIDActivity.getSubmitButton(activity).getText().equals("\u8FD4\u56DE")) {
            activity.finish();
        } else {
            // The field checked first is stored as true_name. Spaces at either end are trimmed, so
            // an input of only spaces counts as empty.
            String name = IdentificationIDActivity.getNameEdit(activity).getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                MentionUtil.showToast(activity, "\u8BF7\u8F93\u5165\u8EAB\u4EFD\u8BC1\u53F7\u7801");
                // Focus moves to the first empty field. The second field is not checked until the
                // first one is filled.
                IdentificationIDActivity.getNameEdit(activity).requestFocus();
            } else {
                String card = IdentificationIDActivity.getIdNumberEdit(activity).getText().toString().trim();
                if (TextUtils.isEmpty(card)) {
                    MentionUtil.showToast(activity, "\u8BF7\u8F93\u5165\u5361\u53F7");
                    IdentificationIDActivity.getIdNumberEdit(activity).requestFocus();
                } else {
                    // Both values are written into the activity's map, which is reused across
                    // submits. Each submit replaces the previous values.
                    activity.map.put("id_card", card);
                    activity.map.put("true_name", name);
                    CommonController.getInstance().post("https://api.jobsite.example/User/checkIdentification", activity.map, activity, IdentificationIDActivity.getHandler(activity), BaseBean.class);
                    // Only this path sends a request. The reply arrives later through the
                    // activity's handler.
                    return;
                }
            }
        }
    }
}
