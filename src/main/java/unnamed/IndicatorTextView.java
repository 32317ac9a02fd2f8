/*
 * A tab label for a TabPageIndicator that may measure itself twice. If TabPageIndicator.c gives a
 * positive value and the first pass came out wider than it, the label measures again with that
 * value as an exact width. maxWidth is only written by setMaxWidth and read by getTabMaxWidth.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.widget.TextView;

import dy.view.TabPageIndicator;

public class IndicatorTextView extends TextView {
	
	final TabPageIndicator indicator;
	
	private int maxWidth;

	public static int setMaxWidth(IndicatorTextView view , int count){
		view.maxWidth = count;
		return count;
	}
	
	public IndicatorTextView(TabPageIndicator indicator , Context context) {
		super(context, null, R.attr.vpiTabPageIndicatorStyle);
		this.indicator = indicator;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// 超出指示器限定的宽度时按限定宽度重新测量
		if (TabPageIndicator.c(this.indicator) > 0) {
			final int measuredWidth = getMeasuredWidth();
			final boolean textTooLarge = measuredWidth > TabPageIndicator.c(this.indicator);
			if (textTooLarge) {
				// For example, a c value of 120 and a first measured width of 180 give a final
				// width of exactly 120.
				widthMeasureSpec = MeasureSpec.makeMeasureSpec(
						TabPageIndicator.c(this.indicator), MeasureSpec.EXACTLY);
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		}
	}

	public int getTabMaxWidth() {
		return this.maxWidth;
	}
}
