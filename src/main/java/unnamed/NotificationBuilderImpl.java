/*
 * Minimal NotificationCompat implementation. build() assembles a notification from the builder's
 * base notification, context, title, text and content intent, and sets one flag when priority is
 * positive. All reader and conversion methods return null, false or 0, so extras, actions, group,
 * sort key, local-only, category and unread-conversation data are never read from a notification
 * or converted.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompatBase;
import android.support.v4.app.RemoteInputCompatBase;

import java.util.ArrayList;

public class NotificationBuilderImpl implements NotificationCompatImpl {
    public NotificationBuilderImpl() {
    }

    @Override
    public Notification build(NotificationCompat.Builder b, NotificationCompat.BuilderExtender extender) {
        // Only the base notification and these four builder fields are passed on; no other builder
        // setting is used by this build.
        Notification result = NotificationCompatBase.add(b.mNotification, b.mContext, b.mContentTitle, b.mContentText, b.mContentIntent);
        // A priority of 0 or below leaves flags unchanged; any positive value, e.g. 1 or 2, sets
        // the same bit.
        if (b.mPriority > 0) {
            // high-priority notification flag
            result.flags |= 0x80;
        }
        return result;
    }

    @Override
    public Bundle getExtras(Notification n) {
        // Callers get null rather than an empty Bundle, so they must check before using the
        // result.
        return null;
    }

    @Override
    public int getActionCount(Notification n) {
        return 0;
    }

    @Override
    public NotificationCompat.Action getAction(Notification n, int actionIndex) {
        return null;
    }

    @Override
    public NotificationCompat.Action[] getActionsFromParcelableArrayList(ArrayList<Parcelable> parcelables) {
        // Returns null, not an empty array, for any input list.
        return null;
    }

    @Override
    public ArrayList<Parcelable> getParcelableArrayFromActions(NotificationCompat.Action[] actions) {
        return null;
    }

    @Override
    public String getGroup(Notification n) {
        return null;
    }

    @Override
    public boolean isGroupSummary(Notification n) {
        return false;
    }

    @Override
    public String getSortKey(Notification n) {
        return null;
    }

    @Override
    public boolean isLocalOnly(Notification n) {
        return false;
    }

    @Override
    public String getCategory(Notification n) {
        return null;
    }

    @Override
    public Bundle getBundleForUnreadConversation(NotificationCompatBase.UnreadConversation uc) {
        return null;
    }

    @Override
    public NotificationCompatBase.UnreadConversation getUnreadConversationFromBundle(Bundle b, NotificationCompatBase.UnreadConversation.Factory factory, RemoteInputCompatBase.RemoteInput.Factory remoteInputFactory) {
        return null;
    }
}
