/*
 * Applies a message list response on the handler's thread after storing it on the activity. A
 * success value of 1 with a non-empty list shows the list and binds the response. A null or empty
 * list, or any other success value, hides the list and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MessageListResp;
import dy.job.MessageListActtivity;

public class MessageListHandler extends Handler {
    final MessageListActtivity activity;

  public MessageListHandler(MessageListActtivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    MessageListActtivity.setResponse(activity, (MessageListResp) msg.obj);

    if (MessageListActtivity.getResponse(activity).success == 1) {
      if (MessageListActtivity.getResponse(activity).list == null|| MessageListActtivity.getResponse(activity).list.size() <= 0) {
          MessageListActtivity.getListView(activity).setVisibility(View.GONE);//没有消息时隐藏列表
          MessageListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);//显示空页面
      } else {
          // The list is made visible again here because an earlier empty or failed response may
          // have hidden it.
          MessageListActtivity.getListView(activity).setVisibility(View.VISIBLE);
        MessageListActtivity.bindResponseFrom(activity, MessageListActtivity.getResponse(activity));
      }
    } else {
        MessageListActtivity.getListView(activity).setVisibility(View.GONE);//没有消息时隐藏列表
        MessageListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);//显示空页面
    }
  }
}
