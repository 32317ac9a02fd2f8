/*
 * Acts as the single global chat listener. init makes one instance on the application context, and
 * its constructor installs it as the kit's user-info provider and conversation behaviour listener.
 * After connecting, setOtherListener adds it as the connection-status listener and bus subscriber,
 * once, guarded by a flag. Missing user data is fetched through DemoApi with this object as
 * callback for both lookups: by id (onComplete and onFailure) and user info (onSuccess and
 * onError). Being kicked offline shows a toast on the main looper.
 */
package dy.event;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.sea_monster.exception.BaseException;
import com.sea_monster.network.AbstractHttpRequest;
import com.sea_monster.network.ApiCallback;

import dy.bean.User;
import dy.provider.DemoContext;
import dy.rongcloud.DemoApi;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import unnamed.DiscussionResultCallback;
import unnamed.UserInfoUpdateRunnable;

/**
 * 聊天的全局监听：给聊天界面提供用户资料，收到消息时补齐发送人的资料、刷新讨论组名称，
 * 并留意连接状态（被挤下线时提示）。init 在 RongIM.init 之后调用，setOtherListener 在连接成功后调用。
 */
public class RongCloudEvent implements RongIM.UserInfoProvider, RongIM.ConversationBehaviorListener,
		RongIMClient.ConnectionStatusListener, DemoApi.GetUserInfoListener, ApiCallback<User> {

	private static final String TAG = RongCloudEvent.class.getSimpleName();

	private static RongCloudEvent instance;

	private final Context context;
	/**
	 * Bound to the main looper explicitly, so the toast shows on the main thread whichever thread
	 * calls onChanged.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Lets repeated calls to setOtherListener return early instead of registering on the bus
	 * again.
	 */
	private boolean otherListenersSet;

	/**
	 * Private, so only init builds it, and the provider and listener are installed once.
	 */
	private RongCloudEvent(Context context) {
		this.context = context;
		RongIM.setUserInfoProvider(this, true);
		RongIM.setConversationBehaviorListener(this);
	}

	/**
	 * Keeps the application context rather than the caller's. Later calls are ignored, even with
	 * another context.
	 */
	public static synchronized void init(Context context) {
		if (instance == null) {
			instance = new RongCloudEvent(context.getApplicationContext());
		}
	}

	/** init 之前为 null。 */
	public static RongCloudEvent getInstance() {
		return instance;
	}

	public static String getTag() {
		return TAG;
	}

	/** 连接成功后：收消息和连接状态的监听（只设一次）。 */
	public synchronized void setOtherListener() {
		if (otherListenersSet) {
			return;
		}
		otherListenersSet = true;
		RongIMClient.setConnectionStatusListener(this);
		// The kit posts every received message on its event bus; onEvent below takes them from there.
		RongContext.getInstance().getEventBus().register(this);
	}

	/** 收到一条消息：发送人的资料不在本地时去服务器要；讨论组消息刷新讨论组名称。 */
	public void onEvent(Event.OnReceiveMessageEvent event) {
		Message message = event.getMessage();
		String senderId = message.getSenderUserId();
		// Only senders not yet known locally trigger a request, and its reply arrives in
		// onComplete.
		if (senderId != null && DemoContext.getInstance() != null && !DemoContext.getInstance().hasUserId(senderId)) {
			DemoContext.getInstance().getDemoApi().getUserInfoByUserId(senderId, this);
		}
		if (message.getConversationType() == Conversation.ConversationType.DISCUSSION
				&& RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null) {
			// Every discussion message asks for the discussion again; DiscussionResultCallback
			// gets the answer.
			RongIM.getInstance().getRongIMClient().getDiscussion(message.getTargetId(), new DiscussionResultCallback(this));
		}
	}

	@Override
	public void onComplete(AbstractHttpRequest<User> request, User user) {
		// Replies without a result are dropped; the update is posted to DemoApi.handler.
		if (user != null && user.getResult() != null) {
			DemoApi.handler.post(new UserInfoUpdateRunnable(this, user));
		}
	}

	@Override
	public void onFailure(AbstractHttpRequest<User> request, BaseException e) {
		Log.e(TAG, "user info request failed", e);
	}

	/** 聊天界面要某用户的资料：本地有就给；没有就去查，查到后刷新界面的缓存。 */
	@Override
	public UserInfo getUserInfo(String userId) {
		if (DemoContext.getInstance() == null) {
			return null;
		}
		// Returns at once. For an unknown user the kit gets null now, and the fetched info later
		// arrives in onSuccess, which refreshes the kit's cache.
		UserInfo userInfo = DemoContext.getInstance().getUserInfoById(userId);
		if (userInfo == null) {
			DemoContext.getInstance().getDemoApi().getUserInfo(userId, this);
		}
		return userInfo;
	}

	@Override
	public void onSuccess(UserInfo userInfo) {
		if (RongIM.getInstance() != null) {
			RongIM.getInstance().refreshUserInfoCache(userInfo);
		}
	}

	@Override
	public void onError(String userId, BaseException e) {
		Log.e(TAG, "no user info for " + userId, e);
	}

	@Override
	public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
		Log.d(TAG, "connection status: " + status);
		// Every status is logged, but only being kicked by another client is shown to the user.
		if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(context, "您的账号已在其他设备登录", Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	// Taps in the conversation screen are left to the kit.
	@Override
	public boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user) {
		return false;
	}

	@Override
	public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user) {
		return false;
	}

	@Override
	public boolean onMessageClick(Context context, View view, Message message) {
		return false;
	}

	@Override
	public boolean onMessageLinkClick(Context context, String link) {
		return false;
	}

	@Override
	public boolean onMessageLongClick(Context context, View view, Message message) {
		return false;
	}

	/**
	 * 加入会话中已在进行的位置共享。聊天服务的替身不保存位置共享（状态总是空闲），所以只记下请求。
	 */
	public static void joinRealTimeLocation(RongCloudEvent event, Context context,
			Conversation.ConversationType type, String targetId) {
		// Writes only a debug log line with the type and target.
		Log.d(TAG, "joinRealTimeLocation " + type + " " + targetId + ": no location sessions in this chat service");
	}

	/**
	 * 在会话中开始位置共享。聊天服务的替身不保存位置共享，所以只记下请求。
	 */
	public static void startRealTimeLocation(RongCloudEvent event, Context context,
			Conversation.ConversationType type, String targetId) {
		// Like joinRealTimeLocation, only a debug log line with the type and target.
		Log.d(TAG, "startRealTimeLocation " + type + " " + targetId + ": no location sessions in this chat service");
	}
}
