/*
 * Plain holder for two text views, with no behavior of its own.
 */
package unnamed;

import android.widget.TextView;

public final class TwoTextHolder {
    public TextView firstText;
    public TextView secondText;
}
