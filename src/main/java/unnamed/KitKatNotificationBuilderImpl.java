/*
 * Notification-compat implementation backed by NotificationCompatKitKat, extending
 * NotificationBuilderImpl. build copies the NotificationCompat.Builder's fields into a
 * NotificationCompatKitKat.Builder, applies the builder's actions and style through
 * NotificationCompat, and lets the extender produce the final Notification from both builders.
 * Each read accessor passes the Notification to a static helper on NotificationCompatKitKat and
 * returns its answer unchanged, so their behaviour is defined there.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompatKitKat;
import android.support.v4.app.RemoteInput;

public class KitKatNotificationBuilderImpl extends NotificationBuilderImpl
{

    @Override
    public Notification build(NotificationCompat.Builder builder, NotificationCompat.BuilderExtender builderextender)
    {
        // The constructor arguments are positional, so their order must match the
        // NotificationCompatKitKat.Builder constructor exactly.
        NotificationCompatKitKat.Builder kitKatBuilder = new NotificationCompatKitKat.Builder(builder.mContext, builder.mNotification, builder.mContentTitle, builder.mContentText, builder.mContentInfo, builder.c, builder.mNumber, builder.a, builder.b, builder.mLargeIcon, builder.f, builder.g, builder.h, builder.e, builder.mUseChronometer, builder.d, builder.mSubText, builder.l, builder.mPeople, builder.n, builder.i, builder.j, builder.k);
        // Actions and style are applied before the extender builds, so the built notification
        // carries them.
        NotificationCompat.a(kitKatBuilder, builder.mActions);
        NotificationCompat.a(kitKatBuilder, builder.mStyle);
        return builderextender.build(builder, kitKatBuilder);
    }

    @Override
    public Bundle getExtras(Notification notification)
    {
        return NotificationCompatKitKat.a(notification);
    }

    @Override
    public int getActionCount(Notification notification)
    {
        return NotificationCompatKitKat.b(notification);
    }

    @Override
    public NotificationCompat.Action getAction(Notification notification, int i)
    {
        // The Action and RemoteInput factories let the helper rebuild typed objects, and the
        // result is cast back to NotificationCompat.Action.
        return (NotificationCompat.Action)NotificationCompatKitKat.a(notification, i, NotificationCompat.Action.FACTORY, RemoteInput.FACTORY);
    }

    @Override
    public boolean isGroupSummary(Notification notification)
    {
        return NotificationCompatKitKat.c(notification);
    }

    @Override
    public String getSortKey(Notification notification)
    {
        return NotificationCompatKitKat.d(notification);
    }

    @Override
    public boolean isLocalOnly(Notification notification)
    {
        return NotificationCompatKitKat.e(notification);
    }

    @Override
    public String getCategory(Notification notification)
    {
        return NotificationCompatKitKat.f(notification);
    }
}
