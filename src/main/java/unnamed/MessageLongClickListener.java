/*
 * Long-click listener for a conversation message row. When a RongContext conversation behavior
 * listener is set, it is offered the long press with the adapter's context, the view and the
 * message.
 */
package unnamed;

import android.view.View;

import dy.adapter.ConversationMessageListAdapter;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIMessage;

public class MessageLongClickListener implements View.OnLongClickListener{

    final ConversationMessageListAdapter adapter;
    final UIMessage message;

    public MessageLongClickListener(ConversationMessageListAdapter adapter,UIMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        // The null check runs before the call, so a missing listener skips straight to the return.
        if(RongContext.getInstance().getConversationBehaviorListener()!=null &&
                RongContext.getInstance().getConversationBehaviorListener().onMessageLongClick(adapter.context,v,message)){
            return true;
        }
        // the long click is consumed whether or not the listener handled it
        return true;
    }
}
