/*
 * Confirm-button listener for deleting a collected job. It stores the row position on
 * ColectPositionView, posts the collection id with the view's delete handler as callback, and
 * closes the dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.view.ColectPositionView;

import java.util.LinkedHashMap;

class CollectJobDeleteConfirmListener
    implements android.view.View.OnClickListener
{
    final CollectJobLongClickListener parent;

    CollectJobDeleteConfirmListener(CollectJobLongClickListener parent)
    {
        this.parent = parent;
    }

    public void onClick(View view)
    {
        // ColectPositionDeleteHandler removes the job at this stored index when the reply
        // succeeds, so it has to be set before posting.
        ColectPositionView.setDeletePosition(parent.adapter.positionView, parent.position);
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        String collectId = parent.item.id;
        params.put("id", collectId);
        CommonController controller = CommonController.getInstance();
        // The request carries only the collection record id, not the job id.
        controller.post("http://api.recruit.example/User/delCollect", params, ColectPositionView.getContext(parent.adapter.positionView), ColectPositionView.getDeleteHandler(parent.adapter.positionView), BaseBean.class);
        parent.adapter.positionView.myDialog.dismiss();
    }
}
