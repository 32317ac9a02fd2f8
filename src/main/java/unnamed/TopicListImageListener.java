/*
 * Image-loading callbacks for one topic list photo. While the image loads, the ImageView gets full
 * width, the topic view's image height and center-crop, and on failure it is hidden with GONE. On
 * success it keeps center-crop, gets divider-width margins on three sides, and fades in over 500
 * ms if this listener has not yet shown item.photo.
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
import dy.view.TopicNewView2;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class TopicListImageListener implements ImageLoadingListener {
    final TopicListAdapter3 adapter;
    final ImageView imageView;
    final TopicListItem item;
    /**
     * Photo URLs this listener has already faded in. The synchronized wrapper makes each contains
     * and add call lock the list.
     */
    final List<String> shownUrls;

    TopicListImageListener(TopicListAdapter3 adapter, ImageView imageView, TopicListItem item) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.item = item;
        // Each listener gets its own list, and the adapter creates one listener per bind, so the
        // list covers only the callbacks made to this instance.
        this.shownUrls = Collections.synchronizedList(new LinkedList<String>());
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        RelativeLayout.LayoutParams photoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, TopicNewView2.getImageHeight(adapter.topicView));
        imageView.setLayoutParams(photoParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        RelativeLayout.LayoutParams photoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, TopicNewView2.getImageHeight(adapter.topicView));
        imageView.setLayoutParams(photoParams);
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            RelativeLayout.LayoutParams photoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, TopicNewView2.getImageHeight(adapter.topicView));
            imageView.setLayoutParams(photoParams);
            // The params object is already attached to the view, so these margins are read at the
            // layout pass that setLayoutParams requested.
            photoParams.leftMargin = TopicNewView2.getDividerWidth(adapter.topicView);
            photoParams.topMargin = TopicNewView2.getDividerWidth(adapter.topicView);
            photoParams.rightMargin = TopicNewView2.getDividerWidth(adapter.topicView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageView img = (ImageView) view;
            // The check uses item.photo, not imageUri. The first success fades in over 500 ms, and
            // later successes through this listener show at once.
            boolean firstDisplay = !shownUrls.contains(item.photo);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(img, 500);
                shownUrls.add(item.photo);
            }
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
