/*
 * Applies a choice from a category dialog on the intention screen. The item's type decides which
 * view receives it, and the dialog is then cancelled. A salary pick also stores a minimum and a
 * maximum on the activity, which ResumeSaveClickListener later sends as the treatment range.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.PersonalIntensionActivity;

public class CategoryPickedListener implements CategoryAdapter.ItemClickEvent {

    private final PersonalIntensionActivity activity;
    private final Dialog dialog;

    public CategoryPickedListener(PersonalIntensionActivity activity, Dialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void eventType(CategoryItemBean b) {
        // The accent colour is used only by the salary branch. Duty time and position just receive
        // the text.
        int color;
        if (b.name.equals("不限")) {
            color = activity.getResources().getColor(R.color.unlimited_option_text);
        } else {
            color = activity.getResources().getColor(R.color.value_selected_accent);
        }
        // 13: salary, 31: duty time, 32: position
        if (b.type == 13) {
            if (!b.name.contains("以上")) {
                // Example: "3000~5000元/月" loses its unit to become "3000~5000", which gives min
                // "3000" and max "5000". Names containing 以上 skip the split and get the fixed
                // bounds 15000 and 20000.
                String[] s = b.name.replace("元/月", "").split("~");
                PersonalIntensionActivity.setShortDelay(activity, s[0]);
                PersonalIntensionActivity.setLongDelay(activity, s[1]);
            } else {
                PersonalIntensionActivity.setShortDelay(activity, "15000");
                PersonalIntensionActivity.setLongDelay(activity, "20000");
            }
            PersonalIntensionActivity.updateSalaryText(activity, PersonalIntensionActivity.getSalaryView(activity), b.name.replace("元/月", ""), color);
        } else if (b.type == 31) {
            PersonalIntensionActivity.getDutyTimeView(activity).setText(b.name);
        } else if (b.type == 32) {
            PersonalIntensionActivity.getJobTypeView(activity).setText(b.name);
        }
        // Runs for every type, including one that matches none of the branches.
        this.dialog.cancel();
    }
}
