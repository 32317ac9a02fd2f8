/*
 * Lays out a row of equal-width text tabs, one per title, with a short line under the selected
 * tab. setTabItemTitles builds the tabs. setViewPager installs its own page listener on the pager,
 * selects the start page, highlights that tab's colour and size and moves the line there. scroll
 * converts a page plus a fractional offset into translationX, which dispatchDraw uses after
 * drawing the children so the line lies on top. A listener passed to setOnPageChangeListener is
 * only stored and exposed through getPageChangeListener; it is not attached to the pager.
 */
package dy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.IndicatorTabClickListener;
import unnamed.ViewPagerPageListener;

/**
 * 与ViewPager联动的标签栏：每页一个标签，选中的标签高亮放大，下方的指示线跟随翻页移动
 */
public class ViewPagerIndicator extends LinearLayout {

	private static final int COLOR_NORMAL = Color.DKGRAY;
	private static final int COLOR_HIGHLIGHT = Color.rgb(0xe8, 0x3a, 0x3a);
	private static final float TEXT_SIZE_NORMAL = 15;
	private static final float TEXT_SIZE_HIGHLIGHT = 17;

	public ViewPager mViewPager;
	private ViewPager.OnPageChangeListener pageChangeListener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/** 指示线的横向位置 */
	private float translationX;

	public static ViewPager.OnPageChangeListener getPageChangeListener(ViewPagerIndicator indicator) {
		return indicator.pageChangeListener;
	}

	/**
	 * 所有标签恢复普通颜色
	 */
	public static void resetTextViewColor(ViewPagerIndicator indicator) {
		// Every child is cast to TextView, which holds as long as the children come from
		// setTabItemTitles.
		for (int i = 0; i < indicator.getChildCount(); i++) {
			((TextView) indicator.getChildAt(i)).setTextColor(COLOR_NORMAL);
		}
	}

	public ViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Clears the ViewGroup default of not drawing itself.
		setWillNotDraw(false);
		paint.setColor(COLOR_HIGHLIGHT);
		paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
	}

	/**
	 * 每个标题一个标签
	 */
	public void setTabItemTitles(List<String> titles) {
		removeAllViews();
		for (int i = 0; i < titles.size(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(titles.get(i));
			tab.setGravity(Gravity.CENTER);
			tab.setTextColor(COLOR_NORMAL);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_NORMAL);
			tab.setOnClickListener(new IndicatorTabClickListener(this, i));
			// Zero width with weight 1 splits the row evenly, which the tab-width arithmetic in
			// scroll and dispatchDraw relies on.
			addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.pageChangeListener = listener;
	}

	/**
	 * 关联ViewPager并选中pos页
	 */
	public void setViewPager(ViewPager viewPager, int pos) {
		mViewPager = viewPager;
		// This replaces any listener already set on the pager.
		mViewPager.setOnPageChangeListener(new ViewPagerPageListener(this));
		mViewPager.setCurrentItem(pos);
		resetTextViewColor(this);
		highLightTextView(pos);
		resetTextSize();
		highLightTextSize(pos);
		scroll(pos, 0);
	}

	public void highLightTextView(int position) {
		// A position with no tab, such as 3 when there are three tabs, is ignored.
		if (position < getChildCount()) {
			((TextView) getChildAt(position)).setTextColor(COLOR_HIGHLIGHT);
		}
	}

	public void resetTextSize() {
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_NORMAL);
		}
	}

	public void highLightTextSize(int position) {
		if (position < getChildCount()) {
			((TextView) getChildAt(position)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_HIGHLIGHT);
		}
	}

	/**
	 * 指示线移到position页再偏移offset（0到1）
	 */
	public void scroll(int position, float offset) {
		if (getChildCount() == 0) {
			return;
		}
		// Example: a width of 600 with 3 tabs gives 200 per tab, so page 1 with offset 0.5 gives
		// translationX 300. Before layout, getWidth() is 0, so the line starts at 0.
		translationX = getWidth() / (float) getChildCount() * (position + offset);
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (getChildCount() == 0) {
			return;
		}
		float tabWidth = getWidth() / (float) getChildCount();
		float y = getHeight() - paint.getStrokeWidth() / 2;
		// The line covers the middle half of a tab: with 200 px tabs and translationX 200 it runs
		// from 250 to 350, half a stroke above the bottom edge.
		canvas.drawLine(translationX + tabWidth / 4, y, translationX + tabWidth * 3 / 4, y, paint);
	}
}
