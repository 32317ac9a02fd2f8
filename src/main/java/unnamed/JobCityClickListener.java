/*
 * Opens the district panel only once a city id is set on the activity. Otherwise it shows a toast
 * asking for a job city first.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.PersonalIntensionActivity;
import dy.util.MentionUtil;

public class JobCityClickListener implements View.OnClickListener {

    private final PersonalIntensionActivity activity;

    public JobCityClickListener(PersonalIntensionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick (View view){
        if (!TextUtils.isEmpty(PersonalIntensionActivity.getCityId(activity))) {
            // Any exception from opening the panel is printed and swallowed, so it never leaves
            // the click handler.
            try {
                PersonalIntensionActivity.openDistrictPanel(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            MentionUtil.showToast(activity, "请先选择求职城市");
        }
    }
}
