/*
 * Binder stub for the support library's notification side channel that forwards notify, cancel and
 * cancelAll to the owning service. Each call first passes the caller's uid and package name to the
 * service's a method. It then clears the binder calling identity for the forwarded call and
 * restores it in a finally block, so the identity is reset even if the service throws.
 */
package unnamed;

import android.app.Notification;
import android.support.v4.app.INotificationSideChannel$Stub;
import android.support.v4.app.NotificationCompatSideChannelService;

public class SideChannelStub extends INotificationSideChannel$Stub {

	final NotificationCompatSideChannelService service;

	private SideChannelStub(NotificationCompatSideChannelService service) {
		this.service = service;
	}

	/**
	 * The access argument is unused; this constructor only makes the private one reachable.
	 */
	public SideChannelStub(NotificationCompatSideChannelService service, SideChannelStubAccess access) {
		this(service);
	}

	@Override
	public void notify(String packageName, int id, String tag,
			Notification notification) {
		NotificationCompatSideChannelService.a(service,getCallingUid(),packageName);
		final long idToken = clearCallingIdentity();
		try {
			service.notify(packageName, id, tag, notification);
		} finally {
			restoreCallingIdentity(idToken);
		}
	}

	@Override
	public void cancel(String packageName, int id, String tag) {
		NotificationCompatSideChannelService.a(service,getCallingUid(),packageName);
		final long idToken = clearCallingIdentity();
		try {
			service.cancel(packageName, id, tag);
		} finally {
			restoreCallingIdentity(idToken);
		}
	}

	@Override
	public void cancelAll(String packageName) {
		NotificationCompatSideChannelService.a(service,getCallingUid(),packageName);
		final long idToken = clearCallingIdentity();
		try {
			service.cancelAll(packageName);
		} finally {
			restoreCallingIdentity(idToken);
		}
	}

}
