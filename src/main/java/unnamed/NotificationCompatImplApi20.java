/*
 * Extends the KitKat implementation. build copies the compat builder's fields into a
 * NotificationCompatApi20.Builder, adds the builder's actions and style, and then has the extender
 * produce the Notification. The other overrides pass a Notification or an action list straight to
 * static helpers on NotificationCompatApi20 and return their result. Where the result is an
 * action, they cast it to the compat Action type.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompatApi20;
import android.support.v4.app.RemoteInput;

import java.util.ArrayList;

/**
 * Builds and reads notifications through {@link NotificationCompatApi20}.
 */
public class NotificationCompatImplApi20 extends NotificationCompatImplKitKat {

    @Override
    public Notification build(NotificationCompat.Builder b, NotificationCompat.BuilderExtender extender) {
        NotificationCompatApi20.Builder builder = new NotificationCompatApi20.Builder(b.mContext,
                b.mNotification, b.mContentTitle, b.mContentText, b.mContentInfo, b.c, b.mNumber, b.a, b.b,
                b.mLargeIcon, b.f, b.g, b.h,
                b.e, b.mUseChronometer, b.d, b.mSubText, b.l, b.mPeople, b.n,
                b.i, b.j, b.k);

        // Actions and style must go onto the builder before extender.build is called, because that
        // call produces the returned Notification from this builder.
        NotificationCompat.a(builder, b.mActions);
        NotificationCompat.a(builder, b.mStyle);

        Notification n = extender.build(b, builder);
        return n;
    }

    @Override
    public NotificationCompat.Action getAction(Notification n, int actionIndex) {
        // The compat Action and RemoteInput factories are passed in, and the result is cast to
        // NotificationCompat.Action, so it must be an instance of that type.
        return (NotificationCompat.Action) NotificationCompatApi20.a(n,
                actionIndex, NotificationCompat.Action.FACTORY, RemoteInput.FACTORY);
    }

    @Override
    public NotificationCompat.Action[] getActionsFromParcelableArrayList(ArrayList<Parcelable> parcelables) {
        return (NotificationCompat.Action[]) NotificationCompatApi20.a(parcelables,
                NotificationCompat.Action.FACTORY, RemoteInput.FACTORY);
    }

    @Override
    public ArrayList<Parcelable> getParcelableArrayFromActions(NotificationCompat.Action[] actions) {
            return NotificationCompatApi20.a(actions);
    }

    @Override
    public boolean isGroupSummary(Notification n) {
        return NotificationCompatApi20.a(n);
    }

    @Override
    public String getSortKey(Notification n) {
        return NotificationCompatApi20.b(n);
    }

    @Override
    public boolean isLocalOnly(Notification n) {
        return NotificationCompatApi20.c(n);
    }

    @Override
    public String getCategory(Notification n) {
        return NotificationCompatApi20.d(n);
    }
}
