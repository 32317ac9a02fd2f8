/*
 * View holder for one ConversationMessageListAdapter row. It caches paired left and right views
 * (rows, bubbles, icons, avatars, containers, name and status texts) plus the shared provider
 * container, content container, progress bar and time, read and sending texts.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.adapter.ConversationMessageListAdapter;

import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;

public class MessageViewHolder {

    public RelativeLayout leftRow;
    public RelativeLayout rightRow;
    public RelativeLayout leftBubble;
    public RelativeLayout rightBubble;
    public ImageView leftIcon;
    public ImageView rightIcon;

    /**
     * Avatars are Rong AsyncImageView widgets, unlike the plain ImageView icons above.
     */
    public AsyncImageView leftAvatar;
    public AsyncImageView rightAvatar;
    public ProviderContainerView providerContainer;
    public LinearLayout leftContainer;
    public TextView leftNameText;
    public TextView nameText;
    public ViewGroup contentContainer;
    public ProgressBar progressBar;
    public LinearLayout rightContainer;
    public TextView sentText;
    public TextView rightStatusText;
    public TextView timeText;

    public TextView leftText;
    public TextView readText;
    public TextView sendingText;
    public TextView rightText;
    public TextView rightNameText;

    /**
     * Owning adapter; nothing in this holder reads it.
     */
    final ConversationMessageListAdapter adapter;

    public MessageViewHolder(ConversationMessageListAdapter adapter) {
        this.adapter = adapter;
    }
}
