/*
 * Hands the captured chat message to ConversationMessageListAdapter.prepareRequest with the
 * channel string "weixin" when tapped, matching ShareQqClickListener except for that string.
 */
package unnamed;

import android.view.View;

import dy.adapter.ConversationMessageListAdapter;

import io.rong.imkit.model.UIMessage;

public class ShareWeixinClickListener implements View.OnClickListener {
    final UIMessage message;
    final ConversationMessageListAdapter adapter;
    public ShareWeixinClickListener(ConversationMessageListAdapter adapter, UIMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        ConversationMessageListAdapter.prepareRequest(adapter, message, "weixin");
    }
}
