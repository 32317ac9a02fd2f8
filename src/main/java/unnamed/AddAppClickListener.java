/*
 * Click handler that builds an app item from the activity's app URL and a fixed title, starts its
 * download through the activity, then dismisses the activity's dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.AppsItem;
import dy.job.TaskActivity;

public class AddAppClickListener implements View.OnClickListener {

	final TaskActivity activity;
	
	public AddAppClickListener(TaskActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		AppsItem item = new AppsItem();
		item.url=TaskActivity.getAppUrl(activity);
		item.title = "店店";
		TaskActivity.downloadApp(activity,item);
		activity.myDialog.dismiss();

	}

}
