/*
 * Receives a discussion fetched from the RongIM client. On success it refreshes RongIM's
 * discussion cache with it and logs the name under RongCloudEvent's tag.
 */
package unnamed;

import android.util.Log;

import dy.event.RongCloudEvent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Discussion;

public class DiscussionResultCallback extends RongIMClient.ResultCallback {

    /**
     * 所属Event
     */
    private final RongCloudEvent event;

    public DiscussionResultCallback(RongCloudEvent event) {
        super();
        this.event = event;
    }

    @Override
    public void onSuccess(Object o) {
        // The result arrives untyped and is cast to Discussion. Any other result type would throw
        // here.
        refreshDiscussion((Discussion) o);
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {

    }

    public void refreshDiscussion(Discussion discussion) {
        RongIM.getInstance().refreshDiscussionCache(discussion);
        Log.e(RongCloudEvent.getTag(), "------discussion.getName---" + discussion.getName());
    }
}
