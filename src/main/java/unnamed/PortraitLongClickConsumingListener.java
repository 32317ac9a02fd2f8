/*
 * Forwards a long press on a sender's portrait to RongContext's conversation behavior listener
 * with the best UserInfo available: the message's own, then the cache entry for the sender id,
 * then a placeholder with only that id. The listener's boolean answer is ignored.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.adapter.ConversationMessageListAdapter;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.UserInfo;

/**
 * 长按头像：通知监听者，但始终返回 false，不消费 LongClick 事件
 */
public class PortraitLongClickConsumingListener implements View.OnLongClickListener {
  final UIMessage message;
  final ConversationMessageListAdapter adapter;

  public PortraitLongClickConsumingListener(ConversationMessageListAdapter adapter, UIMessage message) {
    this.adapter = adapter;
    this.message = message;
  }

  @Override
  public boolean onLongClick(View v) {
    if (RongContext.getInstance().getConversationBehaviorListener() != null) {
      UserInfo info = message.getUserInfo();
      // 防止用户没有提供用户信息提供者
      if ((info == null || info.getName() == null) && !TextUtils.isEmpty(message.getSenderUserId())) {
        // Reached only when the message lacks info or a name and has a non-empty sender id;
        // otherwise the message's info, which may be null, goes through unchanged.
        info = RongContext.getInstance().getUserInfoFromCache(message.getSenderUserId());
        if (info == null) info = new UserInfo(message.getSenderUserId(), null, null);
      }
      RongContext.getInstance().getConversationBehaviorListener().onUserPortraitLongClick(adapter.context, message.getConversationType(), info);
    }
    // Returned even when the behavior listener reported the event as handled.
    return false;
  }
}
