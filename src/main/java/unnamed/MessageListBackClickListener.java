/*
 * Click handler that finishes the message list activity it was built with, closing that screen.
 */
package unnamed;

import android.view.View;

import dy.job.MessageListActtivity;

public class MessageListBackClickListener implements View.OnClickListener {

    final MessageListActtivity activity;

    public MessageListBackClickListener(MessageListActtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
