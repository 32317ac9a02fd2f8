/*
 * Backs a filterable suggestion list. SeekFilter is created lazily in getFilter and reaches lock,
 * objects, originalValues, keywordSets and maxCount through the static accessors. objects is what
 * getCount and getView read, so replacing it changes the rows shown.
 */
package dy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.SeekFilter;

/**
 * 可过滤的联想词列表：每项可带一组关键词，输入的文字包含于项或其关键词中时保留该项；
 * maxCount大于0时最多保留maxCount项
 */
public class SeekAdapterV1 extends BaseAdapter implements Filterable {

	/**
	 * Private monitor object, exposed only through getLock.
	 */
	private final Object lock = new Object();
	private Context context;
	/** 当前显示的项 */
	private List objects;
	/** 第一次过滤前的全部项 */
	private ArrayList originalValues;
	/** 与全部项一一对应的关键词组 */
	private List<Set<String>> keywordSets;
	/**
	 * A value of zero or less means no limit, per the class rule.
	 */
	private int maxCount;
	private SeekFilter filter;

	public static Object getLock(SeekAdapterV1 adapter) {
		return adapter.lock;
	}

	public static List getObjects(SeekAdapterV1 adapter) {
		return adapter.objects;
	}

	public static List setObjects(SeekAdapterV1 adapter, List objects) {
		adapter.objects = objects;
		return objects;
	}

	public static ArrayList getOriginalValues(SeekAdapterV1 adapter) {
		return adapter.originalValues;
	}

	public static ArrayList setOriginalValues(SeekAdapterV1 adapter, ArrayList originalValues) {
		adapter.originalValues = originalValues;
		return originalValues;
	}

	public static List<Set<String>> getKeywordSets(SeekAdapterV1 adapter) {
		return adapter.keywordSets;
	}

	public static int getMaxCount(SeekAdapterV1 adapter) {
		return adapter.maxCount;
	}

	public SeekAdapterV1(Context context, List objects, List<Set<String>> keywordSets, int maxCount) {
		this.context = context;
		this.objects = objects;
		this.keywordSets = keywordSets;
		this.maxCount = maxCount;
	}

	/**
	 * 过滤结果的集合转为列表
	 */
	public List Set2List(Set set) {
		// Copies into a new ArrayList in the set's iteration order, so a HashSet comes back in no
		// fixed order.
		return new ArrayList(set);
	}

	@Override
	public Filter getFilter() {
		// Created once, so every query goes through the same filter instance.
		if (filter == null) {
			filter = new SeekFilter(this, null);
		}
		return filter;
	}

	@Override
	public int getCount() {
		return objects.size();
	}

	@Override
	public Object getItem(int position) {
		return objects.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		text.setPadding(20, 20, 20, 20);
		// Rows show the item's toString, so items of any type can be listed.
		text.setText(getItem(position).toString());
		return text;
	}
}
