/*
 * On a long press of a message row, builds a confirmation dialog whose confirm button runs
 * MessageDeleteConfirmListener with this listener. The dialog is stored on the activity so the
 * confirm listener can dismiss it, and then shown.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.TextView;

import dy.bean.MessageListItem;
import dy.job.MessageListActtivity;
import dy.view.MyDialog;

class MessageItemLongClickListener implements View.OnLongClickListener {
    final MessageListAdapter adapter;
    /**
     * MessageDeleteConfirmListener reads position and item back, so both must describe the row
     * this listener was set on.
     */
    final int position;
    final MessageListItem item;
    MessageItemLongClickListener(MessageListAdapter adapter, int position, MessageListItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
    @Override
    public boolean onLongClick(View v) {

        TextView textView = new TextView(adapter.activity);
        textView.setText("确认删除？");
        textView.setTextColor(adapter.activity.getResources().getColor(R.color.white));
        ((MessageListActtivity)adapter.activity).myDialog = new MyDialog(adapter.activity, "提示", "确认删除？", new MessageDeleteConfirmListener(this));

        ((MessageListActtivity)adapter.activity).myDialog.show();

        // Returning true consumes the long press, so the view does not also deliver a
        // regular click.
        return true;
    }
}
