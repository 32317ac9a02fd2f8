package dy.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

import unnamed.PopupDismissTouchListener;

/**
 * 内含列表的弹出窗口：点在窗口外时关闭
 */
public abstract class BasePopupWindowForListView<T> extends PopupWindow {

	/** 窗口的内容 */
	protected View mContentView;
	protected Context context;
	/** 列表的数据 */
	protected List<T> mDatas;

	public BasePopupWindowForListView(View contentView, int width, int height, boolean focusable, List<T> datas) {
		super(contentView, width, height, focusable);
		this.mContentView = contentView;
		this.context = contentView.getContext();
		this.mDatas = datas;
		setBackgroundDrawable(new BitmapDrawable());
		setTouchable(true);
		setOutsideTouchable(true);
		setTouchInterceptor(new PopupDismissTouchListener(this));
		initViews();
		initEvents();
	}

	/** 绑定窗口中的控件 */
	public abstract void initViews();

	/** 设置控件的监听 */
	public abstract void initEvents();

	public View findViewById(int id) {
		return mContentView.findViewById(id);
	}
}
