/*
 * Opens the share dialog from the loaded job details by copying the share title, link, text and
 * image into a ShareList. Its content field joins the text and the link with spaces for the
 * text-only QQ share.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.job.UrlJobFragmentActivity;
import dy.util.MentionUtil;

public class JobShareClickListener implements View.OnClickListener {

	final UrlJobFragmentActivity activity;
	public JobShareClickListener(UrlJobFragmentActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// With no details yet, it requests them again and tells the user to retry.
		if (activity.getJobResp()==null) {
			activity.requestActivityDetails();
			MentionUtil.showToast(activity, "网络异常，稍后重试");
		}else {
			ShareList shareList = new ShareList();
			shareList.title = activity.getJobResp().share_title;
			shareList.url = activity.getJobResp().share_url;
			shareList.content_text = activity.getJobResp().share_content;
			shareList.imgUrl =  activity.getJobResp().share_image_url;
			shareList.content = activity.getJobResp().share_content+" "+activity.getJobResp().share_url+" ";
			activity.showShareDialog(shareList);
		}
	}
}
