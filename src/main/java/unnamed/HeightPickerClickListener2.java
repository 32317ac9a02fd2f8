/*
 * Opens the activity's number picker for height, starting at the value already shown, or at 160
 * when the view is empty or still reads "请选择".
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

public class HeightPickerClickListener2 implements View.OnClickListener {
	final InputPersonalInfoFromHomeActivity activity;

	public HeightPickerClickListener2(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getHeightView(activity).getText()) && !"请选择".equals(InputPersonalInfoFromHomeActivity.getHeightView(activity).getText())) {
			String height = (String) InputPersonalInfoFromHomeActivity.getHeightView(activity).getText();
			// 去掉末尾两个字符的单位
			height = height.substring(0, height.length() - 2);
			// The shown text must be an integer followed by two unit characters, so "175" plus two
			// characters gives 175; any other text makes Integer.valueOf throw
			// NumberFormatException.
			int mHeight = Integer.valueOf(height);
			// 弹出身高选择框
			InputPersonalInfoFromHomeActivity.showNumberPicker(activity, 4, 150, 210, mHeight, "身高");
		} else {
			// 弹出身高选择框
			InputPersonalInfoFromHomeActivity.showNumberPicker(activity, 4, 150, 210, 160, "身高");
		}
	}

}
