/*
 * Once the bitmap has loaded, sizes the ID front image to the screen width less 20 dp, keeping the
 * bitmap's aspect ratio, and hides its placeholder. The other callbacks are empty, so after a
 * failed or cancelled load the placeholder stays visible.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.dz.CertificateActivity;
import dy.util.Common;
import dy.util.ScreenInfo;

// FIRST IMAGE
public class CertificateFirstImageListener implements ImageLoadingListener {
    final CertificateActivity activity;
    public CertificateFirstImageListener(CertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        int screenWidth = ScreenInfo.getScreenInfo(activity).widthPixels - Common.dip2px(activity, 20f);
        // The 1.0 factor keeps the division fractional. For example, 1040 px of width and a
        // 600x400 bitmap give (int)(1040*400*1.0/600) = 693.
        int imageHeight = (int)(screenWidth * loadedImage.getHeight() * 1.0 / loadedImage.getWidth());
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imageHeight);
        CertificateActivity.getIdFrontImage(activity).setLayoutParams(relativeParams);
        // The placeholder is hidden only on this success path.
        CertificateActivity.getIdFrontPlaceholder(activity).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
