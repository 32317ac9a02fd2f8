/*
 * Reacts to connection lifecycle callbacks by logging each one under the "chat" tag. Closed,
 * closed-on-error, connected and reconnect-failed events each fan out to two listener sets: a
 * notifier posted through EMChatManager.c(...) and a Legacy notifier submitted through
 * EMChatManager.e(...). Every notifier is given this instance so it can reach the shared
 * chatManager. A successful connection also calls AppPrefs.onConnected and stores the current
 * credentials when they differ from the saved user name.
 */
package unnamed;

import android.content.Context;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.core.j;
import com.easemob.util.EMLog;

public class ChatConnectionListener implements j {

    /**
     * Shared with every notifier created here; each one reads its listener collection from this
     * manager through its owner field.
     */
    final EMChatManager chatManager;

    private ChatConnectionListener(EMChatManager chatManager) {
        this.chatManager = chatManager;
    }

    public ChatConnectionListener(EMChatManager chatManager, ChatConnectionListener ignored) {
        this(chatManager);
    }

    /**
     * connection closed
     */
    @Override
    public void connectionClosed() {
        EMLog.d("chat", "closing connection");
        EMChatManager.c(this.chatManager).post(new ConnectionClosedNotifier(this));
        EMChatManager.e(this.chatManager).submit(new LegacyConnectionClosedNotifier(this));
    }

    /**
     * connection closed on error
     */
    @Override
    public void connectionClosedOnError(Exception exception) {
        EMLog.d("chat", "connectionClosedOnError");
        // Unlike a plain close, an error close first calls EMGroupManager's d() and only then
        // queues the notifiers.
        EMGroupManager.getInstance().d();
        EMChatManager.c(this.chatManager).post(new ClosedOnErrorNotifier(this, exception));
        EMChatManager.e(this.chatManager).submit(new LegacyClosedOnErrorNotifier(this, exception));
    }

    @Override
    public void onConnecting() {
        EMLog.d("chat", "onConnecting...");
    }

    @Override
    public void onConnectionSuccessful() {
        EMLog.d("chat", "onConnectionSuccessful");
        EMChatManager.g(this.chatManager);
        AppPrefs.getInstance().onConnected();
        Context appContext = EMChat.getInstance().getAppContext();
        EMContactManager.getInstance().a(appContext, EMChatManager.h(this.chatManager));
        // The credential lookups below are guarded by this check, but the contact manager call
        // above still receives the value even when it is null.
        if (EMChatManager.h(this.chatManager) != null) {
            String savedUser = AppPrefs.getInstance().getUserName();
            String currentUser = EMChatManager.h(this.chatManager).getCurrentUser();
            // Credentials are written only when a current user exists and differs from the saved
            // one, and a null saved name counts as different. With saved "a" and current "b", "b"
            // is stored with its password; with saved "b" and current "b", nothing is written.
            if ((currentUser != null)
                    && ((savedUser == null) || (!savedUser.equals(currentUser)))) {
                AppPrefs.getInstance().setUserName(currentUser);
                AppPrefs.getInstance().setPassword(EMChatManager.h(this.chatManager).getCurrentPwd());
            }
        }
        // Notifiers are posted only after the prefs writes above have happened.
        EMChatManager.c(this.chatManager).post(new ConnectedNotifier(this));
        EMChatManager.e(this.chatManager).submit(new LegacyConnectedNotifier(this));
    }

    @Override
    public void reconnectingIn(int seconds) {
        EMLog.d("chat", "reconnectingIn in " + seconds);
    }

    @Override
    public void reconnectionFailed(Exception exception) {
        EMLog.d("chat", "reconnectionFailed");
        EMChatManager.c(this.chatManager).post(new ReconnectFailedNotifier(this,
                exception));
        EMChatManager.e(this.chatManager).submit(new LegacyReconnectFailedNotifier(this, exception));
    }

    @Override
    public void reconnectionSuccessful() {
        // A reconnection posts no notifiers here; it updates AppPrefs and then hands off to
        // chatManager.onReconnectionSuccessful().
        EMLog.d("chat", "reconnectionSuccessful");
        AppPrefs.getInstance().onConnected();
        this.chatManager.onReconnectionSuccessful();
    }
}
