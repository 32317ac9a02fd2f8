// Stands in for the Baidu Map SDK's BitmapDescriptor: a marker image, read from the app's drawable
// resource the first time a map draws it.
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {

    private final int resId;
    private Bitmap bitmap;
    private boolean recycled;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    /** The image, or null once recycled or when the resource can't be read as a bitmap. */
    Bitmap getBitmap(Resources resources) {
        if (recycled) {
            return null;
        }
        if (bitmap == null) {
            try {
                bitmap = BitmapFactory.decodeResource(resources, resId);
            } catch (RuntimeException e) {
                bitmap = null;
            }
        }
        return bitmap;
    }

    public void recycle() {
        recycled = true;
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
