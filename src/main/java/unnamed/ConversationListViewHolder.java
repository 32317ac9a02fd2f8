/*
 * Groups every view of one conversation-list row for ConversationListAdapterEx: name, last
 * message, time, status and badge icons, single and group avatars, the provider container, the
 * draft text and the layouts around them. The fields are public and start null, so whoever builds
 * a row must assign each one before it is read when the row is bound again.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.adapter.ConversationListAdapterEx;
import dy.view.IMGroupAvatar;

import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;

public class ConversationListViewHolder {

	final ConversationListAdapterEx adapter;

	public ConversationListViewHolder(ConversationListAdapterEx adapter) {
		this.adapter = adapter;
	}

	public TextView nameText;
	public TextView messageText;
	public TextView timeText;
	public ImageView statusIcon;
	/**
	 * portraitView and avatarView are both AsyncImageView, while groupAvatar holds the
	 * IMGroupAvatar, so one row carries views for both single portraits and group avatars.
	 */
	public AsyncImageView portraitView;
	public IMGroupAvatar groupAvatar;
	public AsyncImageView avatarView;
	public View nameLayout;
	public View avatarLayout;
	public View messageLayout;
	public View statusLayout;
	public View timeLayout;
	public ProviderContainerView providerContainer;
	public FrameLayout frameLayout;
	public ImageView badgeIcon;
	public View containerView;
	public TextView countText;
	public LinearLayout bottomLayout;
	public RelativeLayout topLayout;
	public RelativeLayout contentLayout;
	public TextView draftText;

}
