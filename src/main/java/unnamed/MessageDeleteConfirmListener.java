/*
 * Runs when the user confirms a deletion in the dialog. It records the row position on the message
 * list activity, posts the message id to the delete endpoint through CommonController, and
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.MessageListActtivity;

import java.util.LinkedHashMap;

class MessageDeleteConfirmListener implements View.OnClickListener {
    final MessageItemLongClickListener longClickListener;

    MessageDeleteConfirmListener(MessageItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(View v) {
        // MessageDeleteHandler later reads this value back through getCurrentPage to decide which
        // row to remove.
        MessageListActtivity.setCurrentPage(longClickListener.adapter.activity, longClickListener.position);
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("id", longClickListener.item.id);
        String path = "http://api.app.example/User/delUserMessage";

        CommonController.getInstance().post(path, map, longClickListener.adapter.activity,
                MessageListActtivity.getListHandler(longClickListener.adapter.activity), BaseBean.class);

        ((MessageListActtivity) longClickListener.adapter.activity).myDialog.dismiss();
    }
}
