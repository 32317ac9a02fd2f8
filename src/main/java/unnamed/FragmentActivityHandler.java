/*
 * Runs message-driven work for a FragmentActivity on the thread that owns this handler. Code 1
 * calls a(false) only when e is set, code 2 resumes the fragments and then calls
 * execPendingActions on b, and any other code goes to the default Handler handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

public class FragmentActivityHandler extends Handler {
    final FragmentActivity activity;

    public FragmentActivityHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (this.activity.e) {
                    this.activity.a(false);
                }
                break;

            case 2:
                this.activity.onResumeFragments();
                this.activity.b.execPendingActions();
                break;

            default:
                super.handleMessage(msg);
                break;
        }
    }
}
