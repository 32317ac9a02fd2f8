/*
 * Confirm-button listener for the delete dialog that a long press on a collected company opens. It
 * stores the row position on the view so the delete handler knows which row to drop. It then
 * prints the parameters to standard output, posts the collection id with the view's delete handler
 * as callback, and closes the dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.view.CollectionEnterpriseView;

import java.io.PrintStream;
import java.util.LinkedHashMap;

class CollectCompanyDeleteConfirmListener
    implements android.view.View.OnClickListener
{
    final CollectCompanyLongClickListener parent;

    CollectCompanyDeleteConfirmListener(CollectCompanyLongClickListener parent)
    {
        this.parent = parent;
    }

    public void onClick(View view)
    {
        // Must happen before the post, because the reply handler removes the company at this
        // stored index.
        CollectionEnterpriseView.setDeletePosition(parent.adapter.collectionView, parent.position);
        LinkedHashMap params = new LinkedHashMap();
        String collectId = parent.item.id;
        params.put("id", collectId);
        StringBuilder logBuilder = (new StringBuilder("=====================")).append(params);
        PrintStream out = System.out;
        String logLine = logBuilder.toString();
        out.println(logLine);
        CommonController controller = CommonController.getInstance();
        // The reply is parsed as BaseBean and delivered to the view's delete handler; only the
        // collection record id is sent.
        controller.post("http://api.recruit.example/User/delCollect", params, CollectionEnterpriseView.getContext(parent.adapter.collectionView), CollectionEnterpriseView.getDeleteHandler(parent.adapter.collectionView), BaseBean.class);
        // This is the dialog the long-click listener stored on the view before showing it.
        parent.adapter.collectionView.myDialog.dismiss();
    }
}
