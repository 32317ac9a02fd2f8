/*
 * Forwards each message to a Handler.Callback held only weakly, so the handler does not keep the
 * callback alive. With no reference, or once the callback is collected, messages are dropped. The
 * Looper constructors bind the handler to the given looper instead of the current thread's.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakCallbackHandler extends Handler {
	private final WeakReference<Callback> callbackRef;

	public WeakCallbackHandler() {
		callbackRef = null;
	}

	public WeakCallbackHandler(WeakReference<Callback> callback) {
		callbackRef = callback;
	}

	public WeakCallbackHandler(Looper looper) {
		super(looper);
		callbackRef = null;
	}

	public WeakCallbackHandler(Looper looper, WeakReference<Callback> callback) {
		super(looper);
		callbackRef = callback;
	}

	public void handleMessage(Message msg) {
		if (callbackRef != null) {
			Callback callback = callbackRef.get();
			if (callback != null) {
				callback.handleMessage(msg);
			}
		}
	}
}
