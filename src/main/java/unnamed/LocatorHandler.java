/*
 * Handler on the locator thread's looper. A message with what == 1 passes its obj, cast to String,
 * to com.aps.s.d's a method when that object exists; any other message is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class LocatorHandler extends Handler {
    private LocatorThread thread;

    LocatorHandler(LocatorThread thread) {
        this.thread = thread;
    }

    @Override
    public final void handleMessage(Message message) {
        switch(message.what) {
            case 1:
                if (com.aps.s.d(this.thread.locator) != null) {
                    com.aps.s.d(this.thread.locator).a((String)message.obj);
                }
                break;
            default:
                break;
        }
    }
}
