/*
 * Click listener that starts CandidateDetailActivity from the ConversationMessageListAdapter's
 * context with no extras, so the clicked view plays no part in what opens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.adapter.ConversationMessageListAdapter;
import dy.dz.CandidateDetailActivity;

public class CandidateDetailOpener implements View.OnClickListener{

    final ConversationMessageListAdapter adapter;

    public CandidateDetailOpener(ConversationMessageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CandidateDetailActivity.class);
        adapter.context.startActivity(intent);
    }
}
