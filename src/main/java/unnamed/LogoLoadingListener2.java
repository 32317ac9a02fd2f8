/*
 * Resizes a brand logo view after its image loads, keeping the bitmap's aspect ratio at a fixed
 * height of 110dp.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.util.Common;

class LogoLoadingListener2 implements ImageLoadingListener {
    final BrandListAdapter adapter;
    final ImageView imageView;

    LogoLoadingListener2(BrandListAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }


    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    /**
     * Failure, start and cancel all leave the view's layout params as they were.
     */
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // 按图片宽高比计算 110dp 高度下的宽度
        double width = loadedImage.getWidth() * Common.dip2px(adapter.activity, 110) * 1.0 / loadedImage.getHeight();
        // Example: a 400×200 bitmap with dip2px returning 330 gives a width of 400×330/200 = 660
        // px and a height of 330; the int cast drops any fraction.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) width, Common.dip2px(adapter.activity, 110));
        // One pixel on each side, with the logo centred horizontally.
        lp.leftMargin = 1;
        lp.rightMargin = 1;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(lp);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
