/*
 * Starts creating a discussion group for a conversation fragment. It first shows a progress
 * notification, then asks the IM client to create the discussion with the given user ids. The
 * discussion is titled by the URI's title query parameter, and CreateDiscussionResultCallback
 * handles the outcome.
 */
package unnamed;

import dy.job.R;

import android.net.Uri;

import dy.dz.fragment.ConversationDtailFragment;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

public class CreateDiscussionRunnable implements Runnable
{
    final Uri uri;
    final ArrayList userIds;
    final ConversationDtailFragment fragment;

    public CreateDiscussionRunnable(ConversationDtailFragment fragment, Uri uri, ArrayList userIds)
    {
        this.fragment = fragment;
        this.uri = uri;
        this.userIds = userIds;
    }

    @Override
    public void run()
    {
        this.fragment.showNotification(this.fragment.getResources().getColor(R.color.textPrimaryColor), R.drawable.rc_ic_task, this.fragment.getResources().getString(R.string.rc_creating_discussion));
        RongIM.getInstance().getRongIMClient().createDiscussion(this.uri.getQueryParameter("title"), this.userIds, new CreateDiscussionResultCallback(this));
    }
}
