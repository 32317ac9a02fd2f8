/*
 * Sizes the item view once, just before the first draw after layout, using the top layout's
 * measured height.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import dy.job.InputPersonalInfoActivity;
import dy.util.Common;

public class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final InputPersonalInfoActivity activity;

	public LayoutPreDrawListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreDraw() {
		// The measured flag makes this body run only once, even though the listener is still
		// called before every draw.
		if (!InputPersonalInfoActivity.isLayoutMeasured(activity)) {
			//获取加载完成之后的高度和宽度
			int height = InputPersonalInfoActivity.getTopLayout(activity).getMeasuredHeight();
			InputPersonalInfoActivity.getTopLayout(activity).getMeasuredWidth();
			// The width is four fifths of the height; for example, a height of 200 gives 160.
			int setWidth = (int) (height * 1.0 * 4.0 / 5.0);
			InputPersonalInfoActivity.setItemWidth(activity, setWidth);
			//标记已完成测量
			InputPersonalInfoActivity.setLayoutMeasured(activity, true);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(InputPersonalInfoActivity.getItemWidth(activity), height);
			params.leftMargin = Common.dip2px(activity, 1.0F);
			InputPersonalInfoActivity.getItemView(activity).setLayoutParams(params);
		}
		// Returning true lets the pending draw go ahead.
		return true;
	}
}
