/*
 * Lists conversations of the types named by the uri's query keys. onCreate builds the adapter and
 * registers on the kit's event bus. onCreateView binds the list and starts two loads: the client's
 * conversation list (ConversationListLoadCallback) and the unread post to the app server
 * (UnreadResponseHandler). A load with no client sets needRefresh so onResume retries, and showing
 * a hidden fragment always reloads. Message and connection events arrive through the bus, and the
 * first two adapter positions are fixed rows that taps and long presses skip.
 */
package dy.dz.fragment;

import dy.job.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import dy.adapter.ConversationListAdapterEx;
import dy.bean.UnreadResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;
import dy.util.XiaoMeiApi;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.ArraysDialogFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConnectionStatusRunnable;
import unnamed.ConversationListLoadCallback;
import unnamed.ConversationMenuListener;
import unnamed.ConversationReadCallback;
import unnamed.UnreadCountUpdateCallback;
import unnamed.UnreadResponseHandler;

/**
 * The chat tab of both main screens: the conversations of the types the uri names (set by the tab
 * listener), below two fixed rows (the people followed and the recruiting messages) whose counts
 * come from company/getUnreadMsgCount. A tap opens the conversation; a long press offers pin and
 * remove. A bar on top tells when the chat connection is not there.
 */
public class MyConversationFragment extends SuperFragment
		implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	private static final String TAG = "ConversationListFragment";

	private Uri uri;
	private ListView listView;
	private TextView notificationBar;
	private ConversationListAdapterEx adapter;
	/** Set when the list could not be loaded; the next resume loads it again. */
	private boolean needRefresh;
	private Handler handler = new Handler();
	/**
	 * Receives the server's reply to the post made in getConversationIDs.
	 */
	private Handler unreadHandler = new UnreadResponseHandler(this);

	/**
	 * These static accessors let helper classes outside this class reach private state;
	 * setNeedRefresh returns the value it stores.
	 */
	public static ConversationListAdapterEx getAdapter(MyConversationFragment fragment) {
		return fragment.adapter;
	}

	public static ListView getListView(MyConversationFragment fragment) {
		return fragment.listView;
	}

	public static boolean setNeedRefresh(MyConversationFragment fragment, boolean needRefresh) {
		fragment.needRefresh = needRefresh;
		return needRefresh;
	}

	public static String getLogTag() {
		return TAG;
	}

	/**
	 * Read on every load, so a new uri takes effect at the next loadConversationList: a resume
	 * after a failed load, or being shown again.
	 */
	public void setUri(Uri uri) {
		this.uri = uri;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created once per fragment and set on each new list view in onCreateView.
		adapter = new ConversationListAdapterEx(activity);
		// Registration lasts from here to onDestroy, longer than any view. Events can therefore
		// arrive before the first view exists.
		if (RongContext.getInstance() != null) {
			RongContext.getInstance().getEventBus().register(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_conversation_list, container, false);
		notificationBar = (TextView) view.findViewById(R.id.rc_warning);
		notificationBar.setVisibility(View.GONE);
		listView = (ListView) view.findViewById(R.id.rc_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		// Both loads start with each new view. getConversationIDs returns early while context is
		// unset.
		loadConversationList();
		getConversationIDs();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Cleared before loading, so a load that again finds no client sets it anew for the next
		// resume.
		if (needRefresh) {
			needRefresh = false;
			loadConversationList();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Being shown again, for example on a tab switch, reloads every time, whatever needRefresh
		// says.
		if (!hidden) {
			loadConversationList();
		}
	}

	@Override
	public void onDestroy() {
		if (RongContext.getInstance() != null) {
			RongContext.getInstance().getEventBus().unregister(this);
		}
		super.onDestroy();
	}

	/** Asks the chat client for the conversations of the types in the uri; needs a connection. */
	private void loadConversationList() {
		// With no client yet, the load is deferred instead of failing.
		if (RongIM.getInstance() == null || RongIM.getInstance().getRongIMClient() == null) {
			needRefresh = true;
			return;
		}
		RongIM.getInstance().getRongIMClient().getConversationList(new ConversationListLoadCallback(this),
				getConversationTypes());
	}

	/** The types the uri names as query keys (private chats when there is no uri). */
	private Conversation.ConversationType[] getConversationTypes() {
		// Only the key's presence counts, not its value: "?x=false" still selects the type whose
		// name is x. The order follows the enum, not the uri.
		List<Conversation.ConversationType> types = new ArrayList<Conversation.ConversationType>();
		for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
			if (uri != null && uri.getQueryParameter(type.getName()) != null) {
				types.add(type);
			}
		}
		// The result is never empty: no uri, or no matching key, falls back to PRIVATE.
		if (types.isEmpty()) {
			types.add(Conversation.ConversationType.PRIVATE);
		}
		return types.toArray(new Conversation.ConversationType[types.size()]);
	}

	/** Fills the adapter with one row per conversation, in the order given. */
	public void makeUiConversationList(List<Conversation> conversations, RongContext rongContext) {
		for (Conversation conversation : conversations) {
			adapter.add(UIConversation.obtain(conversation));
		}
	}

	/**
	 * Sends the ids of the people chatted with to company/getUnreadMsgCount, whose reply gives the
	 * counts of the two fixed rows and the people's names and avatars.
	 */
	public void getConversationIDs() {
		if (context == null) {
			// not attached yet: onCreateView asks
			return;
		}
		adapter.getConversationIds();
		map.put("user_ids", SharedPreferenceUtil.getInfoString(context, "tt_user_ids"));
		// Posted without a progress dialog; the reply goes to unreadHandler.
		CommonController.getInstance().postNoProgressDialog(XiaoMeiApi.GETUNREADMSGCOUNT2, map, context,
				unreadHandler, UnreadResp.class);
	}

	/**
	 * Keeps whatever icon and color the bar already has. Like hiddenNotification, it needs the
	 * view to exist.
	 */
	public void showNotification(String content) {
		notificationBar.setText(content);
		notificationBar.setVisibility(View.VISIBLE);
	}

	public void hiddenNotification() {
		notificationBar.setVisibility(View.GONE);
	}

	/** A message came in: its row's unread count is updated, or the list reloaded for a new one. */
	public void onEventMainThread(Event.OnReceiveMessageEvent event) {
		// Guards the time between registering in onCreate and the first onCreateView.
		if (adapter == null || listView == null) {
			return;
		}
		// A conversation at a non-negative position only gets its unread count refreshed. A
		// negative position, or no client, reloads the whole list, and that load itself defers
		// when there is no client.
		int position = adapter.findPosition(event.getMessage().getConversationType(), event.getMessage().getTargetId());
		if (position >= 0 && RongIM.getInstance().getRongIMClient() != null) {
			RongIM.getInstance().getRongIMClient().getUnreadCount(event.getMessage().getConversationType(),
					event.getMessage().getTargetId(), new UnreadCountUpdateCallback(this, event));
		} else {
			loadConversationList();
		}
	}

	public void onEventMainThread(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
		// Posted through the handler rather than handled here, so the bar changes after the
		// current event dispatch.
		handler.post(new ConnectionStatusRunnable(this, status));
	}

	/** The two fixed rows open nothing; a conversation opens its chat window and is marked read. */
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		UIConversation conversation = adapter.getItem(position);
		// Positions 0 and 1 are the two fixed rows.
		if (position < 2 || conversation == null || conversation.getConversationType() == null) {
			return;
		}
		if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null) {
			RongIM.getInstance().getRongIMClient().clearMessagesUnreadStatus(conversation.getConversationType(),
					conversation.getConversationTargetId(), new ConversationReadCallback(this, position));
		}
		// The row is zeroed at once, without waiting for the client's clear, so the badge drops
		// even if there is no client.
		conversation.setUnReadMessageCount(0);
		adapter.notifyDataSetChanged();
		Uri conversationUri = Uri.parse("rong://" + activity.getApplicationInfo().packageName).buildUpon()
				.appendPath("conversation")
				.appendPath(conversation.getConversationType().getName())
				.appendQueryParameter("targetId", conversation.getConversationTargetId())
				.appendQueryParameter("title", conversation.getUIConversationTitle())
				.build();
		Intent intent = new Intent(Intent.ACTION_VIEW, conversationUri);
		// Limiting the intent to this app's package means only this app's activities can handle
		// the uri.
		intent.setPackage(activity.getPackageName());
		startActivity(intent);
	}

	/** Pin (or unpin) and remove, for a conversation row. */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
		UIConversation conversation = adapter.getItem(position);
		if (position < 2 || conversation == null || conversation.getConversationType() == null
				|| RongIM.getInstance() == null || RongIM.getInstance().getRongIMClient() == null) {
			// Fixed rows, rows without a type, and no client all report the press as not handled.
			return false;
		}
		// The first label follows the pinned state, so the same entry pins or unpins. The listener
		// is given this fragment and the conversation.
		String[] items = new String[] { conversation.isTop() ? "取消置顶" : "置顶", "删除会话" };
		ArraysDialogFragment.newInstance(conversation.getUIConversationTitle(), items)
				.setArraysDialogItemListener(new ConversationMenuListener(this, conversation))
				.show(getFragmentManager(), "conversation_menu");
		return true;
	}
}
