/*
 * Opens the activity's category dialog with four fixed status choices, each tagged type 33 with
 * ids "0" to "3"; WaitWorkItemClickListener writes type 33 picks into the first text view.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.WaitWorkActivity;

import java.util.ArrayList;
import java.util.List;

public class CurrentStatusPickListener implements View.OnClickListener {
	
	final WaitWorkActivity activity;

	public CurrentStatusPickListener(WaitWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		List list = new ArrayList();
		list.add(new CategoryItemBean(33, "0", "在校生"));
		list.add(new CategoryItemBean(33, "1", "应届生"));
		list.add(new CategoryItemBean(33, "2", "再找工作"));
		list.add(new CategoryItemBean(33, "3", "在上班"));
		WaitWorkActivity.showCategoryDialog(activity, list, "目前状态");
	}
}
