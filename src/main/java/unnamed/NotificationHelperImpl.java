/*
 * Implements NotificationNotifier by passing each call straight to the given NotificationManager,
 * keyed only by the integer id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;

/**
 * Cancels and posts notifications through a NotificationManager; the tag is not used.
 */
public class NotificationHelperImpl implements NotificationNotifier {
    public NotificationHelperImpl() {
    }

    @Override
    public void cancelNotification(NotificationManager nm, String tag, int id) {
        nm.cancel(id);
    }

    @Override
    public void showNotification(NotificationManager nm, String tag, int id, Notification notification) {
        nm.notify(id, notification);
    }

    @Override
    public int getNotificationId()
    {
        return NOTIFICATION_ID;
    }

    /**
     * Callers that post with getNotificationId share this one id, so each new notification
     * replaces the last one.
     */
    private static final int NOTIFICATION_ID = 1;
}
