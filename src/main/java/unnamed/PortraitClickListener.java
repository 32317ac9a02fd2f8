/*
 * Reports a tap on a message sender's portrait to RongContext's conversation behavior listener,
 * doing nothing when none is registered. The reported UserInfo is the message's own if it has a
 * name, otherwise the cached info for the sender id, otherwise a new one holding just that id.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.adapter.ConversationMessageListAdapter;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.UserInfo;

public class PortraitClickListener implements View.OnClickListener {

  final UIMessage message;
  final ConversationMessageListAdapter adapter;
  public PortraitClickListener(ConversationMessageListAdapter adapter, UIMessage message) {
    this.adapter = adapter;
    this.message = message;
  }

  @Override
  public void onClick(View v) {
    if (RongContext.getInstance().getConversationBehaviorListener() != null) {

      UserInfo info = message.getUserInfo();
      // 防止用户没有提供用户信息提供者
      if ((info == null || info.getName() == null) && !TextUtils.isEmpty(message.getSenderUserId())) {
        // Example: a message from sender "u1" with no user info and no cache entry reports new
        // UserInfo("u1", null, null).
        info = RongContext.getInstance().getUserInfoFromCache(message.getSenderUserId());
        if (info == null) info = new UserInfo(message.getSenderUserId(), null, null);
      }

      RongContext.getInstance().getConversationBehaviorListener().onUserPortraitClick(adapter.context, message.getConversationType(), info);
    }
  }
}
