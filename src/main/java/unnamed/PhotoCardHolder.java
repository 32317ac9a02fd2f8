/*
 * Plain view holder with no behavior, grouping a left and a right layout, each with an image and a
 * badge, plus four text views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PhotoCardHolder {
    public RelativeLayout leftLayout;
    public ImageView leftImage;
    public ImageView leftBadge;
    public TextView title;
    public TextView subtitle;
    public TextView label;
    public TextView detail;
    public RelativeLayout rightLayout;
    public ImageView rightImage;
    public ImageView rightBadge;
}
