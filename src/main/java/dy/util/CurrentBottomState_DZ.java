/*
 * Marks one of the four bottom-tab icon and label pairs as selected by walking parallel arrays of
 * view ids, so index i belongs to tab i + 1. Views missing from the activity's layout are skipped.
 * Any current value outside 1 to 4 leaves every tab unselected.
 */
package dy.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import dy.job.R;

/**
 * 商家端底部四个标签（1 招聘、2 选人、3 消息、4 我的店）的选中样式：
 * 选中的标签图标与文字处于 selected 状态，文字为高亮色，其余为普通色。
 */
public class CurrentBottomState_DZ {

	private static final int COLOR_SELECTED = 0xFFFF598F;
	private static final int COLOR_NORMAL = 0xFF808080;

	private static final int[] ICON_IDS = { R.id.ivRecruit, R.id.ivSelect, R.id.ivMessage,
			R.id.ivHome_dz };
	private static final int[] TEXT_IDS = { R.id.tvRecruit, R.id.tvSelect, R.id.tvMessage,
			R.id.tvHome_dz };

	public static void changeBottomButtonsState_DZ(Activity activity, int current) {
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
