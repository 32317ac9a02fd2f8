/*
 * A list that can carry header and footer views. addHeaderView and addFooterView only collect
 * FixedViewInfo records. setAdapter then wraps the given adapter in PLA_HeaderViewListAdapter when
 * either list is non-empty, and passes the result to the parent class. The decision to wrap is
 * made only while setAdapter runs, so if there are no headers or footers at that moment the
 * adapter is passed through unwrapped.
 */
package dy.prinst.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * 可加页头页脚的列表：有页头或页脚时适配器外包一层PLA_HeaderViewListAdapter
 */
public class PLA_ListView extends PLA_AbsListView {

	/**
	 * 一个页头或页脚：视图、对应的数据、能否选中
	 */
	public class FixedViewInfo {
		public View view;
		public Object data;
		public boolean isSelectable;
	}

	private ArrayList<FixedViewInfo> headerViewInfos = new ArrayList<FixedViewInfo>();
	private ArrayList<FixedViewInfo> footerViewInfos = new ArrayList<FixedViewInfo>();

	public PLA_ListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 在setAdapter之前加入页头
	 */
	public void addHeaderView(View v) {
		FixedViewInfo info = new FixedViewInfo();
		info.view = v;
		// Views added this way keep data null and isSelectable false.
		headerViewInfos.add(info);
	}

	/**
	 * 在setAdapter之前加入页脚
	 */
	public void addFooterView(View v) {
		FixedViewInfo info = new FixedViewInfo();
		info.view = v;
		footerViewInfos.add(info);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The same two lists are handed to the wrapper, so it sees the FixedViewInfo records
		// collected so far.
		if (!headerViewInfos.isEmpty() || !footerViewInfos.isEmpty()) {
			adapter = new PLA_HeaderViewListAdapter(headerViewInfos, footerViewInfos, adapter);
		}
		super.setAdapter(adapter);
	}
}
