package unnamed;

import dy.dz.fragment.MyConversationFragment;

import io.rong.imlib.RongIMClient;

/**
 * Result callback for removing a conversation. Both outcomes are ignored, and the stored fragment
 * and position are never read.
 */
public class ConversationRemoveCallback extends RongIMClient.ResultCallback {
    public ConversationRemoveCallback(MyConversationFragment paramConversationListFragment, int paramInt) {
        fragment = paramConversationListFragment;
        position = paramInt;
    }

    @Override
    public void onSuccess(Object paramObject) {
    }

    @Override
    public void onError(RongIMClient.ErrorCode paramErrorCode) {
    }

    final MyConversationFragment fragment;
    final int position;
}
