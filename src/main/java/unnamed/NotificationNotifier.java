/*
 * Defines showing and cancelling notifications through a supplied NotificationManager, keyed by a
 * string and an int, and asks an implementation to report its notification id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;

public abstract interface NotificationNotifier
{
  public abstract void cancelNotification(NotificationManager paramNotificationManager, String paramString, int paramInt);
  
  public abstract int getNotificationId();
  
  public abstract void showNotification(NotificationManager paramNotificationManager, String paramString, int paramInt, Notification paramNotification);
}
