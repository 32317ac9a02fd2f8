package unnamed;

import io.rong.imlib.RongIMClient;

/**
 * Callback that discards both the loaded list and any error. The owner field is never read.
 */
class ConversationListEmptyCallback extends RongIMClient.ResultCallback {
    ConversationListEmptyCallback(ConversationListRefreshListener paramSwipeListRefreshListener) {
        owner = paramSwipeListRefreshListener;
    }

    @Override
    public void onSuccess(Object paramObject) {
    }

    @Override
    public void onError(RongIMClient.ErrorCode paramErrorCode) {
    }

    final ConversationListRefreshListener owner;
}
