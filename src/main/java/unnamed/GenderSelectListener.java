/*
 * Opens the shared category dialog with two fixed gender options, both of type 0, with codes "0"
 * and "1". Because of type 0, CategorySelectListener3 writes whichever option is picked into the
 * gender field.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.RegisterActivity;

import java.util.ArrayList;
import java.util.List;

public class GenderSelectListener
    implements android.view.View.OnClickListener
{

    final RegisterActivity activity;

    public GenderSelectListener(RegisterActivity registeractivity)
    {
        activity = registeractivity;
    }

    @Override
    public void onClick(View view)
    {
        List list = new ArrayList();
        list.add(new CategoryItemBean(0, "0", "\u7537"));
        list.add(new CategoryItemBean(0, "1", "\u5973"));
        RegisterActivity.showCategoryDialogFor(activity, list, "\u6027\u522B");
    }
}
