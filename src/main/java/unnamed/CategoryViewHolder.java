/*
 * Caches the row view and text view for one CategoryAdapter row; static setters store a view and
 * return it, and getTextView reads the stored text view back.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.adapter.CategoryAdapter;

public class CategoryViewHolder {

	final CategoryAdapter adapter;

	public CategoryViewHolder(CategoryAdapter adapter) {
		this.adapter = adapter;
	}

	private View itemView;
	private TextView textView;

	public static View setItemView(CategoryViewHolder categoryViewHolder,
			View itemView) {
		return categoryViewHolder.itemView = itemView;
	}

	/**
	 * Gives null if setTextView was never called for this holder.
	 */
	public static TextView getTextView(CategoryViewHolder categoryViewHolder) {
		return categoryViewHolder.textView;
	}

	public static TextView setTextView(CategoryViewHolder categoryViewHolder,
			TextView textView) {
		return categoryViewHolder.textView = textView;
	}
}
