/*
 * Handles a resume-list reply for AwaitInterviewView. A success flag of 1 shows the list layout,
 * hides the empty layout and passes the response to the view for display. Any other flag hides the
 * list and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ResumeListResp;
import dy.view.AwaitInterviewView;

public class DisposeResumeHandler extends Handler
{
    final AwaitInterviewView interviewView;

    public DisposeResumeHandler(AwaitInterviewView awaitInterviewView)
    {
        super();
        interviewView = awaitInterviewView;
    }

    public void handleMessage(Message message)
    {
        // message.obj must be a ResumeListResp; a null obj throws on the success check.
        ResumeListResp resp = (ResumeListResp)message.obj;
        if (resp.success == 1)
        {
            View listLayout = AwaitInterviewView.getListLayout(interviewView);
            listLayout.setVisibility(View.VISIBLE);
            View emptyLayout = AwaitInterviewView.getEmptyLayout(interviewView);
            emptyLayout.setVisibility(View.GONE);
            // The layouts are switched before the list is filled, so the list is already visible
            // when its data is shown.
            AwaitInterviewView.showResumeList(interviewView, resp);
        } else
        {
            View listLayout = AwaitInterviewView.getListLayout(interviewView);
            listLayout.setVisibility(View.GONE);
            View emptyLayout = AwaitInterviewView.getEmptyLayout(interviewView);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
