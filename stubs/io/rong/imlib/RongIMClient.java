// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient: the client of the chat service. The
// service can't be had, so the client works on the in-memory store of this process (ChatStore):
// connect() takes the token the app stores and connects as the user it names (the token is the user id,
// or "userId@..."), and every call reads or writes that user's conversations. Results come back on the
// main thread, as the app's callbacks expect.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.location.RealTimeLocationConstant;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.SuspendMessage;

import java.util.ArrayList;
import java.util.List;

public class RongIMClient {

    /**
     * Only two codes here; the real ErrorCode has many more, each with an int value and a message,
     * so code that handles other codes or reads those values will not build against this stub.
     */
    public enum ErrorCode {
        /** No user is connected. */
        IPC_DISCONNECT,
        /** The call names something that does not exist. */
        PARAMETER_ERROR
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    /** onSuccess gets the connected user's id (a String). */
    public abstract static class ConnectCallback extends ResultCallback<Object> {
        public abstract void onTokenIncorrect();
    }

    /** onSuccess gets the new discussion's id (a String). */
    public abstract static class CreateDiscussionCallback extends ResultCallback<Object> {
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode e);
    }

    /** onSuccess gets the sent message's id (an Integer). */
    public abstract static class SendMessageCallback {
        public abstract void onSuccess(Object messageId);

        public abstract void onError(Integer messageId, ErrorCode e);
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onProgress(Message message, int progress);

        public abstract void onSuccess(Message message);

        public abstract void onError(Message message, ErrorCode e);
    }

    public interface ConnectionStatusListener {
        /**
         * This stub only ever reports CONNECTING and then CONNECTED, and only from connect. The
         * real client also reports DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT and
         * NETWORK_UNAVAILABLE as its link changes, so handlers for those never run here.
         */
        enum ConnectionStatus {
            CONNECTED,
            CONNECTING,
            DISCONNECTED,
            KICKED_OFFLINE_BY_OTHER_CLIENT,
            NETWORK_UNAVAILABLE
        }

        void onChanged(ConnectionStatus status);
    }

    /** Told of each message that reaches the connected user; left is how many more follow at once. */
    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static RongIMClient instance;
    /**
     * Once set, this is never cleared. The real client has disconnect and logout calls, but this
     * stub has neither, so after one connect every call runs for that user.
     */
    private static volatile String currentUserId;
    private static ConnectionStatusListener connectionStatusListener;
    private static OnReceiveMessageListener receiveMessageListener;
    private static Handler mainHandler;

    private RongIMClient() {
    }

    public static synchronized RongIMClient getInstance() {
        if (instance == null) {
            instance = new RongIMClient();
        }
        return instance;
    }

    private static synchronized void onMain(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    private static void status(ConnectionStatusListener.ConnectionStatus status) {
        ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) {
            listener.onChanged(status);
        }
    }

    /** Connects as the user the token names; then hands over the messages that came while that user was away. */
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final RongIMClient client = getInstance();
        onMain(new Runnable() {
            @Override
            public void run() {
                String userId = token == null ? "" : token.contains("@") ? token.substring(0, token.indexOf('@')) : token;
                // Here only an empty user id is refused. The real client calls onTokenIncorrect
                // when the server rejects the token, and any string can be rejected that way.
                if (TextUtils.isEmpty(userId)) {
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                    return;
                }
                status(ConnectionStatusListener.ConnectionStatus.CONNECTING);
                currentUserId = userId;
                status(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                if (callback != null) {
                    callback.onSuccess(userId);
                }
                client.deliver(userId);
            }
        });
        return client;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    private void deliver(String userId) {
        List<Message> messages = ChatStore.takeUndelivered(userId);
        OnReceiveMessageListener listener = receiveMessageListener;
        for (int i = 0; i < messages.size(); i++) {
            if (listener != null) {
                listener.onReceived(messages.get(i), messages.size() - 1 - i);
            }
        }
    }

    /** Runs the call for the connected user, or reports IPC_DISCONNECT when nobody is connected. */
    private abstract static class Call<T> implements Runnable {
        final ResultCallback<T> callback;

        Call(ResultCallback<T> callback) {
            this.callback = callback;
        }

        abstract T result(String userId);

        @Override
        public void run() {
            String userId = currentUserId;
            if (userId == null) {
                if (callback != null) {
                    callback.onError(ErrorCode.IPC_DISCONNECT);
                }
                return;
            }
            T result = result(userId);
            if (callback != null) {
                callback.onSuccess(result);
            }
        }
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, final Conversation.ConversationType... types) {
        onMain(new Call<List<Conversation>>(callback) {
            @Override
            List<Conversation> result(String userId) {
                return ChatStore.conversations(userId, types);
            }
        });
    }

    /** The last count messages of a conversation, oldest first. */
    public void getLatestMessages(final Conversation.ConversationType type, final String targetId, final int count,
            ResultCallback<List<Message>> callback) {
        onMain(new Call<List<Message>>(callback) {
            @Override
            List<Message> result(String userId) {
                return ChatStore.latestMessages(userId, type, targetId, count);
            }
        });
    }

    public void getUnreadCount(final Conversation.ConversationType type, final String targetId, ResultCallback<Integer> callback) {
        onMain(new Call<Integer>(callback) {
            @Override
            Integer result(String userId) {
                return ChatStore.unreadCount(userId, type, targetId);
            }
        });
    }

    public void clearMessagesUnreadStatus(final Conversation.ConversationType type, final String targetId,
            ResultCallback<Boolean> callback) {
        onMain(new Call<Boolean>(callback) {
            @Override
            Boolean result(String userId) {
                return ChatStore.clearUnread(userId, type, targetId);
            }
        });
    }

    public boolean removeConversation(Conversation.ConversationType type, String targetId) {
        String userId = currentUserId;
        return userId != null && ChatStore.remove(userId, type, targetId);
    }

    public void removeConversation(final Conversation.ConversationType type, final String targetId, ResultCallback<Boolean> callback) {
        onMain(new Call<Boolean>(callback) {
            @Override
            Boolean result(String userId) {
                return ChatStore.remove(userId, type, targetId);
            }
        });
    }

    public boolean setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop) {
        String userId = currentUserId;
        return userId != null && ChatStore.setTop(userId, type, targetId, isTop);
    }

