/*
 * Runnable that asks RongIMClient for one conversation's unread count. Its callback writes the
 * count onto the UIConversation and refreshes the fragment's adapter.
 */
package unnamed;

import dy.dz.fragment.MyConversationFragment;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;

/**
 * Loads one conversation row's stored state from the chat client off the UI thread and redraws
 * the list when it arrives. The chat service here keeps no text drafts, so that state is the
 * row's unread count. The two fixed header rows have no target and are skipped.
 */
public class DraftLoadRunnable implements Runnable {

	final MyConversationFragment fragment;
	final UIConversation conversation;
	final int position;

	public DraftLoadRunnable(MyConversationFragment fragment, UIConversation conversation, int position) {
		this.fragment = fragment;
		this.conversation = conversation;
		this.position = position;
	}

	@Override
	public void run() {
		// With no conversation or no target id, the run returns without any request.
		if (conversation == null || conversation.getConversationTargetId() == null) {
			return;
		}
		RongIMClient.getInstance().getUnreadCount(conversation.getConversationType(),
				conversation.getConversationTargetId(), new RongIMClient.ResultCallback<Integer>() {
					@Override
					public void onSuccess(Integer count) {
						// The count is stored on the shared conversation object, so the next
						// redraw shows it.
						conversation.setUnReadMessageCount(count.intValue());
						// The adapter may not exist yet, so it is checked before the redraw.
						if (MyConversationFragment.getAdapter(fragment) != null) {
							MyConversationFragment.getAdapter(fragment).notifyDataSetChanged();
						}
					}

					// On error nothing changes and the row keeps its previous count.
					@Override
					public void onError(RongIMClient.ErrorCode e) {
					}
				});
	}
}
