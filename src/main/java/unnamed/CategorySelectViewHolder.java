/*
 * Keeps the row view and text view for one CategorySelectAdapter row, reached through static
 * accessors that take the holder first. Setters store and return the value, so a lookup and its
 * assignment can share one expression.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.adapter.CategorySelectAdapter;

public class CategorySelectViewHolder {

	final CategorySelectAdapter adapter;

	public CategorySelectViewHolder(CategorySelectAdapter adapter) {
		this.adapter = adapter;
	}

	private View itemView;
	private TextView textView;

	public static View setItemView(CategorySelectViewHolder categorySelectViewHolder,
			View itemView) {
		return categorySelectViewHolder.itemView = itemView;
	}

	/**
	 * Returns null until setTextView has been called on this holder.
	 */
	public static TextView getTextView(CategorySelectViewHolder categorySelectViewHolder) {
		return categorySelectViewHolder.textView;
	}

	public static TextView setTextView(CategorySelectViewHolder categorySelectViewHolder,
			TextView textView) {
		return categorySelectViewHolder.textView = textView;
	}
}
