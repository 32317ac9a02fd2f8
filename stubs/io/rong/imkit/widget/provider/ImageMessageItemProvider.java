// Stand-in for RongCloud IMKit's image message template: shows an image message's thumbnail.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sea_monster.resource.Resource;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.message.ImageMessage;

@ProviderTag(messageContent = ImageMessage.class)
public class ImageMessageItemProvider extends IContainerItemProvider.MessageProvider<ImageMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        AsyncImageView image = new AsyncImageView(context);
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        image.setMaxWidth(size);
        image.setMaxHeight(size);
        image.setAdjustViewBounds(true);
        return image;
    }

    @Override
    public void bindView(View view, int position, ImageMessage content, UIMessage message) {
        ((AsyncImageView) view).setResource(new Resource(content.getThumUri() != null ? content.getThumUri() : content.getLocalUri()));
    }

    /**
     * A tap does nothing in this stub, whereas IMKit's image template opens the picture in a
     * full-screen preview.
     */
    @Override
    public void onItemClick(View view, int position, ImageMessage content, UIMessage message) {
    }
}
