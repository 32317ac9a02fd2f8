/*
 * Adapts a list of chat messages into row views with a two-phase cycle: newView inflates one row
 * layout and caches its child views in a MessageViewHolder tag, and bindView reads that holder
 * back and fills it for one UIMessage. Rendering of the message body is delegated to the chat
 * SDK's provider for the content class, while this adapter arranges avatars, sender names, send
 * status, timestamps and two extra panels (a notice line and a resume card) around it. The resume
 * card reads resumeInfo, which the constructor loads from ACache and may request again from the
 * server through callbackHandler. Click handling is split across listener objects that receive
 * this adapter and the message, and showDialog, storePendingRequest and the providerView field
 * keep the state those listeners work with between calls.
 */
package dy.adapter;

import dy.job.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sea_monster.resource.Resource;

import dy.bean.ApplyResumeInfoResp;
import dy.bean.ChatExtraBean;
import dy.controller.CommonController;
import dy.util.ACache;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialogV3;

import io.rong.imkit.RLog;
import io.rong.imkit.RongContext;
import io.rong.imkit.model.ConversationKey;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.util.TimeUtils;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.LinkedHashMap;

import unnamed.ApplyResumeHandler;
import unnamed.InterviewDetailClickListener;
import unnamed.ShareWeixinClickListener;
import unnamed.ShareQqClickListener;
import unnamed.PhoneNumberConfirmListener;
import unnamed.PortraitClickListener;
import unnamed.PortraitLongClickListener;
import unnamed.PortraitClickInputListener;
import unnamed.PortraitLongClickConsumingListener;
import unnamed.MessageClickListener;
import unnamed.MessageLongClickListener;
import unnamed.WarningClickListener;
import unnamed.CandidateDetailOpener;
import unnamed.MessageViewHolder;

public class ConversationMessageListAdapter extends BaseAdapter<UIMessage> {
	/**
	 * Kept public so listener objects built from this adapter can reach the same Context for
	 * preferences and resources.
	 */
	public Context context;
	LayoutInflater inflater;
	/**
	 * Failure-state drawable resolved once in the constructor.
	 */
	Drawable placeholderDrawable;
	/**
	 * The body view from the most recent bindView call that found a provider, or null when that
	 * call found none; playNextAudioIfNeed clicks this view.
	 */
	View providerView;
	/**
	 * Cached resume response; bindView fills the resume card only when success is 1 and list is
	 * non-null.
	 */
	public ApplyResumeInfoResp resumeInfo;
	private DisplayImageOptions imageOptions;
	/**
	 * Set through setOnItemHandlerListener; the type is the SDK adapter's listener interface, not
	 * the nested one below.
	 */
	public MessageListAdapter.OnItemHandlerListener itemHandlerListener;
	/**
	 * Replaced on every showDialog call, so it holds only the latest dialog.
	 */
	public MyDialogV3 dialog;
	/**
	 * Set by storePendingRequest together with pendingMessage, so the two always describe the same
	 * request.
	 */
	String messageType = "";
	public UIMessage pendingMessage;

	public interface OnItemHandlerListener {
		public void onWarningViewClick(int position, Message data, View v);
	}

	/**
	 * Static entry point that gives code outside this class a path to the private
	 * storePendingRequest.
	 */
	public static void prepareRequest(ConversationMessageListAdapter adapter, UIMessage message, String type) {
		adapter.storePendingRequest(message, type);
	}

	/**
	 * Static entry point that forwards to the private buildContentRequest with the extra content
	 * text.
	 */
	public static void prepareContentRequest(ConversationMessageListAdapter adapter, UIMessage message, String type,
			String content) {
		adapter.buildContentRequest(message, type, content);
	}

	public ConversationMessageListAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		placeholderDrawable = context.getResources()
				.getDrawable(
						R.drawable.rc_message_item_failed_resend_selected);

