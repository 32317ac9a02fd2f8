/*
 * Applies a choice made in a category picker dialog. The text color depends on whether the chosen
 * name equals the education_type_any string. Only items of type 8 are applied, to the major view,
 * through invokeApplyDateSelection. The dialog is cancelled for every item.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.EducationDetailActivity;

public class EducationTypePickListener
    implements CategoryAdapter.ItemClickEvent
{

    final EducationDetailActivity activity;
    final Dialog dialog;

    public EducationTypePickListener(EducationDetailActivity educationdetailactivity, Dialog dialog1)
    {
        activity = educationdetailactivity;
        dialog = dialog1;
    }

    public void eventType(CategoryItemBean categoryitembean)
    {
        int i = 0;
        if(categoryitembean.name.equals(activity.getString(R.string.education_type_any)))
        {
            i = activity.getResources().getColor(R.color.unlimited_option_text);
        } else
        {
            i = activity.getResources().getColor(R.color.value_selected_accent);
        }
        // Items of any other type still close the dialog but leave the view unchanged.
        if(categoryitembean.type == 8)
        {
            EducationDetailActivity.invokeApplyDateSelection(activity, EducationDetailActivity.getMajorView(activity), categoryitembean.name, i);
        }
        dialog.cancel();
    }
}
