/*
 * Handles taps on the branch tree by editing the adapter's visible list in place. A node with no
 * children opens the branch detail for a result. A collapsed city gets its children from
 * allElements inserted just below it. An expanded city loses every following row of deeper level.
 */
package dy.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.branch.MerchantBranchDetail;
import dy.dz.MerchantSubbranchDetailActivity;
import dy.dz.MerchantSubbranchListActivity;
import dy.util.Element;

import java.util.ArrayList;

/**
 * 树形门店列表的点击：城市行展开或收起其门店，门店行打开门店详情
 */
public class TreeViewItemClickListener implements AdapterView.OnItemClickListener {

	private TreeViewAdapter adapter;
	private MerchantSubbranchListActivity activity;

	public TreeViewItemClickListener(TreeViewAdapter adapter, MerchantSubbranchListActivity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Element element = adapter.getItem(position);
		ArrayList<Element> elements = adapter.getElements();
		// A node without children is a branch and opens MerchantSubbranchDetailActivity with
		// request code 20.
		if (!element.isHasChildren()) {
			// 门店详情关闭时带回结果码21，列表据此重新加载
			Intent intent = new Intent(activity, MerchantSubbranchDetailActivity.class);
			intent.putExtra("merchant_id", ((MerchantBranchDetail) element.getContent()).merchant_id);
			activity.startActivityForResult(intent, 20);
			return;
		}
		if (element.isExpanded()) {
			// 收起：去掉其后层级更深的节点
			element.setExpanded(false);
			// Stops at the first row of the same or a higher level. For a level-0 city, this
			// removes its level-1 rows up to the next city.
			while (position + 1 < elements.size() && elements.get(position + 1).getLevel() > element.getLevel()) {
				elements.remove(position + 1);
			}
		} else {
			element.setExpanded(true);
			// Children go in right after the tapped row, in the order they appear in allElements.
			int insert = 1;
			for (Element child : adapter.getAllElements()) {
				if (!child.isRoot() && child.getParendId() == element.getId()) {
					// Each child is reset to collapsed as it is inserted.
					child.setExpanded(false);
					elements.add(position + insert, child);
					insert++;
				}
			}
		}
		adapter.notifyDataSetChanged();
	}
}
