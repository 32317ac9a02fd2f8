/*
 * A ListView with one footer whose text shows the loading or last-page state. The footer is
 * created and added in the constructor, and afterwards only its text is changed, shown or hidden.
 * Callers call changeText while a page loads, hideFooterView when more pages remain, and
 * showFooterView on the last page.
 */
package dy.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 分页列表：末尾带一个页脚。列表的最后一个占位项被绑定时加载下一页，
 * 页脚此时显示"正在加载"；还有下一页时隐藏页脚，最后一页时显示"没有更多了"。
 */
public class FooterListView extends ListView {

	/** 页脚 */
	LinearLayout footerLayout;
	/** 页脚文字 */
	TextView footerText;

	public FooterListView(Context context) {
		this(context, null);
	}

	public FooterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		footerLayout = new LinearLayout(context);
		footerLayout.setGravity(Gravity.CENTER);
		footerLayout.setBackgroundColor(Color.WHITE);
		footerText = new TextView(context);
		footerText.setGravity(Gravity.CENTER);
		footerText.setTextColor(Color.GRAY);
		footerText.setPadding(0, 20, 0, 20);
		// The text, not the layout, is toggled; with the text GONE, the wrapping layout has no
		// visible content.
		footerLayout.addView(footerText, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// 页脚在设置适配器之前加入，开始时隐藏
		addFooterView(footerLayout, null, false);
		hideFooterView();
	}

	/**
	 * 显示页脚：已是最后一页
	 */
	public void showFooterView() {
		footerText.setText("\u6ca1\u6709\u66f4\u591a\u4e86");
		footerText.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏页脚：还有下一页，由占位项加载
	 */
	public void hideFooterView() {
		footerText.setVisibility(View.GONE);
	}

	/**
	 * 占位项触发加载下一页时，页脚显示"正在加载"
	 */
	public void changeText() {
		footerText.setText("\u6b63\u5728\u52a0\u8f7d...");
		footerText.setVisibility(View.VISIBLE);
	}
}
