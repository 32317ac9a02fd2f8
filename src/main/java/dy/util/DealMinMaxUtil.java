/*
 * Formats a range into a TextView: the special type codes are checked first, then a zero bound on
 * one side gives an open-ended range. pageIndex 1 selects the age unit, and any other value
 * selects the monthly salary unit.
 */
package dy.util;

import android.widget.TextView;

/**
 * 把取值范围显示到文字上：类型 888 为“不限”，666 为“面议”；下限为 0 显示“X以下”，
 * 上限为 0 显示“X以上”，否则显示“下限~上限”，都带上该页的单位。
 */
public class DealMinMaxUtil {

	/** pageIndex：13 为薪资，1 为年龄。 */
	public static void showDealData(TextView view, String min, String max, String type, int pageIndex) {
		String unit = pageIndex == 1 ? "岁" : "元/月";
		String text;
		if ("888".equals(type)) {
			text = "不限";
		} else if ("666".equals(type)) {
			text = "面议";
		} else if ("0".equals(min) && !"0".equals(max)) {
			text = max + unit + "以下";
		} else if (!"0".equals(min) && "0".equals(max)) {
			text = min + unit + "以上";
		} else {
			// Both zero or both non-zero end up here; for example "0" and "0" shows "0~0" followed
			// by the unit.
			text = min + "~" + max + unit;
		}
		view.setText(text);
	}
}
