/*
 * Click listener set on a row's warning view. The adapter, position and message are fixed at
 * construction, but the adapter's itemHandlerListener is read on every tap, so a handler set after
 * binding still receives the tap.
 */
package unnamed;

import android.view.View;

import dy.adapter.ConversationMessageListAdapter;

import io.rong.imkit.model.UIMessage;

/**
 * Forwards taps on a message's warning view to the adapter's item handler, with the position and
 * message captured at bind time.
 */
public class WarningClickListener implements View.OnClickListener{

    final ConversationMessageListAdapter adapter;
    final int position;
   final UIMessage message;

    public WarningClickListener(ConversationMessageListAdapter adapter, int position, UIMessage message) {
        this.adapter = adapter;
        this.position = position;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // With no handler registered, the tap is ignored.
        if(adapter.itemHandlerListener!=null)
            adapter.itemHandlerListener.onWarningViewClick(position,message,v);
    }
}
