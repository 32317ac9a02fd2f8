/*
 * View holder that caches one GridAdapter row's views for reuse: icon, arrow, title, progress bar,
 * status text and action button.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import dy.adapter.GridAdapter;

public final class GridViewHolder {

    public ImageView iconView;
    public ImageView arrowView;
    public TextView titleText;
    public ProgressBar progressBar;
    public TextView statusText;
    public Button actionButton;

    final GridAdapter adapter;

    public GridViewHolder(GridAdapter adapter) {
        this.adapter = adapter;
    }
}
