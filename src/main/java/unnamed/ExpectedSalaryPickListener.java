/*
 * Opens the category dialog with eleven fixed monthly salary ranges, each tagged type 13 with ids
 * "0" to "10"; type 13 picks go to the fourth text view.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.WaitWorkActivity;

import java.util.ArrayList;
import java.util.List;

public class ExpectedSalaryPickListener implements View.OnClickListener {
	
	final WaitWorkActivity activity;

	public ExpectedSalaryPickListener(WaitWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		List list = new ArrayList();
		// The names keep the form min~max元/月 because SubmitWorkInfoClickListener strips the unit
		// and splits on "~", e.g. "3000~4000元/月" yields "3000" and "4000".
		list.add(new CategoryItemBean(13, "0", "1000~2000元/月"));
		list.add(new CategoryItemBean(13, "1", "2000~3000元/月"));
		list.add(new CategoryItemBean(13, "2", "3000~4000元/月"));
		list.add(new CategoryItemBean(13, "3", "4000~5000元/月"));
		list.add(new CategoryItemBean(13, "4", "5000~6000元/月"));
		list.add(new CategoryItemBean(13, "5", "6000~7000元/月"));
		list.add(new CategoryItemBean(13, "6", "7000~8000元/月"));
		list.add(new CategoryItemBean(13, "7", "8000~9000元/月"));
		list.add(new CategoryItemBean(13, "8", "9000~10000元/月"));
		list.add(new CategoryItemBean(13, "9", "10000~15000元/月"));
		list.add(new CategoryItemBean(13, "10", "15000~20000元/月"));
		WaitWorkActivity.showCategoryDialog(activity, list, "期望待遇");
	}
}
