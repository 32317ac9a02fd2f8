/*
 * Applies a choice from a category picker to the form. The chosen name is shown in the field that
 * matches the bean's type, and the matching value is stored on the activity or in personal info.
 * The colour is picked once, before the branches, so every type follows the same colour rule.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;

import dy.adapter.CategoryAdapter.ItemClickEvent;
import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoFromHomeActivity;

/**
 * Handles salary (type 13), duty time (type 31), work experience (type 2) and degree (type 8) picks.
 * Other types only close the dialog.
 */
public class CategoryPickListener3 implements ItemClickEvent {

    final InputPersonalInfoFromHomeActivity activity;
    final Dialog dialog;

    public CategoryPickListener3(final InputPersonalInfoFromHomeActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void eventType(CategoryItemBean bean) {
        int selColor;
        // The "不限" option gets its own text colour; any other name uses the selected-value accent.
        if (bean.name.equals("不限")) {
            selColor = this.activity.getResources().getColor(R.color.unlimited_option_text);
        } else {
            selColor = this.activity.getResources().getColor(R.color.value_selected_accent);
        }

        // Salary names are ranges. For example, "3000~5000元/月" has its unit stripped and is split
        // at "~", giving min "3000" and max "5000". A name containing "以上" has no upper bound, so
        // the fixed pair 15000/20000 is stored instead.
        if (bean.type == 13) {
            if (bean.name.contains("以上")) {
                InputPersonalInfoFromHomeActivity.setSalaryMin(this.activity, "15000");
                InputPersonalInfoFromHomeActivity.setSalaryMax(this.activity, "20000");
            } else {
                final String temp = bean.name.replace("元/月", "");
                final String[] arr = temp.split("~");

                InputPersonalInfoFromHomeActivity.setSalaryMin(this.activity, arr[0]);
                InputPersonalInfoFromHomeActivity.setSalaryMax(this.activity, arr[1]);
            }
            // Salary is kept only as min and max on the activity; this branch writes nothing into
            // personal info.
            InputPersonalInfoFromHomeActivity.setFieldText(this.activity, InputPersonalInfoFromHomeActivity.getSalaryView(this.activity), bean.name, selColor);
        } else if (bean.type == 31) {
            InputPersonalInfoFromHomeActivity.setFieldText(this.activity, InputPersonalInfoFromHomeActivity.getDutyTimeView(this.activity), bean.name, selColor);
            InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).the_duty_time = bean.name;
        } else if (bean.type == 2) {
            InputPersonalInfoFromHomeActivity.setFieldText(this.activity, InputPersonalInfoFromHomeActivity.getWorkExperienceView(this.activity), bean.name, selColor);
            // Work experience is stored by a static helper on another listener class, which
            // receives the whole bean rather than just its name.
            CategoryPickItemListener.setWorkExperience(InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity), bean);
        } else if (bean.type == 8) {
            InputPersonalInfoFromHomeActivity.setFieldText(this.activity, InputPersonalInfoFromHomeActivity.getDegreeView(this.activity), bean.name, selColor);
            InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).highest_degree = bean.name;
        }
        // This runs for every type, including types not matched above, so any pick closes the
        // dialog.
        this.dialog.cancel();
    }

}
