/*
 * Image-loading callbacks for one hot-topic photo. While the image loads, the ImageView gets full
 * width, the view's image height and center-crop. If loading fails, the view is hidden. On
 * success, it gets divider-width margins on the left, top and right, is stretched with FIT_XY, and
 * fades in over 500 ms the first time this listener sees the item's photo URL.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.bean.TopicListItem;
import dy.view.TopicHotView2;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class TopicHotImageListener implements ImageLoadingListener {
    final TopicListAdapter2 owner;
    final ImageView imageView;
    final TopicListItem item;
    /**
     * Photo URLs this listener has already faded in. The synchronized wrapper makes each contains
     * and add call lock the list.
     */
    final List<String> shownPhotos;

    TopicHotImageListener(TopicListAdapter2 owner, ImageView imageView, TopicListItem item) {
        this.owner = owner;
        this.imageView = imageView;
        this.item = item;
        this.shownPhotos = Collections.synchronizedList(new LinkedList<String>());
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        RelativeLayout.LayoutParams photoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, TopicHotView2.getImageHeight(owner.view));
        imageView.setLayoutParams(photoParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        RelativeLayout.LayoutParams photoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, TopicHotView2.getImageHeight(owner.view));
        imageView.setLayoutParams(photoParams);
        // GONE takes the image out of the layout, so the row reserves no space for a photo that
        // failed to load.
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            int w = TopicHotView2.getItemWidth(owner.view);
            int h = (int) (w * loadedImage.getHeight() * 1.0 / loadedImage.getWidth());
            // A new params object replaces the one set while loading, so the margins below take
            // effect only after a successful load.
            RelativeLayout.LayoutParams photoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, TopicHotView2.getImageHeight(owner.view));
            photoParams.leftMargin = TopicHotView2.getDividerWidth(owner.view);
            photoParams.topMargin = TopicHotView2.getDividerWidth(owner.view);
            photoParams.rightMargin = TopicHotView2.getDividerWidth(owner.view);
            imageView.setLayoutParams(photoParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The fade animates the view passed in by the loader, not the imageView field.
            ImageView img = (ImageView) view;
            // The check uses item.photo rather than imageUri. The first successful load through
            // this listener fades in, and any later one shows at once.
            boolean firstDisplay = !shownPhotos.contains(item.photo);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(img, 500);
                shownPhotos.add(item.photo);
            }
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
