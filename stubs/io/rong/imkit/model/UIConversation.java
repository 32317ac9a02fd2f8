// Stand-in for RongCloud IMKit's io.rong.imkit.model.UIConversation: a conversation as the list shows
// it, with its title and portrait looked up in the kit (user info for a private chat, the discussion's
// name for a discussion), its unread count, pin flag and latest message.
package io.rong.imkit.model;

import android.net.Uri;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

public class UIConversation {

    public enum UnreadRemindType {
        REMIND_WITH_COUNTING
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private String title;
    private Uri iconUrl;
    private int unReadMessageCount;
    private boolean top;
    private CharSequence conversationContent;
    private long time;

    private UIConversation() {
    }

    public static UIConversation obtain(Conversation conversation) {
        UIConversation ui = new UIConversation();
        ui.conversationType = conversation.getConversationType();
        ui.targetId = conversation.getTargetId();
        ui.unReadMessageCount = conversation.getUnreadMessageCount();
        ui.top = conversation.isTop();
        ui.time = conversation.getSentTime();
        ui.conversationContent = summary(conversation.getLatestMessage());
        RongContext kit = RongContext.getInstance();
        if (kit != null && ui.conversationType == Conversation.ConversationType.DISCUSSION) {
            Discussion discussion = kit.getDiscussionFromCache(ui.targetId);
            if (discussion != null) {
                ui.title = discussion.getName();
            }
        } else if (kit != null && ui.targetId != null) {
            UserInfo user = kit.getUserInfoFromCache(ui.targetId);
            if (user != null) {
                ui.title = user.getName();
                ui.iconUrl = user.getPortraitUri();
            }
        }
        if (ui.title == null) {
            ui.title = conversation.getConversationTitle();
        }
        if (ui.title == null) {
            ui.title = conversation.getSenderUserName();
        }
        if (ui.title == null) {
            ui.title = ui.targetId;
        }
        return ui;
    }

    private static CharSequence summary(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        if (content instanceof ImageMessage) {
            return "[图片]";
        }
        return "";
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setUnReadMessageCount(int count) {
        this.unReadMessageCount = count;
    }

    /**
     * Always REMIND_WITH_COUNTING in this stub, whatever the conversation. IMKit's UIConversation
     * can also report REMIND_ONLY, for which the list shows a dot instead of a count.
     */
    public UnreadRemindType getUnReadType() {
        return UnreadRemindType.REMIND_WITH_COUNTING;
    }

    public boolean isTop() {
        return top;
    }

    /** The latest message in a line: its text, or [图片] for an image. */
    public CharSequence getConversationContent() {
        return conversationContent;
    }

    public long getUIConversationTime() {
        return time;
    }
}
