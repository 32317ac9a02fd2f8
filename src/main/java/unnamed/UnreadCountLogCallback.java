package unnamed;

import android.util.Log;

import dy.dz.fragment.MyConversationFragment;

import io.rong.imkit.model.Event;
import io.rong.imlib.RongIMClient;

/**
 * Same update as UnreadCountUpdateCallback but with logging. The stored position is only logged
 * and is never used for the lookup.
 */
public class UnreadCountLogCallback extends RongIMClient.ResultCallback<Integer> {
    public UnreadCountLogCallback(MyConversationFragment paramConversationListFragment, Event.OnReceiveMessageEvent paramOnReceiveMessageEvent, int paramInt) {
        fragment = paramConversationListFragment;
        event = paramOnReceiveMessageEvent;
        position = paramInt;
    }

    @Override
    public void onSuccess(Integer paramInteger) {
        refreshUnreadItem(paramInteger);
    }

    public void refreshUnreadItem(Integer paramInteger) {
        Log.i(MyConversationFragment.getLogTag(), "unread count is:" + paramInteger + " targetId is:" + event.getMessage().getTargetId());
        Log.i(MyConversationFragment.getLogTag(), "newPosition = " + position);
        // The current row index comes from findPosition and can differ from the position passed to
        // the constructor.
        int i = MyConversationFragment.getAdapter(fragment).findPosition(event.getMessage().getConversationType(), event.getMessage().getTargetId());
        Log.i(MyConversationFragment.getLogTag(), "curpos = " + i);
        MyConversationFragment.getAdapter(fragment).getItem(i).setUnReadMessageCount(paramInteger.intValue());
        // Converts the adapter position to a child index. For example, position 4 with position 1
        // first visible is child 3.
        MyConversationFragment.getAdapter(fragment).getView(i, MyConversationFragment.getListView(fragment).getChildAt(i - MyConversationFragment.getListView(fragment).getFirstVisiblePosition()), MyConversationFragment.getListView(fragment));
    }

    @Override
    public void onError(RongIMClient.ErrorCode paramErrorCode) {
    }

    final MyConversationFragment fragment;
    final Event.OnReceiveMessageEvent event;
    final int position;
}
