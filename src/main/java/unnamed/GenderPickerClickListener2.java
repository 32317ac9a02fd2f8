/*
 * Opens the activity's category picker titled "性别" (gender) with two choices, "男" coded "0" and
 * "女" coded "1". Both items carry the first argument 0, where the marital-status picker uses 3.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoFromHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class GenderPickerClickListener2 implements View.OnClickListener {
	final InputPersonalInfoFromHomeActivity activity;

	public GenderPickerClickListener2(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> list0 = new ArrayList<CategoryItemBean>();
		list0.add(new CategoryItemBean(0, "0", "男"));
		list0.add(new CategoryItemBean(0, "1", "女"));
		// 弹出性别选择框
		InputPersonalInfoFromHomeActivity.showCategoryPicker(activity, list0, "性别");
	}

}
