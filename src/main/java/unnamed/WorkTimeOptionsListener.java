/*
 * On click, reloads the cached RecuitDetail onto the activity and builds one CategoryItemBean of
 * type 11 per entry in the default response's work_time list, using each entry's id and title. It
 * then passes the list to the activity's simple list dialog with a fixed title.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkTimeOptionsListener implements View.OnClickListener {
    final MoreSelectActivity activity;

    public WorkTimeOptionsListener(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MoreSelectActivity.setRecuitDetail(this.activity, (RecuitDetail) MoreSelectActivity.getWorkTimeCache(this.activity).getAsObject("recuit_detail"));
        List<CategoryItemBean> list = new ArrayList<>();
        // Type 11 matches the work-time branch in WorkTimeSelectListener. An empty work_time list
        // passes an empty list to the dialog.
        for (int i = 0; i < MoreSelectActivity.getDefaultResp(this.activity).list.work_time.size(); i++) {
            list.add(new CategoryItemBean(11, MoreSelectActivity.getDefaultResp(this.activity).list.work_time.get(i).id, MoreSelectActivity.getDefaultResp(this.activity).list.work_time.get(i).title));
        }
        MoreSelectActivity.showSimpleListDialog(this.activity, list, "\u5de5\u4f5c\u65f6\u95f4");
    }

}
