/*
 * Main-thread callback for the reply to a delete-collected-job request. On a success flag of 1 it
 * removes the row at the view's stored delete position from the job list, refreshes the adapter
 * and shows a toast. When that leaves the list empty, it hides the list layout and shows the empty
 * layout. Any other flag only shows a different toast. The delete position must be set before the
 * request is posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.util.MentionUtil;
import dy.view.ColectPositionView;

public class ColectPositionDeleteHandler extends Handler
{
    final ColectPositionView positionView;

    public ColectPositionDeleteHandler(ColectPositionView colectPositionView)
    {
        super();
        positionView = colectPositionView;
    }

    public void handleMessage(Message message)
    {
        // message.obj must be a BaseBean; another type throws ClassCastException here and a null
        // obj throws on the success check.
        BaseBean result = (BaseBean)message.obj;
        if (result.success == 1)
        {
            // remove is by index, so the stored position must still point at the deleted job; the
            // list is changed before notifyDataSetChanged so the adapter redraws the new content.
            ColectPositionView.getJobList(positionView).remove(ColectPositionView.getDeletePosition(positionView));
            ColectPositionView.getAdapter(positionView).notifyDataSetChanged();
            MentionUtil.showToast(ColectPositionView.getContext(positionView), "\u5220\u9664\u6210\u529f");
            // Checked after the removal, e.g. one job left and removed gives size 0, which
            // switches to the empty layout.
            if (ColectPositionView.getJobList(positionView).size() <= 0)
            {
                View listLayout = ColectPositionView.getListLayout(positionView);
                listLayout.setVisibility(View.GONE);
                View emptyLayout = ColectPositionView.getEmptyLayout(positionView);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else
        {
            MentionUtil.showToast(ColectPositionView.getContext(positionView), "\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        }
    }
}
