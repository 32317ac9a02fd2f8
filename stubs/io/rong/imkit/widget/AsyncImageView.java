// Stand-in for RongCloud IMKit's io.rong.imkit.widget.AsyncImageView: an ImageView that shows a
// portrait or image given as a Resource: a local file or content Uri directly, a web address through the
// app's Universal Image Loader once that is set up, and the default drawable when there is none.
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sea_monster.resource.Resource;

public class AsyncImageView extends ImageView {
    private Drawable defaultDrawable;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultDrawable(Drawable drawable) {
        this.defaultDrawable = drawable;
    }

    public void setResource(Resource resource) {
        Uri uri = resource == null ? null : resource.getUri();
        String scheme = uri == null ? null : uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            if (ImageLoader.getInstance().isInited()) {
                setImageDrawable(defaultDrawable);
                ImageLoader.getInstance().displayImage(uri.toString(), this);
                return;
            }
        } else if (scheme != null) {
            setImageURI(uri);
            if (getDrawable() != null) {
                return;
            }
        }
        setImageDrawable(defaultDrawable);
    }
}
