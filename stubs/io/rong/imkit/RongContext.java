// Stand-in for RongCloud IMKit's io.rong.imkit.RongContext: the kit's state after RongIM.init: its
// event bus, a background executor, the registered message and conversation templates with their tags,
// the user-info and discussion caches, and the providers and listeners the app registers through RongIM.
package io.rong.imkit;

import io.rong.eventbus.EventBus;
import io.rong.imkit.cache.RongCache;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.ConversationItemProvider;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.ImageMessageItemProvider;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RongContext {
    private static RongContext instance;

    private final EventBus eventBus = new EventBus();
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> messageTemplates =
            new HashMap<Class<?>, IContainerItemProvider.MessageProvider<?>>();
    private final IContainerItemProvider.ConversationProvider<?> conversationTemplate = new ConversationItemProvider();
    private final RongCache<String, UserInfo> userInfoCache = new RongCache<String, UserInfo>();
    private final RongCache<String, Discussion> discussionCache = new RongCache<String, Discussion>();
    private RongIM.UserInfoProvider userInfoProvider;
    private boolean cacheProvidedUserInfo;
    private RongIM.ConversationBehaviorListener conversationBehaviorListener;
    private RongIM.LocationProvider locationProvider;
    private boolean messageAttachedUserInfo;

    private RongContext() {
        registerMessageTemplate(new TextMessageItemProvider());
        registerMessageTemplate(new ImageMessageItemProvider());
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                eventBus.post(new Event.OnReceiveMessageEvent(message));
                return true;
            }
        });
    }

    /** Made once, by the first RongIM.init. */
    static synchronized void init() {
        if (instance == null) {
            instance = new RongContext();
        }
    }

    /** Null until RongIM.init has run. */
    public static RongContext getInstance() {
        return instance;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public void executorBackground(Runnable runnable) {
        background.execute(runnable);
    }

    void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        }
        messageTemplates.put(tag.messageContent(), provider);
    }

    @SuppressWarnings("rawtypes")
    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> contentClass) {
        return messageTemplates.get(contentClass);
    }

    public ProviderTag getMessageProviderTag(Class<?> contentClass) {
        IContainerItemProvider.MessageProvider<?> provider = messageTemplates.get(contentClass);
        return provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
    }

    /** The one conversation-list template serves every conversation type. */
    public IContainerItemProvider.ConversationProvider<?> getConversationTemplate(String conversationTypeName) {
        return conversationTemplate;
    }

    /**
     * The type name is ignored in this stub, which always gives the tag of its single template,
     * unlike IMKit, which keeps a registered template, with its own tag, for each conversation
     * type.
     */
    public ConversationProviderTag getConversationProviderTag(String conversationTypeName) {
        return conversationTemplate.getClass().getAnnotation(ConversationProviderTag.class);
    }

    public RongCache<String, UserInfo> getUserInfoCache() {
        return userInfoCache;
    }

    /** The cached user info, else what the app's UserInfoProvider gives (cached when it asked so). */
    public UserInfo getUserInfoFromCache(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo info = userInfoCache.get(userId);
        RongIM.UserInfoProvider provider = userInfoProvider;
        if (info == null && provider != null) {
            info = provider.getUserInfo(userId);
            if (info != null && cacheProvidedUserInfo) {
                userInfoCache.put(userId, info);
            }
        }
        return info;
    }

    public Discussion getDiscussionFromCache(String discussionId) {
        return discussionCache.get(discussionId);
    }

    void putDiscussion(Discussion discussion) {
        discussionCache.put(discussion.getId(), discussion);
    }

    /** This stand-in has no group nicknames. */
    public GroupUserInfo getGroupUserInfoFromCache(String userId) {
        return null;
    }

    /** This stand-in has no public service accounts. */
    public PublicServiceProfile getPublicServiceInfoFromCache(String key) {
        return null;
    }

    void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean cache) {
        this.userInfoProvider = provider;
        this.cacheProvidedUserInfo = cache;
    }

    public RongIM.ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    void setConversationBehaviorListener(RongIM.ConversationBehaviorListener listener) {
        this.conversationBehaviorListener = listener;
    }

    public RongIM.LocationProvider getLocationProvider() {
        return locationProvider;
    }

    void setLocationProvider(RongIM.LocationProvider provider) {
        this.locationProvider = provider;
    }

    public boolean isMessageAttachedUserInfo() {
        return messageAttachedUserInfo;
    }

    void setMessageAttachedUserInfo(boolean attached) {
        this.messageAttachedUserInfo = attached;
    }
}
