/*
 * Opens the activity's number picker for weight, starting at the value already shown, or at 40
 * when the view is empty or still reads "请选择".
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

public class WeightPickerClickListener2 implements View.OnClickListener {
	final InputPersonalInfoFromHomeActivity activity;

	public WeightPickerClickListener2(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getWeightView(activity).getText()) && !"请选择".equals(InputPersonalInfoFromHomeActivity.getWeightView(activity).getText())) {
			String weight = (String) InputPersonalInfoFromHomeActivity.getWeightView(activity).getText();
			// 去掉末尾两个字符的单位
			weight = weight.substring(0, weight.length() - 2);
			// The shown text must be an integer followed by two unit characters, so "65" plus two
			// characters gives 65; any other text makes Integer.valueOf throw
			// NumberFormatException.
			int mWeight = Integer.valueOf(weight);
			// 弹出体重选择框
			InputPersonalInfoFromHomeActivity.showNumberPicker(activity, 5, 30, 100, mWeight, "体重");
		} else {
			// 弹出体重选择框
			InputPersonalInfoFromHomeActivity.showNumberPicker(activity, 5, 30, 100, 40, "体重");
		}
	}

}
