/*
 * Stores the row view and text view for one ConditionAdapter row behind static accessors that take
 * the holder as their first argument. Each setter returns the value it stored, so assignment and
 * use can happen together.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.adapter.ConditionAdapter;

public class ConditionViewHolder{

	final ConditionAdapter adapter;

	public ConditionViewHolder(ConditionAdapter adapter) {
		this.adapter = adapter;
	}

	private View itemView;
	private TextView textView;

	public static View setItemView(ConditionViewHolder conditionViewHolder,
			View itemView) {
		return conditionViewHolder.itemView = itemView;
	}

	/**
	 * Null until setTextView has stored a view.
	 */
	public static TextView getTextView(ConditionViewHolder conditionViewHolder) {
		return conditionViewHolder.textView;
	}

	public static TextView setTextView(ConditionViewHolder conditionViewHolder,
			TextView textView) {
		return conditionViewHolder.textView = textView;
	}
}
