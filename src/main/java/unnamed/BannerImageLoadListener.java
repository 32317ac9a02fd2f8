/*
 * Resizes a banner image view when its bitmap finishes loading. The height is fixed at 70 dp and
 * the width is scaled to keep the bitmap's aspect ratio. The start, failure and cancel callbacks
 * do nothing, so a failed load leaves the view's layout as it was.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.fragment.FindJobFragment;
import dy.util.Common;

public class BannerImageLoadListener implements ImageLoadingListener {
  final ImageView imageView;

  public BannerImageLoadListener(FindJobFragment fragment, ImageView imageView) {
    this.fragment = fragment;
    this.imageView = imageView;
  }

  @Override public void onLoadingStarted(String imageUri, View view) {
  }

  @Override public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
  }

  final FindJobFragment fragment;

  @Override public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    // Width is the bitmap width times the 70 dp height in pixels, divided by the bitmap height.
    // For example, a 300×150 bitmap with 70 dp = 210 px gives 300*210/150 = 420 px. The 1.0 turns
    // the int product into a double before the division, and the cast truncates.
    int w =
        (int) ((loadedImage.getWidth() * Common.dip2px(fragment.activity, 70) * 1.0) / loadedImage
            .getHeight());
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(w, Common.dip2px(fragment.activity, 70));
    params.addRule(RelativeLayout.RIGHT_OF);
    // The margins are raw pixels, not dp.
    params.leftMargin = 1;
    params.rightMargin = 1;
    imageView.setLayoutParams(params);
  }

  @Override public void onLoadingCancelled(String imageUri, View view) {
  }
}
