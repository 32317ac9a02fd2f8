/*
 * Receives the result of creating a discussion. On success it builds a conversation URI for the
 * new discussion, gives it to the conversation fragment and to its message list and input
 * fragments, and hides the progress notification. On failure it replaces the progress notification
 * with an error message.
 */
package unnamed;

import dy.job.R;

import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class CreateDiscussionResultCallback extends RongIMClient.CreateDiscussionCallback {
    final CreateDiscussionRunnable parent;

    CreateDiscussionResultCallback(CreateDiscussionRunnable parent) {
        super();
        this.parent = parent;
    }

    public void onDiscussionCreated(String discussionId) {
        Uri uri = Uri.parse("rong://" + this.parent.fragment.getActivity()
                .getApplicationInfo().processName).buildUpon().appendPath("conversation").
                appendPath(Conversation.ConversationType.DISCUSSION.getName().toLowerCase
                        ()).appendQueryParameter("targetId", discussionId).build();
        this.parent.fragment.setUri(uri);
        // The child fragments are updated only when they exist, so a null message list or input
        // fragment is skipped.
        if (this.parent.fragment.messageListFragment != null) {
            this.parent.fragment.messageListFragment.setUri(uri);
        }

        if (this.parent.fragment.messageInputFragment != null) {
            this.parent.fragment.messageInputFragment.setUri(uri);
        }

        this.parent.fragment.hiddenNotification();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        this.parent.fragment.hiddenNotification();
        this.parent.fragment.showNotification(this.parent.fragment.getResources().
                getString(R.string.rc_create_discussion_failure));
    }

    @Override
    public void onSuccess(Object result) {
        // The generic success result is cast to String and handled as the new discussion id.
        this.onDiscussionCreated(((String) result));
    }
}
