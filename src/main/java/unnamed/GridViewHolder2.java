/*
 * Holds no behaviour: it only groups the view references of one app-wall row and keeps the adapter
 * that created it.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import dy.job.AppTuiActivity$GridAdapter;

/**
 * View cache for one row of the app wall. Its fields stay null until the adapter fills them.
 */
public final class GridViewHolder2 {

	public ImageView iconView;
	public ImageView star2;
	public ImageView star3;
	public ImageView star4;
	public ImageView star5;
	public ImageView star6;
	public TextView titleView;
	public TextView downloadCountView;
	public Button actionButton;
	public TextView sizeView;
	public TextView descView;
	public ProgressBar progressBar;
	public ImageView badgeView;

	/**
	 * Set once in the constructor; no code in this class reads it.
	 */
	final AppTuiActivity$GridAdapter adapter;

	public GridViewHolder2(AppTuiActivity$GridAdapter adapter) {
		this.adapter = adapter;
	}
}
