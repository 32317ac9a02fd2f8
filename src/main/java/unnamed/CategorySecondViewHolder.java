/*
 * Holds the row view and text view for one CategorySecondAdapter row. The static accessors take
 * the holder as their first argument; each setter stores its value and returns it, letting a
 * caller assign and use the view in one expression.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.adapter.CategorySecondAdapter;

public class CategorySecondViewHolder {

	final CategorySecondAdapter adapter;

	public CategorySecondViewHolder(CategorySecondAdapter adapter) {
		this.adapter = adapter;
	}

	private View itemView;
	private TextView textView;

	/**
	 * Writes itemView, which nothing in this class reads back.
	 */
	public static View setItemView(CategorySecondViewHolder categorySecondViewHolder,
			View itemView) {
		return categorySecondViewHolder.itemView = itemView;
	}

	public static TextView getTextView(CategorySecondViewHolder categorySecondViewHolder) {
		return categorySecondViewHolder.textView;
	}

	public static TextView setTextView(CategorySecondViewHolder categorySecondViewHolder,
			TextView textView) {
		return categorySecondViewHolder.textView = textView;
	}
}
