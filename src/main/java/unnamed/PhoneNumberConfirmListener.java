/*
 * Confirms a phone number typed into the adapter's dialog. An empty entry shows a toast and leaves
 * the dialog open; otherwise the number, the adapter's pending message and the target go to
 * prepareContentRequest, and the dialog is dismissed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.adapter.ConversationMessageListAdapter;
import dy.util.MentionUtil;

public class PhoneNumberConfirmListener implements View.OnClickListener {
    final ConversationMessageListAdapter adapter;
    final String target;

    public PhoneNumberConfirmListener(ConversationMessageListAdapter adapter, String target) {
        this.adapter = adapter;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        String phoneNumber = adapter.dialog.getBootstrapEditText().getText().toString();
        // TextUtils.isEmpty treats both null and "" as empty, but whitespace such as " " passes.
        if (TextUtils.isEmpty(phoneNumber)) {
            MentionUtil.showToast(adapter.context, "号码别空着");
            return;
        }

        ConversationMessageListAdapter.prepareContentRequest(adapter, adapter.pendingMessage, target, phoneNumber);

        adapter.dialog.dismiss();
    }
}
