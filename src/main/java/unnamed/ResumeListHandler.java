/*
 * Handles the resume list response on the handler's thread and switches the screen between two
 * states. When success is 1, the list is shown, the header layout is hidden and the response goes
 * to the activity. Any other value hides the list and shows the header.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ResumeListResp;
import dy.dz.ResumeActivity;

/**
 * handle resume list response
 */
public class ResumeListHandler extends Handler
{
	final ResumeActivity activity;
	public ResumeListHandler(ResumeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message message)
	{
		// message.obj must be a ResumeListResp, because a null obj fails at the success read.
		ResumeListResp resumeResponse = (ResumeListResp)message.obj;
		if(resumeResponse.success == 1)
		{
			ResumeActivity.getListView(activity).setVisibility(View.VISIBLE);
			ResumeActivity.getHeaderLayout(activity).setVisibility(View.GONE);
			ResumeActivity.onResumeListLoaded(activity,resumeResponse);
		}
		else
		{
			ResumeActivity.getListView(activity).setVisibility(View.GONE);
			ResumeActivity.getHeaderLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
