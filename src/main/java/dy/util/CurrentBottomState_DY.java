/*
 * Marks one of the five bottom-tab icon and label pairs as selected by walking parallel arrays of
 * view ids, so index i belongs to tab i + 1. Views missing from the activity's layout are skipped.
 * Any current value outside 1 to 5 leaves every tab unselected.
 */
package dy.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import dy.job.R;

/**
 * 求职端底部五个标签（1 拼、2 找工作、3 学院、4 消息、5 我的）的选中样式：
 * 选中的标签图标与文字处于 selected 状态，文字为高亮色，其余为普通色。
 */
public class CurrentBottomState_DY {

	private static final int COLOR_SELECTED = 0xFFFF598F;
	private static final int COLOR_NORMAL = 0xFF808080;

	private static final int[] ICON_IDS = { R.id.ivHomePin, R.id.ivJob, R.id.ivClassroom,
			R.id.ivNews, R.id.ivHome_dy };
	private static final int[] TEXT_IDS = { R.id.tvHomePin, R.id.tvJob, R.id.tvClassroom,
			R.id.tvNews, R.id.tvHome_dy };

	public static void changeBottomButtonsState_DY(Activity activity, int current) {
		for (int i = 0; i < ICON_IDS.length; i++) {
			boolean selected = (i + 1) == current;
			View icon = activity.findViewById(ICON_IDS[i]);
			if (icon != null) {
				icon.setSelected(selected);
			}
			View text = activity.findViewById(TEXT_IDS[i]);
			if (text != null) {
				text.setSelected(selected);
				// The colour is set directly as well as the selected state, so the text colour
				// does not depend on a colour selector.
				if (text instanceof TextView) {
					((TextView) text).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
				}
			}
		}
	}
}
