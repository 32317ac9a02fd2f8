/*
 * Sets an image view to stretch its picture to fill its bounds (FIT_XY). It applies this both when
 * a load starts and when it completes. Failure and cancel change nothing, so after a failed load
 * the view keeps the FIT_XY set at start.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.fragment.FindJobFragment;

public class FitXyImageListener implements ImageLoadingListener {
  final ImageView imageView;

  public FitXyImageListener(FindJobFragment fragment, ImageView imageView) {
    this.fragment = fragment;
    this.imageView = imageView;
  }

  @Override public void onLoadingStarted(String imageUri, View view) {
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
  }

  @Override public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
  }

  final FindJobFragment fragment;

  @Override public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
  }

  @Override public void onLoadingCancelled(String imageUri, View view) {
  }
}
