/*
 * View holder for a MainAdapter row with an icon and a label. Static accessors read the views on a
 * given holder or set the icon.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import dy.adapter.MainAdapter;

public class MainAdapterHolder {

    private ImageView icon;
    private TextView label;

    final MainAdapter adapter;

    public MainAdapterHolder(MainAdapter adapter) {
        this.adapter = adapter;
    }

    public static ImageView getIcon(MainAdapterHolder holder) {
        return holder.icon;
    }

    /**
     * Returns paramImageView, so the caller can store the icon and keep using it in one
     * expression.
     */
    public static ImageView setIcon(MainAdapterHolder holder, ImageView paramImageView) {
        holder.icon = paramImageView;
        return paramImageView;
    }

    public static TextView getLabel(MainAdapterHolder holder) {
        return holder.label;
    }
}
