/*
 * Ends the join-chat-room progress notification once the IM client reports back; success and error
 * are handled alike, and no error is shown.
 */
package unnamed;

import io.rong.imlib.RongIMClient;

class JoinChatRoomCallback extends RongIMClient.OperationCallback {
    final JoinChatRoomRunnable parent;

    JoinChatRoomCallback(JoinChatRoomRunnable parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        this.parent.fragment.hiddenNotification();
    }

    @Override
    public void onSuccess() {
        this.parent.fragment.hiddenNotification();
    }
}
