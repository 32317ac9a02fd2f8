/*
 * Interface for version-specific notification helpers in the support-library style. An
 * implementation builds a Notification from a NotificationCompat.Builder. It reads actions,
 * extras, group, sort key, category and the local-only flag back out of a Notification. It also
 * converts actions to and from Parcelable lists, and unread-conversation data to and from a
 * Bundle.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompatBase;
import android.support.v4.app.RemoteInputCompatBase;

import java.util.ArrayList;

public interface NotificationCompatImpl {

    public Notification build(NotificationCompat.Builder b, NotificationCompat.BuilderExtender extender);

    public NotificationCompat.Action getAction(Notification n, int actionIndex);

    public Bundle getBundleForUnreadConversation(NotificationCompatBase.UnreadConversation uc);

    /**
     * The caller supplies both factories, and they create the concrete UnreadConversation and
     * RemoteInput objects rebuilt from the Bundle.
     */
    public NotificationCompatBase.UnreadConversation getUnreadConversationFromBundle(Bundle b,
            NotificationCompatBase.UnreadConversation.Factory factory,
            RemoteInputCompatBase.RemoteInput.Factory remoteInputFactory);

    public ArrayList<Parcelable> getParcelableArrayFromActions(NotificationCompat.Action[] actions);

    public NotificationCompat.Action[] getActionsFromParcelableArrayList(ArrayList<Parcelable> parcelables);

    public int getActionCount(Notification notif);

    public boolean isLocalOnly(Notification n);

    public String getGroup(Notification n);

    public boolean isGroupSummary(Notification n);

    public String getSortKey(Notification n);

    public Bundle getExtras(Notification n);

    public String getCategory(Notification n);
}
