// Part of the stand-in for the RongCloud IM service (io.rong.imlib): the chat server that can't be had,
// kept in memory for the whole process. Each user has a conversation list and each conversation its
// messages; a message sent to a target is stored once for the sender (SEND) and once for each receiver
// (RECEIVE, counted as unread), who sees a private conversation under the sender's id. Messages that
// arrive for a user are also queued until that user connects and takes them.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ChatStore {

    private static final class Chat {
        final Conversation conversation;
        final List<Message> messages = new ArrayList<Message>();

        Chat(Conversation conversation) {
            this.conversation = conversation;
        }
    }

    /** user id → (conversation key → conversation with its messages), in order of creation. */
    private static final Map<String, Map<String, Chat>> threads = new HashMap<String, Map<String, Chat>>();
    /** user id → messages received and not yet handed to that user's connection. */
    private static final Map<String, List<Message>> undelivered = new HashMap<String, List<Message>>();
    private static final Map<String, Discussion> discussions = new HashMap<String, Discussion>();
    private static final Map<String, Set<String>> chatRoomMembers = new HashMap<String, Set<String>>();
    private static int lastMessageId;
    private static int lastDiscussionId;

    private ChatStore() {
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private static Chat thread(String userId, Conversation.ConversationType type, String targetId, boolean create) {
        Map<String, Chat> mine = threads.get(userId);
        if (mine == null) {
            if (!create) {
                return null;
            }
            mine = new LinkedHashMap<String, Chat>();
            threads.put(userId, mine);
        }
        Chat t = mine.get(key(type, targetId));
        if (t == null && create) {
            t = new Chat(new Conversation(type, targetId));
            if (type == Conversation.ConversationType.DISCUSSION && discussions.containsKey(targetId)) {
                t.conversation.setConversationTitle(discussions.get(targetId).getName());
            }
            mine.put(key(type, targetId), t);
        }
        return t;
    }

    /** The users besides the sender who receive a message sent to this target. */
    private static List<String> receivers(String senderId, Conversation.ConversationType type, String targetId) {
        Set<String> ids = new LinkedHashSet<String>();
        if (type == Conversation.ConversationType.PRIVATE) {
            ids.add(targetId);
        } else if (type == Conversation.ConversationType.DISCUSSION && discussions.containsKey(targetId)) {
            ids.addAll(discussions.get(targetId).getMemberIdList());
        } else if (type == Conversation.ConversationType.CHATROOM && chatRoomMembers.containsKey(targetId)) {
            ids.addAll(chatRoomMembers.get(targetId));
        }
        ids.remove(senderId);
        return new ArrayList<String>(ids);
    }

    /**
     * Stores a message from senderId to the target: the sender's copy is returned; each receiver's
     * copy is added to that receiver's conversation (unread) and to its undelivered queue.
     */
    static synchronized Message send(String senderId, Conversation.ConversationType type, String targetId,
            MessageContent content) {
        long now = System.currentTimeMillis();
        Message sent = new Message(++lastMessageId, type, targetId, Message.MessageDirection.SEND, senderId, content, now);
        Chat own = thread(senderId, type, targetId, true);
        own.messages.add(sent);
        own.conversation.setLatestMessage(sent);
        for (String receiverId : receivers(senderId, type, targetId)) {
            String seenAs = type == Conversation.ConversationType.PRIVATE ? senderId : targetId;
            Message received = new Message(++lastMessageId, type, seenAs, Message.MessageDirection.RECEIVE, senderId, content, now);
            Chat theirs = thread(receiverId, type, seenAs, true);
            theirs.messages.add(received);
            theirs.conversation.setLatestMessage(received);
            theirs.conversation.setUnreadMessageCount(theirs.conversation.getUnreadMessageCount() + 1);
            List<Message> queue = undelivered.get(receiverId);
            if (queue == null) {
                queue = new ArrayList<Message>();
                undelivered.put(receiverId, queue);
            }
            queue.add(received);
        }
        return sent;
    }

    /** Takes the messages waiting for this user, oldest first. */
    static synchronized List<Message> takeUndelivered(String userId) {
        List<Message> queue = undelivered.remove(userId);
        return queue == null ? new ArrayList<Message>() : queue;
    }

    /** The user's conversations of the given types (all types when none are given): pinned ones first, then newest first. */
    static synchronized List<Conversation> conversations(String userId, Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<Conversation>();
        Map<String, Chat> mine = threads.get(userId);
        if (mine != null) {
            for (Chat t : mine.values()) {
                if (types == null || types.length == 0 || contains(types, t.conversation.getConversationType())) {
                    result.add(t.conversation.copy());
                }
            }
        }
        Collections.sort(result, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return result;
    }

    private static boolean contains(Conversation.ConversationType[] types, Conversation.ConversationType type) {
        for (Conversation.ConversationType t : types) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    /** The last count messages of a conversation, oldest first. */
    static synchronized List<Message> latestMessages(String userId, Conversation.ConversationType type, String targetId, int count) {
        Chat t = thread(userId, type, targetId, false);
        if (t == null) {
            return new ArrayList<Message>();
        }
        int from = Math.max(0, t.messages.size() - count);
        return new ArrayList<Message>(t.messages.subList(from, t.messages.size()));
    }

    static synchronized int unreadCount(String userId, Conversation.ConversationType type, String targetId) {
        Chat t = thread(userId, type, targetId, false);
        return t == null ? 0 : t.conversation.getUnreadMessageCount();
    }

    static synchronized boolean clearUnread(String userId, Conversation.ConversationType type, String targetId) {
        Chat t = thread(userId, type, targetId, false);
        if (t != null) {
            t.conversation.setUnreadMessageCount(0);
        }
        return t != null;
    }

    static synchronized boolean remove(String userId, Conversation.ConversationType type, String targetId) {
        Map<String, Chat> mine = threads.get(userId);
        return mine != null && mine.remove(key(type, targetId)) != null;
    }

    static synchronized boolean setTop(String userId, Conversation.ConversationType type, String targetId, boolean top) {
        Chat t = thread(userId, type, targetId, top);
        if (t != null) {
            t.conversation.setTop(top);
        }
        return t != null;
    }

    static synchronized Discussion createDiscussion(String ownerId, String name, List<String> userIds) {
        List<String> members = new ArrayList<String>();
        members.add(ownerId);
        for (String id : userIds) {
            if (!members.contains(id)) {
                members.add(id);
            }
        }
        Discussion discussion = new Discussion("discussion-" + (++lastDiscussionId), name, members);
        discussions.put(discussion.getId(), discussion);
        return discussion;
    }

    static synchronized Discussion discussion(String discussionId) {
        return discussions.get(discussionId);
    }

    static synchronized void joinChatRoom(String roomId, String userId) {
        Set<String> members = chatRoomMembers.get(roomId);
        if (members == null) {
            members = new LinkedHashSet<String>();
            chatRoomMembers.put(roomId, members);
        }
        members.add(userId);
    }

    static synchronized void quitChatRoom(String roomId, String userId) {
        Set<String> members = chatRoomMembers.get(roomId);
        if (members != null) {
            members.remove(userId);
        }
    }
}
