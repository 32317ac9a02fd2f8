/*
 * Click handler that opens the rest-time picker. It wraps each res_time entry of the activity's
 * default response as a CategoryItemBean of type 12 carrying its id and title, then passes the
 * list to a simple list dialog titled 休息.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreSelectRestTimeListener implements View.OnClickListener {
    final MoreSelectActivity activity;

    public MoreSelectRestTimeListener(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List list = new ArrayList();
        // The default response and its list are fetched through the getter on every pass. An empty
        // res_time list passes an empty list to the dialog.
        for (int i = 0; i < MoreSelectActivity.getDefaultResp(activity).list.res_time.size(); i++) {
            list.add(new CategoryItemBean(12, MoreSelectActivity.getDefaultResp(activity).list.res_time.get(i).id, MoreSelectActivity.getDefaultResp(activity).list.res_time.get(i).title));
        }
        MoreSelectActivity.showSimpleListDialog(activity, list, "休息");
    }
}
