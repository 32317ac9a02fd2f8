/*
 * A ListView with a footer text that, when clicked, asks the listener for the next page. loading
 * stays true from startLoadMore until stopLoadMore, and the footer switches between two labels to
 * match.
 */
package dy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import unnamed.LoadMoreClickListener;

/**
 * 点击页脚加载更多的列表
 */
public class XListView extends ListView {

	/**
	 * 加载更多的回调
	 */
	public interface IXListViewListener {
		void onLoadMore();
	}

	private TextView footerView;
	private IXListViewListener listViewListener;
	private boolean loading;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setPadding(0, 20, 0, 20);
		footerView.setText("\u67e5\u770b\u66f4\u591a");
		footerView.setOnClickListener(new LoadMoreClickListener(this));
		// With isSelectable false the footer is kept out of item selection and reacts only to its
		// own click listener.
		addFooterView(footerView, null, false);
	}

	public void setXListViewListener(IXListViewListener listener) {
		listViewListener = listener;
	}

	/**
	 * 页脚被点击：正在加载时不再重复请求
	 */
	public static void startLoadMore(XListView listView) {
		if (listView.loading) {
			return;
		}
		listView.loading = true;
		listView.footerView.setText("\u6b63\u5728\u52a0\u8f7d...");
		if (listView.listViewListener != null) {
			listView.listViewListener.onLoadMore();
		}
	}

	/**
	 * 一页加载完成后恢复页脚
	 */
	public void stopLoadMore() {
		loading = false;
		footerView.setText("\u67e5\u770b\u66f4\u591a");
	}
}