		// Uses the same default portrait for loading, empty URI and failure, and caches images in
		// memory and on disk so resume avatars are not fetched again on every rebind.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.morentouxiang).showImageForEmptyUri(R.drawable.morentouxiang).showImageOnFail(R.drawable.morentouxiang)
				.cacheInMemory(true).cacheOnDisc(true).build();

		// The cast assumes the object stored under this key is an ApplyResumeInfoResp; resumeInfo
		// is null when nothing is cached.
		resumeInfo = (ApplyResumeInfoResp) ACache
				.get(context).getAsObject("applyresumeinforesp");

		// Posts a new request only when a cached response exists and that response has a non-1
		// success code and no list. With an empty cache nothing is sent and the resume card stays
		// unfilled.
		if (resumeInfo != null && resumeInfo.success != 1 && resumeInfo.list == null) {
			LinkedHashMap<String, String> mHashmap = new LinkedHashMap<>();
			mHashmap.put("user_id", SharedPreferenceUtil.getInfoString(context, "userId"));
			// callbackHandler is declared at the bottom of the class, but field initializers run
			// before the constructor body, so it is already non-null when it is passed here.
			CommonController.getInstance().post(
					"http://api.service.example/company/getApplyResumeInfo",
					mHashmap, context, callbackHandler,
					ApplyResumeInfoResp.class);
		}
	}

	public void setOnItemHandlerListener(
			MessageListAdapter.OnItemHandlerListener listener) {
		itemHandlerListener = listener;
	}

	@Override
	public long getItemId(int position) {
		Message msg = getItem(position);
		// Returns -1 for a null item; otherwise it returns the SDK message id, so ids stay stable
		// across rebinding.
		return msg == null ? -1L : msg.getMessageId();
	}

	@Override
	protected View newView(Context context, int position, ViewGroup group) {
		// Inflates without a parent; all child lookups below rely on the ids existing in
		// rc_item_message.
		View result = inflater.inflate(R.layout.rc_item_message, null);

		MessageViewHolder holder = new MessageViewHolder(this);
		holder.leftAvatar = (AsyncImageView) findViewById(result,
				R.id.rc_left_portrait);
		holder.rightAvatar = (AsyncImageView) findViewById(result,
				R.id.rc_right_portrait);

		holder.nameText = (TextView) findViewById(result,
				R.id.rc_msg_name_text);

		holder.providerContainer = (ProviderContainerView) findViewById(result,
				R.id.rc_msg_provider_container);
		holder.contentContainer = (ViewGroup) findViewById(result,
				R.id.rc_msg_content_container);
		holder.progressBar = (ProgressBar) findViewById(result,
				R.id.rc_msg_progress);
		holder.leftIcon = (ImageView) findViewById(result, R.id.rc_msg_warning);
		holder.timeText = (TextView) findViewById(result, R.id.rc_msg_time_text);


		holder.leftNameText = (TextView) findViewById(result, R.id.left_name);
		holder.rightNameText = (TextView) findViewById(result, R.id.right_name);
		holder.sentText = (TextView) findViewById(result, R.id.sent);
		holder.readText = (TextView) findViewById(result, R.id.read);
		holder.sendingText = (TextView) findViewById(result, R.id.sending);
		holder.rightIcon = (ImageView) findViewById(result, R.id.right_icon);
		holder.rightText = (TextView) findViewById(result, R.id.right_text);
		holder.leftContainer = (LinearLayout) findViewById(result, R.id.rc_msg_left_container);
		holder.rightContainer = (LinearLayout) findViewById(result, R.id.rc_msg_right_container);
		holder.leftText = (TextView) findViewById(result, R.id.rc_text);


		holder.rightStatusText = (TextView) findViewById(result, R.id.rc_right_status_text);
		holder.rightBubble = (RelativeLayout) findViewById(result, R.id.rc_right_bubble);
		holder.leftBubble = (RelativeLayout) findViewById(result, R.id.rc_left_bubble);
		holder.leftRow = (RelativeLayout) findViewById(result, R.id.left_row);
		holder.rightRow = (RelativeLayout) findViewById(result, R.id.right_row);

		// bindView gets the holder back from this tag instead of searching the view tree again on
		// every bind.
		result.setTag(holder);
		return result;
	}

	public void playNextAudioIfNeed(UIMessage message, int position) {
		// Looks up the provider by the runtime class of the content and replays a click on the
		// last bound body view. Nothing happens when either the provider or providerView is null.
		IContainerItemProvider.MessageProvider mp = RongContext
				.getInstance().getMessageTemplate(
						message.getContent().getClass());
		if (mp != null && providerView != null) {
			mp.onItemClick(providerView, position, message.getContent(),
					message);
		}
	}

	@Override
	protected void bindView(View v, int position, final UIMessage data) {

		MessageViewHolder holder = (MessageViewHolder) v.getTag();
		IContainerItemProvider.MessageProvider mp = null;
		// A missing SDK context, message or content leaves mp null, which clears providerView and
		// skips the body inflate.
		if (RongContext.getInstance() != null && data != null
				&& data.getContent() != null) {
			mp = RongContext.getInstance().getMessageTemplate(
					data.getContent().getClass());
			if (mp == null)
				RLog.e(this, "ConversationMessageListAdapter", "bindView provider is null !");
		} else
			RLog.e(this, "ConversationMessageListAdapter", "Message is null !");
		View view = null;
		if (mp != null) {
			// The container inflates a view for this provider; providerView then points at it for
			// playNextAudioIfNeed.
			view = holder.providerContainer.inflate(mp);
			mp.bindView(view, position, data);
			providerView = view;
		} else {
			providerView = null;
			RLog.e(this, "ConversationMessageListAdapter",
					"bindView provider is null !!");
		}

		if (data != null) {
			ProviderTag tag = RongContext.getInstance().getMessageProviderTag(
					data.getContent().getClass());
			// Content with no provider tag gets every row element hidden and returns early, so the
			// click listeners set later in this method are not reassigned for this row.
			if (tag == null) {
				holder.providerContainer.setVisibility(View.GONE);
				holder.timeText.setVisibility(View.GONE);
				holder.nameText.setVisibility(View.GONE);
				holder.leftAvatar.setVisibility(View.GONE);
				holder.rightAvatar.setVisibility(View.GONE);
				holder.progressBar.setVisibility(View.GONE);
				holder.leftIcon.setVisibility(View.GONE);
				holder.leftContainer.setVisibility(View.GONE);
				holder.rightContainer.setVisibility(View.GONE);
				return;
			}
			// Hidden messages still run through the direction branches below, which can make an
			// avatar visible again if the tag asks for a portrait.
			if (tag.hide()) {
				holder.providerContainer.setVisibility(View.GONE);
				holder.timeText.setVisibility(View.GONE);
				holder.nameText.setVisibility(View.GONE);
				holder.leftAvatar.setVisibility(View.GONE);
				holder.rightAvatar.setVisibility(View.GONE);

			} else {
				holder.providerContainer.setVisibility(View.VISIBLE);
			}

			// Sent messages go on the right and received ones on the left unless the tag centers
			// them, in which case the provider background is cleared as well.
			if (data.getMessageDirection() == Message.MessageDirection.SEND) {
				if (tag.showPortrait()) {
					holder.rightAvatar.setVisibility(View.VISIBLE);
					holder.leftAvatar.setVisibility(View.GONE);
				} else {
					holder.leftAvatar.setVisibility(View.GONE);
					holder.rightAvatar.setVisibility(View.GONE);
				}
				if (!tag.centerInHorizontal()) {
					setViewGravity(holder.contentContainer, Gravity.RIGHT);
					holder.providerContainer.containerViewRight();
					holder.nameText.setGravity(Gravity.RIGHT);

				} else {
					setViewGravity(holder.contentContainer, Gravity.CENTER);
					holder.providerContainer.containerViewCenter();
					holder.nameText.setGravity(Gravity.CENTER_HORIZONTAL);
					holder.providerContainer.setBackgroundColor(0);
				}
				// Maps send status to row state: SENDING shows the progress bar only if the tag
				// allows it, FAILED shows the warning icon, and every other status hides both.
				if (data.getSentStatus() == Message.SentStatus.SENDING) {
					if (tag.showProgress())
						holder.progressBar.setVisibility(View.VISIBLE);
					else
						holder.progressBar.setVisibility(View.GONE);
					holder.leftIcon.setVisibility(View.GONE);
				} else if (data.getSentStatus() == Message.SentStatus.FAILED) {
					holder.progressBar.setVisibility(View.GONE);
					holder.leftIcon.setVisibility(View.VISIBLE);
				} else if (data.getSentStatus() == Message.SentStatus.SENT) {
					holder.progressBar.setVisibility(View.GONE);
					holder.leftIcon.setVisibility(View.GONE);
				} else {
					holder.progressBar.setVisibility(View.GONE);
					holder.leftIcon.setVisibility(View.GONE);
				}

				holder.nameText.setVisibility(View.GONE);
				holder.rightAvatar
						.setOnClickListener(new PortraitClickListener(
								this, data));
				holder.rightAvatar
						.setOnLongClickListener(new PortraitLongClickListener(
								this, data));
				// This check runs after the status mapping, so a FAILED message whose tag
				// disallows warnings still ends with the icon hidden.
				if (!tag.showWarning()) {
					holder.leftIcon.setVisibility(View.GONE);
				}
			} else {
				if (tag.showPortrait()) {
					holder.rightAvatar.setVisibility(View.GONE);
					holder.leftAvatar.setVisibility(View.VISIBLE);
				} else {
					holder.leftAvatar.setVisibility(View.GONE);
					holder.rightAvatar.setVisibility(View.GONE);
				}
				if (!tag.centerInHorizontal()) {

					setViewGravity(holder.contentContainer, Gravity.LEFT);
					holder.providerContainer.containerViewLeft();
					holder.nameText.setGravity(Gravity.LEFT);

				} else {
					setViewGravity(holder.contentContainer, Gravity.CENTER);
					holder.providerContainer.containerViewCenter();
					holder.nameText.setGravity(Gravity.CENTER_HORIZONTAL);
					holder.providerContainer.setBackgroundColor(0);
				}

				holder.progressBar.setVisibility(View.GONE);
				holder.leftIcon.setVisibility(View.GONE);
				holder.nameText.setVisibility(View.VISIBLE);
				// Sender names show only for received messages in conversations that are neither
				// private nor public-service, and only when the tag shows portraits.
				if (data.getConversationType() != Conversation.ConversationType.PRIVATE
						&& tag.showPortrait()
						&& data.getConversationType() != Conversation.ConversationType.PUBLIC_SERVICE &&
						data.getConversationType() != Conversation.ConversationType.APP_PUBLIC_SERVICE) {
					// Group names prefer the cached group nickname, then the name on the message,
					// then the SDK user cache, and fall back to the raw sender id; for example,
					// with no nickname and no cached user, the name label shows the sender id
					// string.
					if (data.getConversationType() == Conversation.ConversationType.GROUP) {
						GroupUserInfo userInfo = RongContext.getInstance()
								.getGroupUserInfoFromCache(
										data.getSenderUserId());
						if (userInfo != null)
							holder.nameText.setText(userInfo.getNickname());
						else {
							UserInfo user = data.getUserInfo();
							if (user == null || user.getName() == null)
								user = RongContext.getInstance()
										.getUserInfoCache()
										.get(data.getSenderUserId());
							if (user == null)
								holder.nameText.setText(data.getSenderUserId());
							else
								holder.nameText.setText(user.getName());
						}
					} else {
						UserInfo user = data.getUserInfo();
						if (user == null || user.getName() == null) {
							user = RongContext.getInstance().getUserInfoCache()
									.get(data.getSenderUserId());
						}
						if (user == null)
							holder.nameText.setText(data.getSenderUserId());
						else
							holder.nameText.setText(user.getName());
					}
				} else {
					holder.nameText.setVisibility(View.GONE);
				}
				holder.leftAvatar
						.setOnClickListener(new PortraitClickInputListener(
								this, data));
			}

			// The long-click listener on the left avatar is set for both directions, unlike the
			// click listeners above, which depend on direction.
			holder.leftAvatar
					.setOnLongClickListener(new PortraitLongClickConsumingListener(
							this, data));

			// Only the visible avatar is loaded; a public-service sender uses the cached service
			// profile portrait, otherwise the sender user info is used, and a null resource clears
			// the image so a recycled row never keeps an old portrait.
			if (holder.rightAvatar.getVisibility() == View.VISIBLE) { // 设置右侧头像

				if ((data.getConversationType().equals(
						Conversation.ConversationType.PUBLIC_SERVICE) || data.getConversationType().equals(Conversation.ConversationType.APP_PUBLIC_SERVICE))
						&& !TextUtils.isEmpty(data.getTargetId())
						&& data.getMessageDirection().equals(
								Message.MessageDirection.RECEIVE)) {
					ConversationKey ckey = ConversationKey.obtain(data
							.getTargetId(), data.getConversationType());
					PublicServiceProfile info = RongContext.getInstance()
							.getPublicServiceInfoFromCache(ckey.getKey());
					if (info != null && info.getPortraitUri() != null) {
						Resource portrait = new Resource(info.getPortraitUri());
						holder.rightAvatar.setResource(portrait);
					} else
						holder.rightAvatar.setResource(null);
				} else if (!TextUtils.isEmpty(data.getSenderUserId())) {

					UserInfo user = data.getUserInfo();
					// A message without user info or without a name falls back to the SDK user
					// cache before the portrait URI is read.
					if (user == null || user.getName() == null) {
						user = RongContext.getInstance().getUserInfoFromCache(
								data.getSenderUserId());
					}
					if (user != null && user.getPortraitUri() != null) {
						Resource portrait = new Resource(user.getPortraitUri());
						holder.rightAvatar.setResource(portrait);
					} else
						holder.rightAvatar.setResource(null);

				} else {
					holder.rightAvatar.setResource(null);
				}
			} else if (holder.leftAvatar.getVisibility() == View.VISIBLE) { // 设置左侧头像

				if ((data.getConversationType().equals(
						Conversation.ConversationType.PUBLIC_SERVICE) || data.getConversationType().equals(Conversation.ConversationType.APP_PUBLIC_SERVICE))
						&& !TextUtils.isEmpty(data.getTargetId())
						&& data.getMessageDirection().equals(
								Message.MessageDirection.RECEIVE)) {
					ConversationKey ckey = ConversationKey.obtain(data
							.getTargetId(), data.getConversationType());
					PublicServiceProfile info = RongContext.getInstance()
							.getPublicServiceInfoFromCache(ckey.getKey());
					if (info != null && info.getPortraitUri() != null) {
						Resource portrait = new Resource(info.getPortraitUri());
						holder.leftAvatar.setResource(portrait);
					} else
						holder.leftAvatar.setResource(null);
				} else if (!TextUtils.isEmpty(data.getSenderUserId())) {
					UserInfo user = data.getUserInfo();
					if (user == null || user.getName() == null) {
						user = RongContext.getInstance().getUserInfoFromCache(
								data.getSenderUserId());
					}
					if (user != null && user.getPortraitUri() != null) {
						Resource portrait = new Resource(user.getPortraitUri());
						holder.leftAvatar.setResource(portrait);
					} else
						holder.leftAvatar.setResource(null);

				} else {
					holder.leftAvatar.setResource(null);
				}
			}

			// Click and long-click attach only when a provider produced a body view.
			if (view != null) {
				view
						.setOnClickListener(new MessageClickListener(
								this, data, position)); // 单击消息
				view
						.setOnLongClickListener(new MessageLongClickListener(
								this, data)); // 长按选项
			}
			holder.leftIcon
					.setOnClickListener(new WarningClickListener(
							this, position, data));

			// Shows the time on the first and last rows, and elsewhere only when the gap to the
			// previous message exceeds 60000 ms; for example, 10:00:00 then 10:01:30 is a 90000 ms
			// gap and shows the time, while a gap of exactly 60000 ms hides it.
			if (tag.hide()) {
				holder.timeText.setVisibility(View.GONE);
			} else {
				if (position == 0 || position == getCount() - 1) {
					holder.timeText
							.setText(TimeUtils.formatTime(data.getSentTime()));
					holder.timeText.setVisibility(View.VISIBLE);
				} else {
					// position is at least 1 here, because position 0 is handled by the branch
					// above.
					UIMessage preMessage = getItem(position - 1);
					if (data.getSentTime() - preMessage.getSentTime() > (1000 * 60)) {
						holder.timeText.setText(TimeUtils
								.formatTime(data.getSentTime()));
						holder.timeText.setVisibility(View.VISIBLE);
					} else {
						holder.timeText.setVisibility(View.GONE);
					}
				}
			}

			data.getExtra();
			if (data.getContent() instanceof TextMessage) {
				TextMessage messageContent = (TextMessage) data.getContent();

				String extra = messageContent.getExtra();
				// Only extras that start like a JSON object are parsed, so plain string extras
				// such as "2" never reach Gson here.
				if (!TextUtils.isEmpty(extra) && extra.startsWith("{\"")) {
					ChatExtraBean extraBean = new Gson().fromJson(extra,ChatExtraBean.class);
					if (extraBean != null) {
						// A "topic" extra shows a fixed notice and saves both the flag and the raw
						// extra JSON in shared preferences on every bind of such a row.
						if (extraBean.type.equals("topic")) {
							holder.leftText.setVisibility(View.VISIBLE);
							holder.leftText.setText("店店会把部分店友动态变成漂流瓶，收到代表你们有缘分哦！快和他聊聊天吧~ （漂流瓶可以在设置里停止接收）");
							SharedPreferenceUtil.putInfoString(context, "is_topic_type", "1");
							SharedPreferenceUtil.putInfoString(context, "chat_extra_info", extra);
						} else if (extraBean.type.equals("sendmsg")) {
							holder.leftText.setVisibility(View.VISIBLE);
							holder.leftText.setText("我们只能帮到你这里了");
						}else {
							holder.leftText.setVisibility(View.GONE);
						}
					} else {
						holder.leftText.setVisibility(View.GONE);
					}
				} else {
					holder.leftText.setVisibility(View.GONE);
				}
			}

			if (data.getContent() instanceof TextMessage) {
				TextMessage messageContent = (TextMessage) data.getContent();

				String extra = messageContent.getExtra();

				// A plain extra of "2" records topic type "2" in preferences, overwriting any "1"
				// written above for an earlier row.
				if ("2".equals(extra)) {
					SharedPreferenceUtil.putInfoString(context, "is_topic_type", "2");
				}
			}


			if (position == 10 && SharedPreferenceUtil.getInfoBoolean(context, "is_show_exchange_contact", false)) {
				holder.leftContainer.setVisibility(View.GONE);
			} else {
				holder.leftContainer.setVisibility(View.GONE);
			}

			// A text message containing the fixed marker phrase shows the resume card; if
			// resumeInfo is not a successful response, the card is shown with whatever text the
			// recycled row already held.
			if (data.getContent() instanceof TextMessage) {
				if (!TextUtils.isEmpty(data.getTextMessageContent().toString()) &&
						data.getTextMessageContent().toString().contains("这是我的简历")) {
					holder.rightContainer.setVisibility(View.VISIBLE);
					if (resumeInfo != null && resumeInfo.success == 1 && resumeInfo.list != null) {
						holder.sendingText.setText(resumeInfo.list.resumeInfo.aword);
						holder.leftNameText.setText(resumeInfo.list.resumeInfo.full_name);
						holder.rightNameText.setText(resumeInfo.list.resumeInfo.age);
						ImageLoader.getInstance().displayImage(
								resumeInfo.list.resumeInfo.logo_1, holder.rightIcon, imageOptions);

						float height = 0;
						if (!TextUtils.isEmpty(resumeInfo.list.resumeInfo.height)) {
							// The height string is divided by 100, so "175" becomes 1.75 and is
							// shown as "1.75"; an empty string shows "0.0", and a non-numeric
							// string makes parseFloat throw.
							height = Float.parseFloat(resumeInfo.list.resumeInfo.height) / 100;
						}
						holder.sentText.setText("" + height);
						holder.readText.setText(resumeInfo.list.resumeInfo.weight);

						// The trailing drawable on the name label depends on whether gender equals
						// a fixed string.
						if ("女".equals(resumeInfo.list.resumeInfo.gender)) {
							holder.leftNameText.setCompoundDrawablesWithIntrinsicBounds(null, null,
									context.getResources().getDrawable(R.drawable.mygirl3), null);
						} else {
							holder.leftNameText.setCompoundDrawablesWithIntrinsicBounds(null, null,
									context.getResources().getDrawable(R.drawable.mybgoy3), null);
						}
					}
				} else {
					holder.rightContainer.setVisibility(View.GONE);
				}
			}

			// These four listeners are reattached on every bind, so each row's handlers always
			// refer to the message currently bound to it.
			holder.leftRow.setOnClickListener(new CandidateDetailOpener(this));
			holder.rightRow.setOnClickListener(new InterviewDetailClickListener(this, data));
			holder.rightBubble.setOnClickListener(new ShareWeixinClickListener(this, data));
			holder.leftBubble.setOnClickListener(new ShareQqClickListener(this, data));
		}
	}

	/**
	 * Builds the request parameters for the pending request, the current user's id coming from
	 * preferences, and records type and message in fields for later use; the parameter map itself
	 * is not kept.
	 */
	private void storePendingRequest(UIMessage message, String type) {
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("to_user_id", message.getTargetId());
		params.put("from_user_id", SharedPreferenceUtil.getInfoString(context, "userId"));
		params.put("type", type);
		params.put("num", "1");


		messageType = type;
		pendingMessage = message;
	}

	private void buildContentRequest(UIMessage message, String type, String content) {
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("to_user_id", message.getTargetId());
		params.put("from_user_id", SharedPreferenceUtil.getInfoString(context, "userId"));
		params.put("type", type);
		params.put("num", "1");
		params.put("content", content);
	}

	/**
	 * The hint depends on whether type is "weixin"; any other value gets the QQ hint.
	 */
	public void showDialog(String type) {

		EditText et = new EditText(context);
		if (type.equals("weixin")) {
			et.setHint("输入微信号");
		} else {
			et.setHint("输入QQ号");
		}
		et.setTextColor(context.getResources().getColor(R.color.comfirm));
		et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		et.setPadding(10, 20, 10, 20);

		// The confirm listener receives this adapter and the same type, so it can read the dialog
		// field set here.
		dialog = new MyDialogV3(context, "提示", "", type,
				new PhoneNumberConfirmListener(this, type));

		dialog.show();
	}

	/**
	 * The cast requires the view's parent to be a FrameLayout. The gravity is changed in place
	 * without a layout request, so it takes effect on the next layout pass.
	 */
	private final void setViewGravity(View v, int gravity) {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v
				.getLayoutParams();
		params.gravity = gravity;
	}

	/**
	 * Created with a reference to this adapter so the response from the constructor's request can
	 * be handled here.
	 */
	private Handler callbackHandler = new ApplyResumeHandler(this);

}
