/*
 * Treats each link tapped in the job web view as a command and never loads it. The decoded URL is
 * stored as the job id, then checked in order for share, main-screen and position commands; the
 * position command trims the value to the id that JobApplyClickListener sends. A finished page or
 * a load error hides the progress bar and clears the cache.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dy.bean.ShareList;
import dy.job.MainActivity;
import dy.job.UrlJobFragmentActivity;

public class JobWebViewClient extends WebViewClient{

	final UrlJobFragmentActivity activity;
	public JobWebViewClient(UrlJobFragmentActivity activity, JobInfoHandler infoHanderJobResp) {
		this.activity = activity;
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		activity.setJobId(activity.Utf8URLdecode(url));
		if (activity.getJobId().contains("url=")) {
			// Share commands are split on ';': field 1 is the base link, 2 the title, 3 the text,
			// 4 the image, and 5 an invite id appended after /invite_id/. For example,
			// "url=;L;T;C;I;N" gives the link "L/invite_id/N".
			String[] split = activity.getJobId().split(";");
			ShareList shareList = new ShareList();
			shareList.title = split[2];
			shareList.url = split[1] + "/invite_id/" + split[5];
			shareList.content = split[3] + " " + split[1] + "/invite_id/"
					+ split[5] + " ";
			shareList.content_text = split[3];
			shareList.imgUrl = split[4];
			activity.showShareDialog(shareList);
		} else if (activity.getJobId().contains("gotomain")) {
			activity.getProgressBar().setVisibility(View.VISIBLE);
			Intent it = new Intent(activity, MainActivity.class);
			it.putExtra("from", "url_job_activity");
			activity.startActivity(it);
		} else if (activity.getJobId().contains("position=")) {
			// Keeps everything after "position=", so "position=12" gives the job id "12".
			activity.setJobId(activity.getJobId().substring(
					activity.getJobId().indexOf("position=") + "position=".length()));
		}
		return true;
	}

	public void onPageFinished(WebView view, String url) {
		activity.getProgressBar().setVisibility(View.GONE);
		activity.clearWebViewCache(view);
	}

	public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		activity.getProgressBar().setVisibility(View.GONE);
		activity.clearWebViewCache(view);
	}

}
