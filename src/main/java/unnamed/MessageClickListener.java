/*
 * Click listener for a conversation message row. It first offers the click to the RongContext
 * conversation behavior listener, and only when none is set or it returns false does it fall back
 * to the message template registered for the content's class.
 */
package unnamed;

import android.view.View;

import dy.adapter.ConversationMessageListAdapter;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIMessage;

public class MessageClickListener implements View.OnClickListener{

    final ConversationMessageListAdapter adapter;
    final UIMessage message;
    final int position;

    public MessageClickListener(ConversationMessageListAdapter adapter, UIMessage message, int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(RongContext.getInstance().getConversationBehaviorListener()==null
                || !RongContext.getInstance().getConversationBehaviorListener().onMessageClick(adapter.context, v, message)){
            // The template is looked up by the content's runtime class and receives the captured
            // position along with the content and the full message.
            RongContext.getInstance().getMessageTemplate(message.getContent().getClass()).onItemClick(v,position,message.getContent(),message);
        }
    }
}
