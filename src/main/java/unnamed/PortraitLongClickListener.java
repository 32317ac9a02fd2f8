/*
 * Handles a long press on a sender's portrait by resolving the sender's UserInfo (message, then
 * RongContext cache, then an id-only placeholder) and passing it to the conversation behavior
 * listener, whose boolean result becomes this method's result.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.adapter.ConversationMessageListAdapter;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.UserInfo;

public class PortraitLongClickListener implements View.OnLongClickListener {
  final UIMessage message;
  final ConversationMessageListAdapter adapter;

  public PortraitLongClickListener(ConversationMessageListAdapter adapter, UIMessage message) {
    this.adapter = adapter;
    this.message = message;
  }

  @Override
  public boolean onLongClick(View v) {
    // Defaults to true, so with no behavior listener registered the long click counts as consumed.
    boolean result = true;
    if (RongContext.getInstance().getConversationBehaviorListener() != null) {
      UserInfo info = message.getUserInfo();
      // 防止用户没有提供用户信息提供者
      if ((info == null || info.getName() == null) && !TextUtils.isEmpty(message.getSenderUserId())) {
        info = RongContext.getInstance().getUserInfoFromCache(message.getSenderUserId());
        if (info == null) info = new UserInfo(message.getSenderUserId(), null, null);
      }
      // The listener decides consumption: a false here leaves the long click unconsumed for the
      // view.
      result = RongContext.getInstance().getConversationBehaviorListener().onUserPortraitLongClick(adapter.context, message.getConversationType(), info);
    }
    return result;
  }
}
