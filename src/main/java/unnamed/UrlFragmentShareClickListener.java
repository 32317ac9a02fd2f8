/*
 * Share button handler that builds a ShareList from the web page's current title and url and opens
 * the activity's share dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.job.UrlFragmentActivity;

public class UrlFragmentShareClickListener implements android.view.View.OnClickListener{

	final UrlFragmentActivity activity;
	
	public UrlFragmentShareClickListener(UrlFragmentActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		ShareList item = new ShareList();
		item.title = UrlFragmentActivity.getPageTitle(activity);
		item.url = UrlFragmentActivity.getCurrentUrl(activity);
		// The title doubles as body text, and the image is a fixed logo.
		item.content_text = UrlFragmentActivity.getPageTitle(activity);
		item.imgUrl = "http://img.jobapp.example/img/main/index/fxlogo.png";
		// content joins title and url with spaces. For example, title T and url U give "T U ".
		item.content = UrlFragmentActivity.getPageTitle(activity) + " "
				+ UrlFragmentActivity.getCurrentUrl(activity) + " ";
		UrlFragmentActivity.showShareDialog(activity, item);
	}

}
