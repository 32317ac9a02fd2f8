/*
 * Handles the reply to an education delete request. When success is 1 it shows a toast, removes
 * the list entry at the position saved before the request and redraws the adapter. If that empties
 * the list, it hides the list and content views and shows the empty layout. Any other success
 * value only shows a failure toast and leaves the list alone.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.EducationListActivity;
import dy.util.MentionUtil;

public class EducationDeleteResultHandler extends Handler
{

    final EducationListActivity activity;

    public EducationDeleteResultHandler(EducationListActivity educationlistactivity)
    {
        activity = educationlistactivity;
    }

    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        BaseBean basebean = (BaseBean)message.obj;
        if(basebean.success == 1)
        {
            MentionUtil.showToast(activity, activity.getString(R.string.education_delete_success));
            // The saved position must still match the row; with three rows and position 1 saved,
            // the middle row goes and two remain.
            EducationListActivity.getListResp(activity).list.remove(EducationListActivity.getSelectedPosition(activity));
            EducationListActivity.getItemAdapter(activity).notifyDataSetChanged();
            if(EducationListActivity.getListResp(activity).list.size() <= 0)
            {
                EducationListActivity.getListView(activity).setVisibility(View.GONE);
                EducationListActivity.getContentLayout(activity).setVisibility(View.GONE);
                EducationListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                return;
            }
        } else
        {
            MentionUtil.showToast(activity, activity.getString(R.string.education_delete_failed));
            return;
        }
    }
}
