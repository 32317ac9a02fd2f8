/*
 * Handler that receives a topic detail response and stores it on the circle page activity. It
 * loads that response's HTML into the WebView, hides the progress bar and starts a page task.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.TopicDetailResp;
import dy.job.UrlCircleActivity;
import dy.job.UrlCircleActivity.PageTask;

public class UrlCircleHandler  extends Handler {
	final UrlCircleActivity activity;
	
	public UrlCircleHandler(UrlCircleActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void handleMessage(Message msg) {

		// msg.obj must be a TopicDetailResp whose list is set. Any other object fails the cast.
		UrlCircleActivity.setTopicDetail(activity, (TopicDetailResp)msg.obj);
		activity.webView.loadDataWithBaseURL("", UrlCircleActivity.buildPageHtml("",
				UrlCircleActivity.getTopicDetail(activity).list.html_content),
				"text/html", "utf-8", "");
		
		UrlCircleActivity.getProgressBar(activity).setVisibility(View.GONE);
		
		// The task starts only after the content is loaded and the bar is hidden.
		new PageTask(activity).execute();
	}
}
