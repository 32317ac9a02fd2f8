/*
 * Retries reconnectSync until the manager is connected or its d flag is set. It first waits a
 * random delay. Each round then makes one attempt, or none without a data connection, and waits
 * k(manager) seconds, reporting each second to the listener from l.
 */
package unnamed;

import com.easemob.chat.core.XmppConnectionManager;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;
import com.easemob.util.NetUtils;

import java.util.Random;

public class ReconnectionThread extends Thread {
    final XmppConnectionManager manager;
    public ReconnectionThread(XmppConnectionManager manager) {
        this.manager = manager;
    }

    public void run() {
        EMLog.d(XmppConnectionManager.a(), "run in reconnectionThread");
        try {
            // Delay falls in 0 to 1999 ms. An interrupt here ends the thread only if d is set;
            // otherwise the loop starts at once.
            sleep(new Random().nextInt(2000));
        } catch (InterruptedException e) {
            e.printStackTrace();
            if (manager.d)
                return;
        }
        // d works as a stop flag and is checked before each attempt and each countdown tick.
        while (!manager.isConnected() && !manager.d) {
            try {
                EMLog.d(XmppConnectionManager.a(), "run in reconnectionThread with connection " + XmppConnectionManager.e(manager).hashCode());
                if (NetUtils.hasDataConnection(XmppConnectionManager.j(manager))) {
                    manager.reconnectSync();
                } else {
                    EMLog.d(XmppConnectionManager.a(),
                            "skip the reconnection since there is no data connection!");
                }
            } catch (EaseMobException e1) {
                // A failed attempt is only printed; the countdown still runs and the loop tries
                // again.
                e1.printStackTrace();
            }

            // Example: if k returns 5, reconnectingIn receives 4, 3, 2, 1, 0 over about five
            // seconds; a value of 0 or less skips the wait.
            int remainingSeconds = XmppConnectionManager.k(manager);

            // count down to the next attempt, reporting each second
            while (!manager.isConnected() && !manager.d && remainingSeconds > 0) {
                try {
                    sleep(1000);
                    remainingSeconds--;
                    XmppConnectionManager.l(manager).reconnectingIn(remainingSeconds);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    if (manager.d)
                        return;
                    else
                        break;
                }
            }
        }

    }

}
