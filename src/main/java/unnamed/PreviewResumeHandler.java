/*
 * Receives the resume preview response in message.obj and stores it in the activity before
 * checking it, so the preview click listeners see it even when it failed. With success == 1 and a
 * list, the resume is bound and the scroll view shown. Otherwise the view is hidden and a network
 * error toast appears.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MyResumePreviewInfoResp;
import dy.job.PreviewResumeActivity;
import dy.util.MentionUtil;

public class PreviewResumeHandler extends Handler
{
	final PreviewResumeActivity activity;
	
	public PreviewResumeHandler(PreviewResumeActivity activity)
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message message)
	{
		super.handleMessage(message);
		PreviewResumeActivity.setResumeResp(activity, (MyResumePreviewInfoResp)message.obj);
		if(PreviewResumeActivity.getResumeResp(activity).success == 1 && (PreviewResumeActivity.getResumeResp(activity).list != null))
		{
			try
			{
				// An exception while binding is only printed, and the scroll view is still made
				// visible.
				PreviewResumeActivity.bindResumeFor(activity, PreviewResumeActivity.getResumeResp(activity));
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			PreviewResumeActivity.getScrollView(activity).setVisibility(View.VISIBLE);
		} else
		{
			PreviewResumeActivity.getScrollView(activity).setVisibility(View.GONE);
			MentionUtil.showToast(activity, "网络错误，请稍后重试");
		}
	}
}
