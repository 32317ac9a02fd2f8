/*
 * Receives the education list response and switches the list screen between its views. The
 * response is kept on the activity through setListResp, and the delete handler later removes
 * entries from that same list. In both outcomes the content layout is hidden, and either the list
 * view or the empty layout is shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.EducationListResp;
import dy.job.EducationListActivity;

public class EducationListLoadHandler extends Handler
{

    final EducationListActivity activity;

    public EducationListLoadHandler(EducationListActivity educationlistactivity)
    {
        activity = educationlistactivity;
    }

    /**
     * The response is stored first in either case. A success of 1 shows and refreshes the list.
     * Any other value hides it and shows the empty layout.
     */
    public void handleMessage(Message message)
    {
        EducationListActivity.setListResp(activity, (EducationListResp)message.obj);
        if(EducationListActivity.getListResp(activity).success == 1)
        {
            EducationListActivity.getListView(activity).setVisibility(View.VISIBLE);
            EducationListActivity.getContentLayout(activity).setVisibility(View.GONE);
            EducationListActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            // refreshList runs only after the new response is stored and the list view is visible.
            EducationListActivity.refreshList(activity);
            return;
        } else
        {
            EducationListActivity.getListView(activity).setVisibility(View.GONE);
            EducationListActivity.getContentLayout(activity).setVisibility(View.GONE);
            EducationListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            return;
        }
    }
}
