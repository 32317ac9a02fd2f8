/*
 * Holds the views of one file-browser row (name, date, size, icon and action button) for the
 * adapter to fill, along with the adapter it belongs to.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.FileexActivity.MyAdapter;

public class FileexViewHolder {

	public TextView nameText;
	public TextView dateText;
	public TextView sizeText;
	public ImageView icon;
	public Button actionButton;
	final MyAdapter adapter;

	public FileexViewHolder(MyAdapter adapter) {
		this.adapter = adapter;
	}
}
