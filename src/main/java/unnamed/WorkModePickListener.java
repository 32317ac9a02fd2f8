/*
 * Opens the category dialog with three fixed work-mode choices, each tagged type 34 with ids "0"
 * to "2"; WaitWorkItemClickListener writes type 34 picks into the second text view.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.WaitWorkActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkModePickListener implements View.OnClickListener {
	
	final WaitWorkActivity activity;

	public WorkModePickListener(WaitWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		List list = new ArrayList();
		list.add(new CategoryItemBean(34, "0", "兼职"));
		list.add(new CategoryItemBean(34, "1", "全职"));
		list.add(new CategoryItemBean(34, "2", "兼职或者全职"));
		WaitWorkActivity.showCategoryDialog(activity, list, "工作方式");
	}
}
