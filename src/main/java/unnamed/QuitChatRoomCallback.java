/*
 * Hides the fragment's notification once the IM client reports the result of leaving a chat room;
 * success and error are handled alike.
 */
package unnamed;

import io.rong.imlib.RongIMClient;

class QuitChatRoomCallback extends RongIMClient.OperationCallback {
    final QuitChatRoomRunnable parent;

    QuitChatRoomCallback(QuitChatRoomRunnable parent) {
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
