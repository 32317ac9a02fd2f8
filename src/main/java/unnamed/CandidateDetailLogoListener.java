/*
 * Resizes the second photo view once its bitmap has loaded, keeping the picture's aspect ratio
 * across the screen width less 20 dp. The other loading callbacks are empty, so a failed or
 * cancelled load leaves the view's layout as it was.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.dz.CandidateDetailActivity;
import dy.util.Common;
import dy.util.ScreenInfo;

public class CandidateDetailLogoListener implements ImageLoadingListener {
    final CandidateDetailActivity activity;
    public CandidateDetailLogoListener(CandidateDetailActivity activity) {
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
        // Multiplying by 1.0 forces floating-point division so the ratio is not truncated. For
        // example, 1040 px of width and an 800x600 bitmap give (int)(1040*600*1.0/800) = 780.
        int imageHeight = (int)(screenWidth * loadedImage.getHeight() * 1.0 / loadedImage.getWidth());
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
        // Fresh LayoutParams carry no margins, so the 15 dp top margin has to be set again here.
        linearParams.topMargin = Common.dip2px(activity, 15f);
        CandidateDetailActivity.getPhotoTwo(activity).setLayoutParams(linearParams);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
