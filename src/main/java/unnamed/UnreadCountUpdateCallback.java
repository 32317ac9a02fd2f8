package unnamed;

import dy.dz.fragment.MyConversationFragment;

import io.rong.imkit.model.Event;
import io.rong.imlib.RongIMClient;

/**
 * Applies a fetched unread count to the row of the conversation named in the event, then redraws
 * that row.
 */
public class UnreadCountUpdateCallback extends RongIMClient.ResultCallback<Integer> {
    public UnreadCountUpdateCallback(MyConversationFragment paramConversationListFragment, Event.OnReceiveMessageEvent paramOnReceiveMessageEvent) {
        fragment = paramConversationListFragment;
        event = paramOnReceiveMessageEvent;
    }

    @Override
    public void onSuccess(Integer paramInteger) {
        updateUnreadCount(paramInteger);
    }

    public void updateUnreadCount(Integer paramInteger) {
        // The row is looked up by conversation type and target id when the callback runs, not
        // stored in advance.
        int i = MyConversationFragment.getAdapter(fragment).findPosition(event.getMessage().getConversationType(), event.getMessage().getTargetId());
        MyConversationFragment.getAdapter(fragment).getItem(i).setUnReadMessageCount(paramInteger.intValue());
        // The child index is the adapter position minus the first visible position. For example,
        // row 7 with row 5 at the top is child 2.
        MyConversationFragment.getAdapter(fragment).getView(i, MyConversationFragment.getListView(fragment).getChildAt(i - MyConversationFragment.getListView(fragment).getFirstVisiblePosition()), MyConversationFragment.getListView(fragment));
    }

    @Override
    public void onError(RongIMClient.ErrorCode paramErrorCode) {
        System.err.print("Throw exception when get unread message count from ipc remote side!");
    }

    final MyConversationFragment fragment;
    final Event.OnReceiveMessageEvent event;
}
