/*
 * A horizontally scrolling tab row for a ViewPager. setViewPager builds one equal-weight tab per
 * page, registers this as the pager's page listener and marks the current page. Page selection
 * recolors the tabs and scrolls the selected one toward the center. onMeasure recomputes
 * maxTabWidth from the available width before measuring, and the static c returns it; each
 * IndicatorTextView is built with this indicator.
 */
package dy.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import unnamed.IndicatorTextView;

/**
 * 可横向滚动的标签页码：每页一个标签，点标签翻到该页；标签过多时每个标签的宽度有上限
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

	private final LinearLayout tabLayout;
	private ViewPager viewPager;
	/** 每个标签的最大宽度，0为不限 */
	private int maxTabWidth;

	/**
	 * 每个标签的最大宽度
	 */
	public static int c(TabPageIndicator indicator) {
		return indicator.maxTabWidth;
	}

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabLayout = new LinearLayout(context);
		addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setViewPager(ViewPager view) {
		viewPager = view;
		// Replaces any page listener already set on the pager.
		viewPager.setOnPageChangeListener(this);
		// Old tabs are removed first, so calling this again rebuilds the row for the adapter's
		// current pages.
		tabLayout.removeAllViews();
		// The pager must already have its adapter, because the loop reads its count and titles.
		PagerAdapter adapter = viewPager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int index = i;
			IndicatorTextView tab = new IndicatorTextView(this, getContext());
			CharSequence title = adapter.getPageTitle(i);
			tab.setText(title == null ? "" : title);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(20, 10, 20, 10);
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(index);
				}
			});
			tabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		}
		setCurrentItem(viewPager.getCurrentItem());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		// With an exact width, the tabs stretch to fill it; otherwise the row keeps its natural
		// width and can scroll.
		setFillViewport(widthMode == MeasureSpec.EXACTLY);
		int childCount = tabLayout.getChildCount();
		// Example: a width of 1000 gives 400 with 5 tabs and 500 with 2 tabs; one tab, or an
		// unspecified width, gives 0, meaning no limit.
		if (childCount > 1 && widthMode != MeasureSpec.UNSPECIFIED) {
			// 三个以上标签时每个最多占四成宽，否则最多占一半
			maxTabWidth = childCount > 2 ? (int) (MeasureSpec.getSize(widthMeasureSpec) * 0.4f)
					: MeasureSpec.getSize(widthMeasureSpec) / 2;
		} else {
			maxTabWidth = 0;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private void setCurrentItem(int item) {
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			View child = tabLayout.getChildAt(i);
			child.setSelected(i == item);
			((IndicatorTextView) child).setTextColor(i == item ? Color.rgb(0x33, 0xb5, 0xe5) : Color.DKGRAY);
		}
		View selected = tabLayout.getChildAt(item);
		if (selected != null) {
			// Example: a tab at left 600 with width 200, inside a 1000 px indicator, scrolls to
			// 200, which leaves the tab centered.
			smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		setCurrentItem(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
