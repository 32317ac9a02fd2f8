/*
 * Opens the activity's category picker titled "婚姻状况" (marital status) with two choices, "已婚"
 * (married) coded "1" and "未婚" (unmarried) coded "2". Both items carry the first argument 3, where
 * the gender picker uses 0.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoFromHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class MaritalStatusPickerClickListener2 implements View.OnClickListener {
	final InputPersonalInfoFromHomeActivity activity;

	public MaritalStatusPickerClickListener2(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> list3 = new ArrayList<CategoryItemBean>();
		list3.add(new CategoryItemBean(3, "1", "已婚"));
		list3.add(new CategoryItemBean(3, "2", "未婚"));
		// 弹出婚姻状况选择框
		InputPersonalInfoFromHomeActivity.showCategoryPicker(activity, list3, "婚姻状况");
	}

}
