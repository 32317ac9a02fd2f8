/*
 * Keeps one cell's check icon, label and mask for OneImageGridAdapter. The fields are reached only
 * through static getters and setters that take the holder. Each setter returns the stored view, so
 * callers can assign and use it in one expression.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import dy.album.OneImageGridAdapter;

/**
 * View holder for the single image grid adapter.
 */
public class OneGridViewHolder {

	private final OneImageGridAdapter adapter;
	private ImageView checkIcon;
	private TextView label;
	private ImageView mask;

	public OneGridViewHolder(OneImageGridAdapter adapter){
		this.adapter = adapter;
	}

	public static ImageView getCheckIcon(OneGridViewHolder holder) {
		return holder.checkIcon;
	}

	public static ImageView setCheckIcon(OneGridViewHolder holder, ImageView image) {
		holder.checkIcon = image;
		return image;
	}

	public static TextView setLabel(OneGridViewHolder holder, TextView textview) {
		holder.label = textview;
		return textview;
	}

	public static ImageView getMask(OneGridViewHolder holder) {
		return holder.mask;
	}

	public static ImageView setMask(OneGridViewHolder holder, ImageView image) {
		holder.mask = image;
		return image;
	}

	public static TextView getLabel(OneGridViewHolder holder) {
		return holder.label;
	}

}
