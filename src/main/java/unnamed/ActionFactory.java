/*
 * Adapts the support library's generic action factory so that array and build requests yield
 * NotificationCompat.Action objects. Each interface method forwards to a public helper that
 * returns the concrete type.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompatBase;
import android.support.v4.app.RemoteInput;
import android.support.v4.app.RemoteInputCompatBase;

public final class ActionFactory implements NotificationCompatBase.Action.Factory {
    @Override
    public NotificationCompatBase.Action[] newArray(int size) {
        return createArray(size);
    }

    @Override
    public NotificationCompatBase.Action build(int icon, CharSequence title, PendingIntent actionIntent, Bundle extras, RemoteInputCompatBase.RemoteInput[] remoteInputs) {
        return create(icon, title, actionIntent, extras, remoteInputs);
    }

    public NotificationCompat.Action[] createArray(int size) {
        return new NotificationCompat.Action[size];
    }

    public NotificationCompat.Action create(int icon, CharSequence title, PendingIntent actionIntent, Bundle extras, RemoteInputCompatBase.RemoteInput[] remoteInputs) {
        // The array cast succeeds only if the array was created as a support RemoteInput array (or
        // is null). The last constructor argument is always null.
        return new NotificationCompat.Action(icon, title, actionIntent, extras, (RemoteInput[]) remoteInputs, null);
    }
}
