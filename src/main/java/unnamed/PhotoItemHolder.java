/*
 * Plain view holder with no behavior, holding the same set of views as PhotoCardHolder: left and
 * right layouts with image and badge, and four texts.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PhotoItemHolder {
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
