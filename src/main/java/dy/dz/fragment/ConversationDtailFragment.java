/*
 * Builds a chat screen from one uri. setUri, or failing that onCreate reading the activity's
 * intent data, takes the conversation type from the last path segment and the target from the
 * targetId key. onCreateView hands the same uri to two child fragments, a message list in
 * rc_content and an input bar in rc_input. The list listens on the kit's event bus and reloads up
 * to 50 latest messages whenever its own conversation gets one; the input bar sends text and on
 * success asks the parent's list to reload. The warning bar starts hidden and callers show or hide
 * it.
 */
package dy.dz.fragment;

import dy.job.R;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import dy.adapter.ConversationMessageListAdapter;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CreateDiscussionRunnable;
import unnamed.JoinChatRoomRunnable;
import unnamed.QuitChatRoomRunnable;
import unnamed.SendSuspendMessageRunnable;

/**
 * The chat window of one conversation, named by the kit's uri
 * rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=&lt;id&gt;&amp;title=&lt;title&gt; (from setUri, else
 * the hosting activity's intent data): the message list above, the input bar below. A chat room
 * is joined on opening and left on closing; a discussion without a target is created first from
 * the uri's userIds; leaving an app public service tells it with a SuspendMessage.
 */
public class ConversationDtailFragment extends SuperFragment {

	/**
	 * Null when there is no uri or no targetId key; a discussion still to be created has it null
	 * or empty.
	 */
	public String targetId;
	public Conversation.ConversationType conversationType;
	/**
	 * Both children are made anew in every onCreateView. The input bar's send callback reaches the
	 * list through this field, so it is null until the view has been built.
	 */
	public MessageListFragment messageListFragment;
	public MessageInputFragment messageInputFragment;

	/**
	 * Kept so onCreate can tell whether setUri ran before attach, and so onActivityCreated can
	 * read the userIds key.
	 */
	private Uri uri;
	private TextView notificationBar;
	/**
	 * Bound to the looper of the thread that constructs the fragment. Posting defers the join or
	 * create work until after onActivityCreated returns.
	 */
	private Handler handler = new Handler();

