/*
 * Receives the entry picked in the activity's category dialog and writes it to the matching form
 * row and the matching PersonalDetail field, then closes the dialog. The entry's numeric type
 * decides the destination. The six types used here match the picker listeners elsewhere, for
 * example 8 for the education list and 2 for the work experience list. setWorkExperience turns a
 * work pick into min and max values and is static, so other code can reuse it.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.PersonalDetail;
import dy.job.InputPersonalInfoActivity;

public class CategoryPickItemListener implements CategoryAdapter.ItemClickEvent {
    /**
     * The form whose row views and PersonalDetail this listener updates.
     */
    final InputPersonalInfoActivity activity;
    /**
     * The category dialog that listed the choices. It is cancelled after every pick.
     */
    final Dialog dialog;

    public CategoryPickItemListener(InputPersonalInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void eventType(CategoryItemBean bean) {
        // A name equal to one fixed label gets the unlimited_option_text colour. Every other name
        // gets value_selected_accent.
        int color;
        if (bean.name.equals("\u4E0D\u9650"))
            color = activity.getResources().getColor(R.color.unlimited_option_text);
        else
            color = activity.getResources().getColor(R.color.value_selected_accent);
        // Type 0 goes to gender, 3 to marital status, 8 to highest degree, 6 to city, 2 to work
        // experience and 10 to language. Any other type sets nothing, but the dialog is still
        // cancelled.
        if (bean.type == 0) {
            InputPersonalInfoActivity.setPickedText(activity, InputPersonalInfoActivity.getGenderView(activity), bean.name, color);
            InputPersonalInfoActivity.getPersonalInfo(activity).gender = bean.name;
        } else if (bean.type == 3) {
            InputPersonalInfoActivity.setPickedText(activity, InputPersonalInfoActivity.getMaritalView(activity), bean.name, color);
            InputPersonalInfoActivity.getPersonalInfo(activity).marital_status = bean.name;
        } else if (bean.type == 8) {
            InputPersonalInfoActivity.setPickedText(activity, InputPersonalInfoActivity.getDegreeView(activity), bean.name, color);
            InputPersonalInfoActivity.getPersonalInfo(activity).highest_degree = bean.name;
        } else if (bean.type == 6) {
            InputPersonalInfoActivity.setPickedText(activity, InputPersonalInfoActivity.getCityView(activity), bean.name, color);
            InputPersonalInfoActivity.getPersonalInfo(activity).city = bean.name;
        } else if (bean.type == 2) {
            InputPersonalInfoActivity.setPickedText(activity, InputPersonalInfoActivity.getWorkView(activity), bean.name, color);
            // Work experience is stored as a type plus a min and max pair rather than as the name.
            setWorkExperience(InputPersonalInfoActivity.getPersonalInfo(activity), bean);
        } else if (bean.type == 10) {
            InputPersonalInfoActivity.setPickedText(activity, InputPersonalInfoActivity.getLanguageView(activity), bean.name, color);
            InputPersonalInfoActivity.getPersonalInfo(activity).language = bean.name;
        }
        // Runs for every type, so a pick always closes the dialog, even when no branch matched.
        dialog.cancel();
    }

    /** The work experience of a pick (type 2), as both personal-info forms store it. */
    static void setWorkExperience(PersonalDetail info, CategoryItemBean bean) {
        // The type is set to "1" in all three branches.
        info.work_experience_type = "1";
        // The ids here come from WorkExperiencePickerClickListener. The id "0" entry contains the
        // first marker, so it gives min 0 and max 0.
        if (bean.name.contains("\u65E0")) {
            info.work_experience_max = "0";
            info.work_experience_min = "0";
        } else if (bean.name.contains("\u4EE5\u4E0A")) {
            info.work_experience_max = "10";
            info.work_experience_min = "0";
        } else {
            // Any other pick uses its id for both bounds. For example, id "3" sets min and max to
            // "3".
            info.work_experience_max = bean.id;
            info.work_experience_min = bean.id;
        }
    }
}
