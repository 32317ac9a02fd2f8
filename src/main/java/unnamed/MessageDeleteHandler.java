/*
 * Handles the delete reply for the message list. On success it shows a toast, removes the item at
 * the value saved by setCurrentPage, and refreshes the adapter. It then switches to the empty
 * layout once no items remain. On failure it only shows a failure toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.MessageListActtivity;
import dy.util.MentionUtil;

//删除结果处理
public class MessageDeleteHandler extends Handler {
    final MessageListActtivity activity;

    public MessageDeleteHandler(MessageListActtivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean resp = (BaseBean) msg.obj;
        if (resp.success == 1) {
            MentionUtil.showToast(activity, "删除成功");
            MessageListActtivity.getAllItems(activity).remove(MessageListActtivity.getCurrentPage(activity));
            MessageListActtivity.getAdapter(activity).notifyDataSetChanged();
            // The size is checked after the removal, so deleting the last remaining message hides
            // the list and shows the empty page.
            if (MessageListActtivity.getAllItems(activity).size() <= 0) {
                MessageListActtivity.getListView(activity).setVisibility(View.GONE);//没有消息时隐藏列表
                MessageListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);//显示空页面
            }
        } else {
            MentionUtil.showToast(activity, "删除失败，请稍后重试");
        }
    }
}
