// Stand-in for RongCloud IMKit's io.rong.imkit.RongIM: the kit's entry. init() sets up RongContext,
// connect() connects the client (io.rong.imlib.RongIMClient, working on this process's in-memory chat
// store) with the token the app stores, and the app registers its templates, providers and listeners
// here. startPrivateChat opens the app's conversation screen through the kit's URI,
// rong://<package>/conversation/private?targetId=<id>&title=<title>.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    /** Gives the name and portrait of a user the kit has no info about. */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /** Told of taps in the conversation screen; true means the app handled it. */
    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    /** Asked for the user's position when a location is to be sent. */
    public interface LocationProvider {
        /**
         * This stub's callback declares no methods, so a LocationProvider here cannot hand back a
         * position through it. The kit's callback declares one method for a found location and one
         * for a failure.
         */
        interface LocationCallback {
        }

        void onStartLocation(Context context, LocationCallback callback);
    }

    private static RongIM instance;
    private boolean connected;

    private RongIM() {
    }

    public static synchronized void init(Context context) {
        RongContext.init();
        if (instance == null) {
            instance = new RongIM();
        }
    }

    /** Null until init has run. */
    public static RongIM getInstance() {
        return instance;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        if (instance != null) {
            instance.connected = true;
        }
        return RongIMClient.connect(token, callback);
    }

    /** Null until connect has been called. */
    public RongIMClient getRongIMClient() {
        return connected ? RongIMClient.getInstance() : null;
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        RongContext.getInstance().registerMessageTemplate(provider);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongContext.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        RongContext.getInstance().setConversationBehaviorListener(listener);
    }

    public static void setLocationProvider(LocationProvider provider) {
        RongContext.getInstance().setLocationProvider(provider);
    }

    /** The connected user's own info; also cached, so that the other side of a chat finds it. */
    public void setCurrentUserInfo(UserInfo userInfo) {
        refreshUserInfoCache(userInfo);
    }

    /**
     * Whether a message carries its sender's info (UIMessage.getUserInfo()). Both sides of a chat live in
     * this process, so that info is the sender's entry in the one user-info cache.
     */
    public void setMessageAttachedUserInfo(boolean attached) {
        RongContext.getInstance().setMessageAttachedUserInfo(attached);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            RongContext.getInstance().getUserInfoCache().put(userInfo.getUserId(), userInfo);
        }
    }

    public void refreshDiscussionCache(Discussion discussion) {
        if (discussion != null && discussion.getId() != null) {
            RongContext.getInstance().putDiscussion(discussion);
        }
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetUserId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
