/*
 * Main-thread callback for the delete-collected-company request. On a success flag of 1 it removes
 * the company at the view's stored delete position, refreshes the adapter and shows a toast. Once
 * no companies remain, it hides the list and shows the empty layout. Any other flag only shows a
 * failure toast and leaves the list as it is.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.util.MentionUtil;
import dy.view.CollectionEnterpriseView;

public class CollectionEnterpriseDeleteHandler extends Handler
{
    final CollectionEnterpriseView collectionView;

    public CollectionEnterpriseDeleteHandler(CollectionEnterpriseView collectionEnterpriseView)
    {
        super();
        collectionView = collectionEnterpriseView;
    }

    public void handleMessage(Message message)
    {
        // message.obj is expected to be a BaseBean; null or another type throws before any UI
        // change.
        BaseBean result = (BaseBean)message.obj;
        if (result.success == 1)
        {
            // Index-based removal: the position stored by CollectCompanyDeleteConfirmListener must
            // still point at the deleted company.
            CollectionEnterpriseView.getCompanyList(collectionView).remove(CollectionEnterpriseView.getDeletePosition(collectionView));
            CollectionEnterpriseView.getAdapter(collectionView).notifyDataSetChanged();
            MentionUtil.showToast(CollectionEnterpriseView.getContext(collectionView), "\u5220\u9664\u6210\u529f");
            // Checked after removal, e.g. deleting the only company leaves size 0 and switches to
            // the empty layout.
            if (CollectionEnterpriseView.getCompanyList(collectionView).size() <= 0)
            {
                View listLayout = CollectionEnterpriseView.getListLayout(collectionView);
                listLayout.setVisibility(View.GONE);
                View emptyLayout = CollectionEnterpriseView.getEmptyLayout(collectionView);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else
        {
            MentionUtil.showToast(CollectionEnterpriseView.getContext(collectionView), "\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        }
    }
}
