package unnamed;

import dy.dz.fragment.MyConversationFragment;

import io.rong.imlib.RongIMClient;

/**
 * Maps a connection status to the fragment's notification bar. CONNECTED hides it, four other
 * states each show a fixed string resource, and any other status leaves the bar unchanged.
 */
public class ConnectionStatusRunnable
        implements Runnable {
    @Override
    public void run() {
        if (RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE == connectionStatus) {
            fragment.showNotification(fragment.getResources().getString(2131099732));
        } else if (RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT == connectionStatus) {
            fragment.showNotification(fragment.getResources().getString(2131099734));
        } else if (RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED == connectionStatus) {
            fragment.hiddenNotification();
        } else if (RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED == connectionStatus) {
            fragment.showNotification(fragment.getResources().getString(2131099727));
        } else if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING)) {
            fragment.showNotification(fragment.getResources().getString(2131099723));
        }
    }

    public ConnectionStatusRunnable(MyConversationFragment paramFragmentV4, RongIMClient.ConnectionStatusListener.ConnectionStatus paramConnectionStatus) {
        fragment = paramFragmentV4;
        connectionStatus = paramConnectionStatus;
    }

    final MyConversationFragment fragment;
    final RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus;
}
