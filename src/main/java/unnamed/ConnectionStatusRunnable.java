package unnamed;

import dy.job.R;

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
            fragment.showNotification(fragment.getResources().getString(R.string.im_status_network_unavailable));
        } else if (RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT == connectionStatus) {
            fragment.showNotification(fragment.getResources().getString(R.string.im_status_kicked_offline));
        } else if (RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED == connectionStatus) {
            fragment.hiddenNotification();
        } else if (RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED == connectionStatus) {
            fragment.showNotification(fragment.getResources().getString(R.string.im_status_disconnected));
        } else if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING)) {
            fragment.showNotification(fragment.getResources().getString(R.string.im_status_connecting));
        }
    }

    public ConnectionStatusRunnable(MyConversationFragment paramFragmentV4, RongIMClient.ConnectionStatusListener.ConnectionStatus paramConnectionStatus) {
        fragment = paramFragmentV4;
        connectionStatus = paramConnectionStatus;
    }

    final MyConversationFragment fragment;
    final RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus;
}
