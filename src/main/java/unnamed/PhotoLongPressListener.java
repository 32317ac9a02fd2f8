/*
 * Turns a long press seen by a GestureDetector into an onLongClick call with the attacher's image
 * view. The call is made on what PhotoViewAttacher.a yields and is skipped when that is null.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import dy.photoview.PhotoViewAttacher;

public class PhotoLongPressListener extends GestureDetector.SimpleOnGestureListener {
    final PhotoViewAttacher attacher;

    public PhotoLongPressListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (null != PhotoViewAttacher.a(attacher))
            PhotoViewAttacher.a(attacher).onLongClick(attacher.getImageView());
    }
}
