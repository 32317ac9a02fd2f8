/*
 * Extends the Rong IM kit's conversation list adapter with a custom row layout, in which the first
 * two rows are fixed summary entries and every later row is an ordinary conversation. newView
 * inflates item_conversation_list and saves all its sub-views in a ConversationListViewHolder tag;
 * bindView reads that tag back, so it depends on rows made by newView. Rows 0 and 1 show counts
 * from an UnreadResp cached in ACache under "unreadresp", while later rows hand their content to
 * the provider the kit has registered for the conversation type. getConversationIds joins the
 * target ids from position 3 onward and stores them in shared preferences.
 */
package dy.adapter;

import dy.job.R;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sea_monster.resource.Resource;

import dy.bean.UnreadResp;
import dy.util.ACache;
import dy.util.SharedPreferenceUtil;
import dy.view.IMGroupAvatar;

import io.rong.imkit.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;

import unnamed.ConversationListViewHolder;

/**
 * 此adapter可扩展
 */
public class ConversationListAdapterEx extends ConversationListAdapter {

    /**
     * Kept apart from the superclass so that inflation, resource lookups and the cache and
     * preference calls all use the context given at construction.
     */
    private Context context;

    public ConversationListAdapterEx(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View newView(Context context, final int position, ViewGroup group) {
        ConversationListViewHolder conversationListViewHolder = new ConversationListViewHolder(this);
        // Inflated with a null parent, so the row is created unattached and the list view attaches
        // it later.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_conversation_list, null);

        conversationListViewHolder.containerView = this.findViewById(view, R.id.root);
        conversationListViewHolder.avatarLayout = this.findViewById(view, R.id.rc_item1);
        conversationListViewHolder.statusLayout = this.findViewById(view, R.id.rc_item2);
        conversationListViewHolder.avatarView = (AsyncImageView) this.findViewById(view, R.id.rc_left);
        conversationListViewHolder.portraitView = (AsyncImageView) this.findViewById(view, R.id.rc_right);
        conversationListViewHolder.providerContainer = (ProviderContainerView) this.findViewById(view, R.id.rc_content);
        conversationListViewHolder.nameText = (TextView) this.findViewById(view, R.id.rc_unread_message);
        conversationListViewHolder.timeText = (TextView) this.findViewById(view, R.id.rc_unread_message_right);
        conversationListViewHolder.statusIcon = (ImageView) this.findViewById(view, R.id.rc_unread_message_icon);
        conversationListViewHolder.badgeIcon = (ImageView) this.findViewById(view, R.id.rc_unread_message_icon_right);
        conversationListViewHolder.groupAvatar = (IMGroupAvatar) view.findViewById(R.id.conversation_avater);
        conversationListViewHolder.messageText = (TextView) view.findViewById(R.id.conversation_text);
        conversationListViewHolder.countText = (TextView) view.findViewById(R.id.unread_message_tips);
        conversationListViewHolder.topLayout = (RelativeLayout) view.findViewById(R.id.top_layout);
        conversationListViewHolder.bottomLayout = (LinearLayout) view.findViewById(R.id.down_layout);
        conversationListViewHolder.contentLayout = (RelativeLayout) view.findViewById(R.id.content_layout);
        conversationListViewHolder.draftText = (TextView) view.findViewById(R.id.conversation_draft);
        conversationListViewHolder.frameLayout = (FrameLayout) view.findViewById(R.id.group_avater_layout);
        conversationListViewHolder.messageLayout = view.findViewById(R.id.content_message_layout);
        conversationListViewHolder.timeLayout = view.findViewById(R.id.content_time_layout);
        conversationListViewHolder.nameLayout = view.findViewById(R.id.content_name_layout);
        // bindView casts this tag back, so every view bindView touches must be found and stored
        // here.
        view.setTag(conversationListViewHolder);
        return view;
    }

    @Override
    protected void bindView(View v, final int position, UIConversation data) {
        // Assumes v came from newView; a row whose tag is not this holder fails the cast.
        ConversationListViewHolder holder = (ConversationListViewHolder) v.getTag();
        // With null data nothing is changed, and the row keeps whatever it showed when it was last
        // bound.
        if(data != null) {
            // Read from the cache on every bind, although only rows 0 and 1 use it; a missing
            // entry or a null list means the count view is hidden.
            UnreadResp result = (UnreadResp) ACache.get(context).getAsObject("unreadresp");
             // Row 0 is the fixed follow summary: the group avatar frame and the conversation top
             // area are hidden, and the bottom area shows the follow count from the cache.
             if(position == 0) {
                holder.frameLayout.setVisibility(View.GONE);
                holder.bottomLayout.setVisibility(View.VISIBLE);
                holder.topLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.VISIBLE);
                if(result != null && result.list != null) {
                    // Only a count other than "0" updates draftText, with the count wrapped in
                    // font colour tags that Html.fromHtml renders; for example "12" shows 12 in
                    // the pink colour between fixed grey label text.
                    if(!TextUtils.equals("0", result.list.guanzhu_count)) {
                        holder.countText.setVisibility(View.GONE);
                        holder.countText.setText(result.list.guanzhu_count);
                        String text = "共关注  <font color=\"#ff598f\">" + result.list.guanzhu_count + "</font> <font color=\"#9a9a9a\">  人";
                        holder.draftText.setText(Html.fromHtml(text));
                    } else {
                        holder.countText.setVisibility(View.GONE);
                    }
                } else {
                    holder.countText.setVisibility(View.GONE);
                }
                holder.groupAvatar.setBackgroundResource(R.drawable.icon_conversation_follow);
                holder.messageText.setText(data.getUIConversationTitle());
            } else if(position == 1) {
                    holder.bottomLayout.setVisibility(View.VISIBLE);
                    holder.topLayout.setVisibility(View.GONE);
                    holder.frameLayout.setVisibility(View.VISIBLE);
                    holder.nameLayout.setVisibility(View.GONE);
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    if(result != null && result.list != null) {
                        String text = "<font color=\"#ff598f\">" + result.list.message_count + "</font> <font color=\"#9a9a9a\">  条未读";
                        holder.draftText.setText(Html.fromHtml(text));
                        // The count badge is made visible and filled only for a count other than
                        // "0"; a count of "0" leaves the badge's visibility as it was.
                        if (!TextUtils.equals("0", result.list.message_count)) {
                            holder.countText.setVisibility(View.VISIBLE);
                            holder.countText.setText(result.list.message_count);
                        }
                    } else {
                        holder.countText.setVisibility(View.GONE);
                    }
                holder.groupAvatar.setBackgroundResource(R.drawable.icon_conversation_message);
                holder.messageText.setText(data.getUIConversationTitle());
            } else {
                holder.bottomLayout.setVisibility(View.GONE);
                holder.topLayout.setVisibility(View.VISIBLE);
                holder.frameLayout.setVisibility(View.GONE);
                IContainerItemProvider.ConversationProvider provider = RongContext.getInstance().getConversationTemplate(data.getConversationType().getName());
                // The provider's view is inflated into the container on each bind and then filled
                // with this position and data.
                View bindView = holder.providerContainer.inflate(provider);
                provider.bindView(bindView, position, data);
                // Pinned conversations get the top-list selector as their background, all others
                // the normal list selector.
                if(data.isTop()) {
                    holder.containerView.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.rc_item_top_list_selector));
                } else {
                    holder.containerView.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.rc_item_list_selector));
                }

                // The tag's portraitPosition picks the layout: 1 uses the left avatar with
                // nameText and statusIcon as the unread badge, 2 uses the right portrait with
                // timeText and badgeIcon, 3 shows no avatar, and any other value throws
                // IllegalArgumentException.
                ConversationProviderTag tag = RongContext.getInstance().getConversationProviderTag(data.getConversationType().getName());
                if(tag.portraitPosition() == 1) {
                    holder.avatarLayout.setVisibility(View.VISIBLE);
                    // Group, discussion and every other type each get their own default drawable
                    // before the icon URL is applied.
                    if(data.getConversationType().equals(Conversation.ConversationType.GROUP)) {
                        holder.avatarView.setDefaultDrawable(v.getContext().getResources().getDrawable(R.drawable.conversation_group_avatar));
                    } else if(data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
                        holder.avatarView.setDefaultDrawable(v.getContext().getResources().getDrawable(R.drawable.conversation_discussion_avatar));
                    } else {
                        holder.avatarView.setDefaultDrawable(v.getContext().getResources().getDrawable(R.drawable.conversation_private_avatar));
                    }
                    // A null icon URL passes a null Resource rather than building one from a null
                    // URL.
                    if(data.getIconUrl() != null) {
                        holder.avatarView.setResource(new Resource(data.getIconUrl()));
                    } else {
                        holder.avatarView.setResource((Resource)null);
                    }

                    RLog.d(this, "bindView", "getUnReadMessageCount=" + data.getUnReadMessageCount());
                    // Counting mode shows the number, capped at two digits: 99 shows "99" but 100
                    // or more shows the unread_count_overflow string. Any other remind type shows
                    // only the dot badge and hides the number.
                    if(data.getUnReadMessageCount() > 0) {
                        holder.statusIcon.setVisibility(View.VISIBLE);
                        if(data.getUnReadType().equals(UIConversation.UnreadRemindType.REMIND_WITH_COUNTING)) {
                            if(data.getUnReadMessageCount() > 99) {
                                holder.nameText.setText(this.context.getResources().getString(R.string.unread_count_overflow));
                            } else {
                                holder.nameText.setText(Integer.toString(data.getUnReadMessageCount()));
                            }

                            holder.nameText.setVisibility(View.VISIBLE);
                            holder.statusIcon.setImageResource(R.drawable.unread_count_badge);
                        } else {
                            holder.nameText.setVisibility(View.GONE);
                            holder.statusIcon.setImageResource(R.drawable.unread_dot_badge);
                        }
                    } else {
                        holder.statusIcon.setVisibility(View.GONE);
                        holder.nameText.setVisibility(View.GONE);
                    }

                    // The right-side status area is hidden whenever the left avatar carries the
                    // badge.
                    holder.statusLayout.setVisibility(View.GONE);
                } else if(tag.portraitPosition() == 2) {
                    holder.statusLayout.setVisibility(View.VISIBLE);
                    if(data.getConversationType().equals(Conversation.ConversationType.GROUP)) {
                        holder.portraitView.setDefaultDrawable(v.getContext().getResources().getDrawable(R.drawable.conversation_group_avatar));
                    } else if(data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
                        holder.portraitView.setDefaultDrawable(v.getContext().getResources().getDrawable(R.drawable.conversation_discussion_avatar));
                    } else {
                        holder.portraitView.setDefaultDrawable(v.getContext().getResources().getDrawable(R.drawable.conversation_private_avatar));
                    }

                    if(data.getIconUrl() != null) {
                        holder.portraitView.setResource(new Resource(data.getIconUrl()));
                    } else {
                        holder.portraitView.setResource((Resource)null);
                    }

                    // Same cap as the left layout, except the number goes to timeText and the
                    // badge to badgeIcon.
                    if(data.getUnReadMessageCount() > 0) {
                        holder.badgeIcon.setVisibility(View.VISIBLE);
                        if(data.getUnReadType().equals(UIConversation.UnreadRemindType.REMIND_WITH_COUNTING)) {
                            holder.nameText.setVisibility(View.VISIBLE);
                            if(data.getUnReadMessageCount() > 99) {
                                holder.timeText.setText(this.context.getResources().getString(R.string.unread_count_overflow));
                            } else {
                                holder.timeText.setText(Integer.toString(data.getUnReadMessageCount()));
                            }

                            holder.badgeIcon.setImageResource(R.drawable.unread_count_badge);
                        } else {
                            holder.nameText.setVisibility(View.GONE);
                            holder.badgeIcon.setImageResource(R.drawable.unread_dot_badge);
                        }
                    } else {
                        holder.statusIcon.setVisibility(View.GONE);
                        holder.nameText.setVisibility(View.GONE);
                    }

                    // The left avatar area is hidden so that only the right-side portrait shows.
                    holder.avatarLayout.setVisibility(View.GONE);
                } else if(tag.portraitPosition() == 3) {
                    holder.statusLayout.setVisibility(View.GONE);
                    holder.avatarLayout.setVisibility(View.GONE);
                } else {
                    throw new IllegalArgumentException("the portrait position is wrong!");
                }
            }
            // On the last row, whatever its kind, the time area is hidden and the message area
            // shown; other rows keep these views as their layout or last bind left them.
            if(position == this.getCount() - 1) {
                holder.timeLayout.setVisibility(View.GONE);
                holder.messageLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a comma-separated list of conversation target ids, skipping any id equal to "-1"; for
     * example ids "a", "-1", "b" at positions 3 to 5 give "a,b". The result is returned, and
     * stored under "tt_user_ids" only when non-empty, so an empty result keeps the value saved
     * earlier.
     */
    public String getConversationIds() {
        String ids = "";
        // Starts at position 3, so the two fixed summary rows and position 2 are never included.
        for(int i = 3; i < getCount(); i++) {
            UIConversation uiConversation = getItem(i);
            String id = uiConversation.getConversationTargetId();
            if(!TextUtils.equals("-1", id)) {
                // The first id goes in with no separator and each later id is preceded by a comma,
                // so the string never starts or ends with one.
                if(TextUtils.isEmpty(ids)) {
                    ids += "";
                    ids += id;
                } else {
                    ids += ",";
                    ids += id;
                }
            }
        }
        if(!TextUtils.isEmpty(ids)) {
            SharedPreferenceUtil.putInfoString(context, "tt_user_ids", ids);
        }
        return ids;
    }
}
