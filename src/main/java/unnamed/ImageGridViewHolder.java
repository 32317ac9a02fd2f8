/*
 * Holds one grid cell's check icon, label and mask views, which are read and written through
 * static accessors that take the holder. Each setter returns the view it stored, so a view can be
 * assigned and used in a single expression.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import dy.album.ImageGridAdapter;

public class ImageGridViewHolder {

	private final ImageGridAdapter adapter;
	private ImageView checkIcon;
	private TextView label;
	private ImageView mask;

	public ImageGridViewHolder(ImageGridAdapter adapter){
		this.adapter = adapter;
	}

	public static ImageView getCheckIcon(ImageGridViewHolder holder) {
		return holder.checkIcon;
	}

	public static ImageView setCheckIcon(ImageGridViewHolder holder, ImageView image) {
		holder.checkIcon = image;
		return image;
	}

	public static TextView setLabel(ImageGridViewHolder holder, TextView textview) {
		holder.label = textview;
		return textview;
	}

	public static ImageView getMask(ImageGridViewHolder holder) {
		return holder.mask;
	}

	public static ImageView setMask(ImageGridViewHolder holder, ImageView image) {
		holder.mask = image;
		return image;
	}

	public static TextView getLabel(ImageGridViewHolder holder) {
		return holder.label;
	}

}