    public void setConversationToTop(final Conversation.ConversationType type, final String targetId, final boolean isTop,
            ResultCallback<Boolean> callback) {
        onMain(new Call<Boolean>(callback) {
            @Override
            Boolean result(String userId) {
                return ChatStore.setTop(userId, type, targetId, isTop);
            }
        });
    }

    public void createDiscussion(final String name, final List<String> userIds, CreateDiscussionCallback callback) {
        onMain(new Call<Object>(callback) {
            @Override
            Object result(String userId) {
                return ChatStore.createDiscussion(userId, name, userIds == null ? new ArrayList<String>() : userIds).getId();
            }
        });
    }

    public void getDiscussion(final String discussionId, final ResultCallback<Discussion> callback) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Discussion discussion = ChatStore.discussion(discussionId);
                if (discussion == null) {
                    callback.onError(ErrorCode.PARAMETER_ERROR);
                } else {
                    callback.onSuccess(discussion);
                }
            }
        });
    }

    public void joinChatRoom(final String chatRoomId, int defMessageCount, final OperationCallback callback) {
        onMain(new Runnable() {
            @Override
            public void run() {
                String userId = currentUserId;
                if (userId == null) {
                    callback.onError(ErrorCode.IPC_DISCONNECT);
                } else {
                    // defMessageCount is ignored here. The real client fetches that many recent
                    // chat room messages on joining.
                    ChatStore.joinChatRoom(chatRoomId, userId);
                    callback.onSuccess();
                }
            }
        });
    }

    public void quitChatRoom(final String chatRoomId, final OperationCallback callback) {
        onMain(new Runnable() {
            @Override
            public void run() {
                String userId = currentUserId;
                if (userId == null) {
                    callback.onError(ErrorCode.IPC_DISCONNECT);
                } else {
                    ChatStore.quitChatRoom(chatRoomId, userId);
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Sends a message from the connected user to the target and returns the sender's stored copy (null
     * when nobody is connected or the message is a status message that is not stored). The push texts
     * are for a push service, which this stand-in does not have.
     */
    public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
            String pushContent, String pushData, final SendMessageCallback callback) {
        String userId = currentUserId;
        if (userId == null) {
            if (callback != null) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(null, ErrorCode.IPC_DISCONNECT);
                    }
                });
            }
            return null;
        }
        if (content instanceof SuspendMessage) {
            return null;
        }
        final Message sent = ChatStore.send(userId, type, targetId, content);
        onMain(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(sent.getMessageId());
                }
            }
        });
        return sent;
    }

    /** As sendMessage, for an image: attached (SENDING), progress 100, then sent. */
    public Message sendImageMessage(Conversation.ConversationType type, String targetId, ImageMessage content,
            String pushContent, String pushData, final SendImageMessageCallback callback) {
        String userId = currentUserId;
        if (userId == null) {
            if (callback != null) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(null, ErrorCode.IPC_DISCONNECT);
                    }
                });
            }
            return null;
        }
        final Message sent = ChatStore.send(userId, type, targetId, content);
        sent.setSentStatus(Message.SentStatus.SENDING);
        onMain(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAttached(sent);
                    // Progress jumps straight to 100 in this stub. The real client reports upload
                    // progress in steps as the image is sent.
                    callback.onProgress(sent, 100);
                }
                sent.setSentStatus(Message.SentStatus.SENT);
                if (callback != null) {
                    callback.onSuccess(sent);
                }
            }
        });
        return sent;
    }

    public RealTimeLocationConstant.RealTimeLocationStatus getRealTimeLocationCurrentState(Conversation.ConversationType type,
            String targetId) {
        return RealTimeLocationConstant.RealTimeLocationStatus.RC_REAL_TIME_LOCATION_STATUS_IDLE;
    }
}
