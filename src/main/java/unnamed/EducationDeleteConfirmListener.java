/*
 * Deletes a row's education entry once the user confirms the long-press dialog: it posts the row's
 * education_id, then closes the dialog, and the list activity's refresh handler deals with the
 * reply.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.EducationListActivity;

import java.util.LinkedHashMap;

class EducationDeleteConfirmListener
    implements android.view.View.OnClickListener
{

    final EducationItemLongClickListener parent;

    EducationDeleteConfirmListener(EducationItemLongClickListener educationitemlongclicklistener)
    {
        parent = educationitemlongclicklistener;
    }

    public void onClick(View view)
    {
        // The position is saved first because the delete result handler removes the list entry at
        // this stored position.
        EducationListActivity.setSelectedPosition(parent.adapter.activity, parent.position);
        LinkedHashMap<String, String> linkedhashmap = new LinkedHashMap<>();
        linkedhashmap.put("education_id", parent.item.education_id);
        CommonController.getInstance().post("http://api.jobs.example/User/delEducationExperience", linkedhashmap, parent.adapter.activity, EducationListActivity.getRefreshHandler(parent.adapter.activity), BaseBean.class);
        ((EducationListActivity)parent.adapter.activity).myDialog.dismiss();
    }
}
