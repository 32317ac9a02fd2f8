/*
 * Applies one popularity list reply from message.obj to the activity's list view, count text and
 * empty layout. The reply is stored on the activity first. A successful reply with rows sets the
 * count text before bindResponse runs. Every other outcome hides the list and the count text and
 * shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.PopularityListResp;
import dy.job.PopularityListActtivity;

/**
 * Shows the popularity list and its total when the response has rows, otherwise the empty layout.
 */
public class PopularityListHandler extends Handler {
    final PopularityListActtivity activity;

    public PopularityListHandler(PopularityListActtivity activity)
    {
        // The no-argument Handler constructor binds to the current thread's Looper, so this
        // handler must be created on a thread that has one, normally the UI thread.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        // message.obj must be a PopularityListResp; it is stored on the activity first, and every
        // check below reads it back from there.
        PopularityListActtivity.setResp(activity, (PopularityListResp)message.obj);
        // A null message.obj throws NullPointerException here, since nothing checks it first.
        if(PopularityListActtivity.getResp(activity).success == 1)
        {
            // A null list and a list of size zero are handled the same way.
            if(PopularityListActtivity.getResp(activity).list != null && PopularityListActtivity.getResp(activity).list.size() > 0)
            {
                // 0 is View.VISIBLE and 8 is View.GONE.
                PopularityListActtivity.getListView(activity).setVisibility(View.VISIBLE);
                PopularityListActtivity.getRightText(activity).setVisibility(View.VISIBLE);
                // pageInfo must be non-null whenever the list has rows, since its total goes
                // between the two fixed strings.
                PopularityListActtivity.getRightText(activity).setText((new StringBuilder()).append("\u6700\u8FD1\u6709").append(PopularityListActtivity.getResp(activity).pageInfo.total).append("\u4E2A\u4EBA\u770B\u8FC7\u6211").toString());
                // bindResponse gets the same stored reply that the checks above read.
                PopularityListActtivity.bindResponse(activity, PopularityListActtivity.getResp(activity));
            } else
            {
                // An empty list and a failed response end in the same state: list and count
                // hidden, empty layout shown.
                PopularityListActtivity.getListView(activity).setVisibility(View.GONE);
                PopularityListActtivity.getRightText(activity).setVisibility(View.GONE);
                PopularityListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            }
        } else
        {
            // Any success value other than 1, including 0, ends here.
            PopularityListActtivity.getListView(activity).setVisibility(View.GONE);
            PopularityListActtivity.getRightText(activity).setVisibility(View.GONE);
            PopularityListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
