/*
 * The same paging footer list, but the footer layout starts transparent instead of white, and the
 * page can set its color later.
 */
package dy.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 页脚没有背景色的分页列表，背景色可由页面设定
 */
public class FooterListViewWithoutBackground extends FooterListView {

	public FooterListViewWithoutBackground(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Runs after the superclass set white, so it overrides it.
		footerLayout.setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * 设置页脚的背景色
	 */
	public void setFootBackgroundColor(int color) {
		footerLayout.setBackgroundColor(color);
	}
}
