/*
 * Renders a two-level tree of Element nodes. elements holds the visible rows in display order and
 * allElements holds every node. TreeViewItemClickListener edits elements through the
 * package-private getters and then calls notifyDataSetChanged. Root nodes carry a
 * MerchantBranchInfo and show the city with an expand marker; other nodes carry a
 * MerchantBranchDetail and show a title and a grey address.
 */
package dy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.bean.branch.MerchantBranchDetail;
import dy.bean.branch.MerchantBranchInfo;
import dy.util.Element;

import java.util.ArrayList;

/**
 * 门店的两级树形列表：第一级为城市，可展开收起；第二级为该城市的门店
 */
public class TreeViewAdapter extends BaseAdapter {

	/** 显示中的节点 */
	private ArrayList<Element> elements;
	/** 全部节点 */
	private ArrayList<Element> allElements;
	private Context context;

	public TreeViewAdapter(Context context, ArrayList<Element> elements, ArrayList<Element> allElements,
			LayoutInflater inflater) {
		this.context = context;
		this.elements = elements;
		this.allElements = allElements;
	}

	/**
	 * Returns the live list, so insertions and removals by the listener change what getCount and
	 * getView see.
	 */
	ArrayList<Element> getElements() {
		return elements;
	}

	ArrayList<Element> getAllElements() {
		return allElements;
	}

	@Override
	public int getCount() {
		return elements.size();
	}

	@Override
	public Element getItem(int position) {
		return elements.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.VERTICAL);
		Element element = elements.get(position);
		TextView title = new TextView(context);
		row.addView(title);
		if (element.isRoot()) {
			// 城市行：展开为"-"，收起为"+"
			MerchantBranchInfo info = (MerchantBranchInfo) element.getContent();
			title.setText((element.isExpanded() ? "- " : "+ ") + info.cityName);
			row.setBackgroundColor(Color.rgb(0xee, 0xee, 0xee));
			row.setPadding(20, 20, 20, 20);
		} else {
			MerchantBranchDetail detail = (MerchantBranchDetail) element.getContent();
			title.setText(detail.title);
			TextView address = new TextView(context);
			address.setText(detail.address);
			address.setTextColor(Color.GRAY);
			row.addView(address);
			// The indent grows by 40 px per level; level 1 gives a left padding of 60.
			row.setPadding(20 + 40 * element.getLevel(), 20, 20, 20);
		}
		return row;
	}
}
