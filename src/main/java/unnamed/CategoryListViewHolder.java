/*
 * Holds the image, title and arrow views for one CategoryListAdapter row as public fields that
 * start null, so the code that builds the row must assign them before they are read.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import dy.adapter.CategoryListAdapter;

public class CategoryListViewHolder {

	final CategoryListAdapter adapter;
	private CategoryListViewHolder(CategoryListAdapter adapter) {
		this.adapter = adapter;
	}

	public CategoryListViewHolder(CategoryListAdapter adapter, CategoryListAccessMarker marker) {
		this(adapter);
	}

	public ImageView imageView;
	public TextView titleView;
	public ImageView arrowView;

}
