/*
 * Supplies the Jelly Bean path of the support library's notification helpers. build copies the
 * compat builder's fields into a NotificationCompatJellybean.Builder and attaches actions and
 * style through NotificationCompat.a. It then lets the extender produce the final Notification
 * from both builders. The read methods and action conversions each delegate to one static method
 * of NotificationCompatJellybean. The conversions pass Action.FACTORY and RemoteInput.FACTORY so
 * the helper can create compat types, and their results are cast back.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompatJellybean;
import android.support.v4.app.RemoteInput;

import java.util.ArrayList;

public class JellybeanNotificationImpl extends BaseNotificationImpl
{

	@Override
	public Notification build(android.support.v4.app.NotificationCompat.Builder builder, android.support.v4.app.NotificationCompat.BuilderExtender extender)
	{
		// Argument order matters here. Each value lands in a positional constructor parameter, so
		// reordering can swap fields of the same type without a compile error.
		NotificationCompatJellybean.Builder builder1 = new NotificationCompatJellybean.Builder(builder.mContext, builder.mNotification, builder.mContentTitle, builder.mContentText, builder.mContentInfo, builder.c, builder.mNumber, builder.a, builder.b, builder.mLargeIcon, builder.f, builder.g, builder.h, builder.mUseChronometer, builder.d, builder.mSubText, builder.l, builder.n, builder.i, builder.j, builder.k);
		NotificationCompat.a(builder1, builder.mActions);
		NotificationCompat.a(builder1, builder.mStyle);
		// The returned Notification is whatever the extender builds from the two builders, not
		// builder1 built directly.
		return extender.build(builder, builder1);
	}

	@Override
	public Bundle getExtras(Notification notification)
	{
		return NotificationCompatJellybean.a(notification);
	}

	@Override
	public int getActionCount(Notification notification)
	{
		return NotificationCompatJellybean.b(notification);
	}

	@Override
	public android.support.v4.app.NotificationCompat.Action getAction(Notification notification, int i)
	{
		return (android.support.v4.app.NotificationCompat.Action)NotificationCompatJellybean.a(notification, i, android.support.v4.app.NotificationCompat.Action.FACTORY, RemoteInput.FACTORY);
	}

	@Override
	public android.support.v4.app.NotificationCompat.Action[] getActionsFromParcelableArrayList(ArrayList<Parcelable> parcelables)
	{
		return (android.support.v4.app.NotificationCompat.Action[])NotificationCompatJellybean.a(parcelables, android.support.v4.app.NotificationCompat.Action.FACTORY, RemoteInput.FACTORY);
	}

	@Override
	public ArrayList<Parcelable> getParcelableArrayFromActions(android.support.v4.app.NotificationCompat.Action[] actions)
	{
		return NotificationCompatJellybean.a(actions);
	}

	@Override
	public boolean isGroupSummary(Notification notification)
	{
		return NotificationCompatJellybean.c(notification);
	}

	@Override
	public String getSortKey(Notification notification)
	{
		return NotificationCompatJellybean.d(notification);
	}

	@Override
	public boolean isLocalOnly(Notification notification)
	{
		return NotificationCompatJellybean.e(notification);
	}

	@Override
	public String getCategory(Notification notification)
	{
		return NotificationCompatJellybean.f(notification);
	}
}
