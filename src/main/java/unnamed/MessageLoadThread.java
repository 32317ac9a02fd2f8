/*
 * Thread that runs owner.loadMessages(index) and then calls the callback's onSuccess on this same
 * thread. A null callback is skipped, and onError is never called here.
 */
package unnamed;

import com.easemob.EMCallBack;

class MessageLoadThread extends Thread {

    final MessageLoader owner;

    private final int index;

    private final EMCallBack callback;

    MessageLoadThread(MessageLoader owner, int index, EMCallBack callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.owner.loadMessages(this.index);
        if (this.callback != null)
            this.callback.onSuccess();
    }
}
