/*
 * Applies a choice from the single-choice category dialog to the resume. The chosen item's type
 * decides which field it fills: 0 gender, 3 marital status, 8 highest degree, 6 city (shown on the
 * household view), 2 work experience, 10 language. Each matching branch writes the item's name to
 * the matching view and to the resume. Any other type changes nothing, but the dialog is still
 * cancelled.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;

public class CategoryItemSelectListener2 implements CategoryAdapter.ItemClickEvent {
    final PersonalInfoActivity activity;
    final Dialog dialog;

    public CategoryItemSelectListener2(PersonalInfoActivity personalInfoActivity, Dialog dialog) {
        this.activity = personalInfoActivity;
        this.dialog = dialog;
    }

    @Override
    public void eventType(CategoryItemBean categoryItemBean) {
        int color;
        // The 不限 item is drawn in the text_field_set colour and every other choice in black. name
        // must be non-null, or equals throws.
        if (categoryItemBean.name.equals("不限")) {
            color = this.activity.getResources().getColor(R.color.text_field_set);
        } else {
            color = this.activity.getResources().getColor(R.color.text_color_black);
        }
        if (categoryItemBean.type == 0) {
            PersonalInfoActivity.setFieldText(this.activity, PersonalInfoActivity.getGenderView(this.activity), categoryItemBean.name, color);
            PersonalInfoActivity.getResume(this.activity).gender = categoryItemBean.name;
        } else if (categoryItemBean.type == 3) {
            PersonalInfoActivity.setFieldText(this.activity, PersonalInfoActivity.getMaritalStatusView(this.activity), categoryItemBean.name, color);
            PersonalInfoActivity.getResume(this.activity).marital_status = categoryItemBean.name;
        } else if (categoryItemBean.type == 8) {
            PersonalInfoActivity.setFieldText(this.activity, PersonalInfoActivity.getDegreeView(this.activity), categoryItemBean.name, color);
            PersonalInfoActivity.getResume(this.activity).highest_degree = categoryItemBean.name;
        } else if (categoryItemBean.type == 6) {
            // Type 6 is shown on the household view but stored in resume.city, not in house_hold,
            // which AddressSelectListener fills.
            PersonalInfoActivity.setFieldText(this.activity, PersonalInfoActivity.getHouseholdView(this.activity), categoryItemBean.name, color);
            PersonalInfoActivity.getResume(this.activity).city = categoryItemBean.name;
        } else if (categoryItemBean.type == 2) {
            PersonalInfoActivity.setFieldText(this.activity, PersonalInfoActivity.getWorkExperienceView(this.activity), categoryItemBean.name, color);
            // Work experience is stored as a range with type "1", and the item's name decides the
            // bounds.
            PersonalInfoActivity.getResume(this.activity).work_experience_type = "1";
            // Names containing 无 give 0 to 0, and names containing 以上 give 0 to 10. Any other name
            // uses the item's id for both bounds, e.g. id "3" gives min 3 and max 3. The 无 test
            // runs first, so a name with both markers takes the 0 to 0 path.
            if (categoryItemBean.name.contains("无")) {
                PersonalInfoActivity.getResume(this.activity).work_experience_max = "0";
                PersonalInfoActivity.getResume(this.activity).work_experience_min = "0";
            } else if (categoryItemBean.name.contains("以上")) {
                PersonalInfoActivity.getResume(this.activity).work_experience_max = "10";
                PersonalInfoActivity.getResume(this.activity).work_experience_min = "0";
            } else {
                PersonalInfoActivity.getResume(this.activity).work_experience_max = categoryItemBean.id;
                PersonalInfoActivity.getResume(this.activity).work_experience_min = categoryItemBean.id;
            }
        } else if (categoryItemBean.type == 10) {
            PersonalInfoActivity.setFieldText(this.activity, PersonalInfoActivity.getLanguageView(this.activity), categoryItemBean.name, color);
            PersonalInfoActivity.getResume(this.activity).language = categoryItemBean.name;
        }
        // Every branch reaches this line, including unmatched types.
        this.dialog.cancel();
    }
}
