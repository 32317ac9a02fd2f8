/*
 * Holds the collected companies for the enterprise page: getview inflates the page and binds an
 * adapter to companyList, and refreshView later refills that same list and switches between the
 * list and the empty page. refreshView may arrive before or after getview, and the loaded flag
 * plus the null check on listView keep either order working. The static accessors take the view as
 * their first argument and expose its context, list, adapter, layouts, delete handler and the row
 * being deleted. The adapter and the delete handler both receive this view when they are built.
 */
package dy.view;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import dy.bean.CollectCompanyListItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionEnterpriseDeleteHandler;
import unnamed.CollectCompanyListAdapter;

/**
 * 收藏页的"企业"页：收藏的企业列表，点一行打开企业，长按删除
 */
public class CollectionEnterpriseView {

	public static Context getContext(CollectionEnterpriseView collectionEnterpriseView) {
		return collectionEnterpriseView.context;
	}

	public static List<CollectCompanyListItem> getCompanyList(CollectionEnterpriseView collectionEnterpriseView) {
		return collectionEnterpriseView.companyList;
	}

	public static ArrayAdapter getAdapter(CollectionEnterpriseView collectionEnterpriseView) {
		return collectionEnterpriseView.adapter;
	}

	public static View getListLayout(CollectionEnterpriseView collectionEnterpriseView) {
		return collectionEnterpriseView.listView;
	}

	public static View getEmptyLayout(CollectionEnterpriseView collectionEnterpriseView) {
		return collectionEnterpriseView.emptyLayout;
	}

	public static Handler getDeleteHandler(CollectionEnterpriseView collectionEnterpriseView) {
		return collectionEnterpriseView.deleteHandler;
	}

	public static int getDeletePosition(CollectionEnterpriseView collectionEnterpriseView) {
		return collectionEnterpriseView.deletePosition;
	}

	/**
	 * Stores the row under deletion and returns the same value, so a caller can assign and use it
	 * in one expression.
	 */
	public static int setDeletePosition(CollectionEnterpriseView collectionEnterpriseView, int deletePosition) {
		collectionEnterpriseView.deletePosition = deletePosition;
		return deletePosition;
	}

	/** 删除确认框，由确认监听关闭 */
	public MyDialog myDialog;

	private Context context;
	private ListView listView;
	private View emptyLayout;
	private CollectCompanyListAdapter adapter;
	/** 收藏的企业，适配器直接用它 */
	private List<CollectCompanyListItem> companyList = new ArrayList<CollectCompanyListItem>();
	/** 收藏列表是否已返回 */
	private boolean loaded;
	/** 正在删除的行 */
	private int deletePosition;
	private Handler deleteHandler = new CollectionEnterpriseDeleteHandler(this);

	public CollectionEnterpriseView() {
	}

	public View getview(Context context) {
		this.context = context;
		View view = ((Activity) context).getLayoutInflater().inflate(R.layout.resume_send, null);
		listView = (ListView) view.findViewById(R.id.listview);
		emptyLayout = view.findViewById(R.id.empty_layout);
		((TextView) view.findViewById(R.id.error_tip)).setText("\u8fd8\u6ca1\u6709\u6536\u85cf\u7684\u4f01\u4e1a");
		view.findViewById(R.id.btn_error_reload).setVisibility(View.GONE);
		// The adapter is given companyList itself, so refreshView must change this list in place;
		// assigning a new list would leave the adapter showing the old rows.
		adapter = new CollectCompanyListAdapter(this, context, R.layout.item_collect_company, companyList);
		listView.setAdapter(adapter);
		showList();
		return view;
	}

	/**
	 * 收藏列表返回后显示，失败时list为null
	 */
	public void refreshView(List<CollectCompanyListItem> list) {
		// Clearing first means a failed load (null) leaves an empty list, and showList then shows
		// the empty page.
		companyList.clear();
		if (list != null) {
			companyList.addAll(list);
		}
		loaded = true;
		// Before getview runs there are no views; the data is kept, and the showList call in
		// getview uses it.
		if (listView != null) {
			adapter.notifyDataSetChanged();
			showList();
		}
	}

	/**
	 * 有收藏时显示列表，否则显示空页面；列表返回前两者都不显示
	 */
	private void showList() {
		listView.setVisibility(companyList.size() > 0 ? View.VISIBLE : View.GONE);
		// Example: before the first result, loaded is false, so an empty list hides both views
		// instead of showing the empty page early.
		emptyLayout.setVisibility(loaded && companyList.size() == 0 ? View.VISIBLE : View.GONE);
	}
}
