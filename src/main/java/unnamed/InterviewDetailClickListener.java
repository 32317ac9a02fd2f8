/*
 * Opens InterviewAppointmentDetailActivity for a chat message, passing the message's target id
 * under the "rong_chat_id" extra; the adapter's context is used both to build the intent and to
 * start it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.adapter.ConversationMessageListAdapter;
import dy.job.InterviewAppointmentDetailActivity;

import io.rong.imkit.model.UIMessage;

public class InterviewDetailClickListener implements View.OnClickListener {
    final UIMessage message;
    final ConversationMessageListAdapter adapter;

    public InterviewDetailClickListener(ConversationMessageListAdapter adapter, UIMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context,InterviewAppointmentDetailActivity.class);
        // The target id is read at click time from the message captured at construction.
        i.putExtra("rong_chat_id", message.getTargetId());
        adapter.context.startActivity(i);
    }
}
