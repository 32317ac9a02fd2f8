/*
 * Click listener that finishes the given ImageGridActivity, closing the grid without setting a
 * result here.
 */
package unnamed;

import android.view.View;

import dy.album.ImageGridActivity;

public class ImageGridCloseClickListener implements View.OnClickListener {

    final ImageGridActivity activity;

    public ImageGridCloseClickListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
