package unnamed;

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

    /**
     * The text colour depends on whether the picked name equals that string resource.
     */
    public void eventType(CategoryItemBean categoryitembean)
    {
        int i = 0;
        if(categoryitembean.name.equals(activity.getString(0x7f060086)))
        {
            i = activity.getResources().getColor(0x7f0c0100);
        } else
        {
            i = activity.getResources().getColor(0x7f0c007f);
        }
        // Only items of type 8 are applied to the major view. Every pick closes the dialog,
        // whatever its type.
        if(categoryitembean.type == 8)
        {
            EducationDetailActivity.invokeApplyDateSelection(activity, EducationDetailActivity.getMajorView(activity), categoryitembean.name, i);
        }
        dialog.cancel();
    }
}
