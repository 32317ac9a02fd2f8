/*
 * Handles a pick from the category dialog on the registration screen. A type-0 pick writes the
 * chosen name into the gender field with an animated text change, and the dialog is cancelled
 * afterwards whatever the type.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.RegisterActivity;

public class CategorySelectListener3
    implements CategoryAdapter.ItemClickEvent
{

    final RegisterActivity activity;
    final Dialog dialog;

    public CategorySelectListener3(RegisterActivity registeractivity, Dialog dialog1)
    {
        activity = registeractivity;
        dialog = dialog1;
    }

    @Override
    public void eventType(CategoryItemBean categoryitembean)
    {
        // Both branches read the same color resource, so the name check leaves the text color
        // unchanged.
        int i;
        if (categoryitembean.name.equals("\u4E0D\u9650"))
            i = activity.getResources().getColor(R.color.field_value_text);
        else
            i = activity.getResources().getColor(R.color.field_value_text);
        // Only type 0 is handled; any other type closes the dialog without touching a field.
        switch (categoryitembean.type)
        {
        case 0:
            RegisterActivity.setTextAnimatedFor(activity, RegisterActivity.getGenderView(activity), categoryitembean.name, i);
            break;
        }
        dialog.cancel();
    }
}
