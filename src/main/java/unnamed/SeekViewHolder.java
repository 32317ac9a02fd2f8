/*
 * View holder for a SeekAdapter row with icon, title and subtitle. Outside the class, it can only
 * be built through the constructor that also takes a SeekAdapterAccess.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import dy.adapter.SeekAdapter;

public class SeekViewHolder {

    public ImageView iconView;
    public TextView titleText;
    public TextView subtitleText;

    final SeekAdapter adapter;

    private SeekViewHolder(SeekAdapter adapter){
        this.adapter = adapter;
    }

    public SeekViewHolder(SeekAdapter adapter, SeekAdapterAccess access) {
        this(adapter);
    }
}