	/** The conversation type that a uri's last path segment names, or null. */
	static Conversation.ConversationType typeOf(Uri uri) {
		String name = uri == null ? null : uri.getLastPathSegment();
		for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
			if (type.getName().equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}

	/**
	 * Recomputes type and target together, and null clears both. Children created earlier are not
	 * given the new uri.
	 */
	public void setUri(Uri uri) {
		this.uri = uri;
		conversationType = typeOf(uri);
		targetId = uri == null ? null : uri.getQueryParameter("targetId");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs only when no uri was set earlier, so an earlier setUri wins over the intent data. A
		// null getData leaves type and target null, and the lifecycle hooks below then do nothing.
		if (uri == null && activity.getIntent() != null) {
			setUri(activity.getIntent().getData());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_conversation, container, false);
		notificationBar = (TextView) view.findViewById(R.id.rc_warning);
		notificationBar.setVisibility(View.GONE);
		// The children take the uri as it stands now and get it before their own onCreateView,
		// because the list's first refresh reads type and target there.
		messageListFragment = new MessageListFragment();
		messageListFragment.setUri(uri);
		messageInputFragment = new MessageInputFragment();
		messageInputFragment.setUri(uri);
		getChildFragmentManager().beginTransaction()
				.add(R.id.rc_content, messageListFragment)
				.add(R.id.rc_input, messageInputFragment)
				.commit();
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Only chat rooms and discussions without a target get setup work, once per activity
		// creation; all other types need none.
		if (conversationType == Conversation.ConversationType.CHATROOM) {
			handler.post(new JoinChatRoomRunnable(this, targetId));
		} else if (conversationType == Conversation.ConversationType.DISCUSSION && TextUtils.isEmpty(targetId)) {
			// The userIds value "a,b,c" becomes [a, b, c], and a missing or empty key gives an
			// empty list. split keeps spaces and drops trailing empties, so "a, b," yields "a" and
			// " b".
			String userIds = uri.getQueryParameter("userIds");
			ArrayList<String> ids = new ArrayList<String>();
			if (!TextUtils.isEmpty(userIds)) {
				ids.addAll(Arrays.asList(userIds.split(",")));
			}
			handler.post(new CreateDiscussionRunnable(this, uri, ids));
		}
	}

	@Override
	public void onDestroy() {
		// With no RongContext, neither runnable is queued. super.onDestroy follows at once,
		// without waiting for the background executor.
		if (RongContext.getInstance() != null) {
			if (conversationType == Conversation.ConversationType.CHATROOM) {
				RongContext.getInstance().executorBackground(new QuitChatRoomRunnable(this));
			} else if (conversationType == Conversation.ConversationType.APP_PUBLIC_SERVICE) {
				RongContext.getInstance().executorBackground(new SendSuspendMessageRunnable(this));
			}
		}
		super.onDestroy();
	}

	/**
	 * Needs the view, because notificationBar is set in onCreateView. This form removes any icon
	 * left by the three-argument form but keeps its text color.
	 */
	public void showNotification(String content) {
		notificationBar.setText(content);
		notificationBar.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		notificationBar.setVisibility(View.VISIBLE);
	}

	public void showNotification(int textColor, int iconResId, String content) {
		notificationBar.setText(content);
		notificationBar.setTextColor(textColor);
		notificationBar.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
		notificationBar.setVisibility(View.VISIBLE);
	}

	/**
	 * Like the show methods, this needs notificationBar to be set, so it only works after
	 * onCreateView.
	 */
	public void hiddenNotification() {
		notificationBar.setVisibility(View.GONE);
	}

	/** The messages of the conversation, oldest first; it follows new and sent messages. */
	public static class MessageListFragment extends Fragment {
		private Conversation.ConversationType conversationType;
		private String targetId;
		private ListView listView;
		private ConversationMessageListAdapter adapter;

		/**
		 * May run before or after the view exists. While there is no adapter, onCreateView's own
		 * refresh uses the new values later.
		 */
		public void setUri(Uri uri) {
			conversationType = typeOf(uri);
			targetId = uri == null ? null : uri.getQueryParameter("targetId");
			if (adapter != null) {
				refresh();
			}
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			listView = new ListView(getActivity());
			listView.setId(R.id.rc_list);
			// ALWAYS_SCROLL keeps the newest message in view after every data change.
			listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
			adapter = new ConversationMessageListAdapter(getActivity());
			listView.setAdapter(adapter);
			// The bus finds onEventMainThread through this registration; it lasts until
			// onDestroyView.
			if (RongContext.getInstance() != null) {
				RongContext.getInstance().getEventBus().register(this);
			}
			refresh();
			return listView;
		}

		@Override
		public void onDestroyView() {
			if (RongContext.getInstance() != null) {
				RongContext.getInstance().getEventBus().unregister(this);
			}
			super.onDestroyView();
		}

		/** Loads the latest messages again and marks the conversation read. */
		public void refresh() {
			// Does nothing when type, target or client is missing, for example while a discussion
			// has no target yet.
			if (conversationType == null || TextUtils.isEmpty(targetId) || RongIM.getInstance() == null
					|| RongIM.getInstance().getRongIMClient() == null) {
				return;
			}
			RongIMClient client = RongIM.getInstance().getRongIMClient();
			// Asks for at most 50 messages. The reply replaces the adapter's whole contents
			// instead of appending, so repeated reloads never duplicate rows. onError leaves the
			// list as it was.
			client.getLatestMessages(conversationType, targetId, 50, new RongIMClient.ResultCallback<List<Message>>() {
				@Override
				public void onSuccess(List<Message> messages) {
					// The adapter is null only before the first onCreateView.
					if (adapter == null) {
						return;
					}
					adapter.clear();
					if (messages != null) {
						for (Message message : messages) {
							adapter.add(UIMessage.obtain(message));
						}
					}
					adapter.notifyDataSetChanged();
				}

				@Override
				public void onError(RongIMClient.ErrorCode e) {
				}
			});
			// Issued right after the load request, without waiting for it, and with no callback.
			client.clearMessagesUnreadStatus(conversationType, targetId, null);
		}

		/**
		 * Matches type and target exactly (TextUtils.equals counts two nulls as equal) and ignores
		 * other conversations. Every match reloads all 50 messages rather than adding just the one
		 * received.
		 */
		public void onEventMainThread(Event.OnReceiveMessageEvent event) {
			Message message = event.getMessage();
			if (message.getConversationType() == conversationType && TextUtils.equals(message.getTargetId(), targetId)) {
				refresh();
			}
		}
	}

	/** The input bar: a text field and a send button that sends a text message. */
	public static class MessageInputFragment extends Fragment implements View.OnClickListener {
		private Conversation.ConversationType conversationType;
		private String targetId;
		private EditText inputText;

		public void setUri(Uri uri) {
			conversationType = typeOf(uri);
			targetId = uri == null ? null : uri.getQueryParameter("targetId");
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Built in code: the field takes all spare width (width 0, weight 1) and the button
			// its natural size.
			LinearLayout bar = new LinearLayout(getActivity());
			bar.setOrientation(LinearLayout.HORIZONTAL);
			inputText = new EditText(getActivity());
			inputText.setId(R.id.rc_txt);
			bar.addView(inputText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			Button sendButton = new Button(getActivity());
			sendButton.setId(R.id.rc_send);
			sendButton.setText("发送");
			sendButton.setOnClickListener(this);
			bar.addView(sendButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			return bar;
		}

		@Override
		public void onClick(View v) {
			// The text is trimmed, so "  hi " is sent as "hi" and an entry of only spaces sends
			// nothing.
			String text = inputText.getText().toString().trim();
			if (TextUtils.isEmpty(text) || conversationType == null || TextUtils.isEmpty(targetId)
					|| RongIM.getInstance() == null || RongIM.getInstance().getRongIMClient() == null) {
				return;
			}
			// The field is cleared before the result is known; onError does nothing, so nothing
			// puts the text back.
			inputText.setText("");
			RongIM.getInstance().getRongIMClient().sendMessage(conversationType, targetId, TextMessage.obtain(text),
					null, null, new RongIMClient.SendMessageCallback() {
						@Override
						public void onSuccess(Object messageId) {
							// Reloads the list from the client instead of adding the sent message
							// locally. This happens only when the parent is a
							// ConversationDtailFragment whose view exists.
							Fragment parent = getParentFragment();
							if (parent instanceof ConversationDtailFragment
									&& ((ConversationDtailFragment) parent).messageListFragment != null) {
								((ConversationDtailFragment) parent).messageListFragment.refresh();
							}
						}

						@Override
						public void onError(Integer messageId, RongIMClient.ErrorCode e) {
						}
					});
		}
	}
}
