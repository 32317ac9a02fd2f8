/*
 * Applies the result of deleting a contact. On success it removes the entry chosen by the
 * activity's source flag from the stored ContactListResp list, then refreshes the adapter. The
 * removal comes first so the adapter redraws the shortened list. It then shows the list views or
 * the empty layout depending on how many entries remain. On failure it only shows a retry toast
 * and leaves the list unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.dz.ContactListActivity;
import dy.util.MentionUtil;

public class ContactListDeleteHandler extends Handler {
    final ContactListActivity activity;
    public ContactListDeleteHandler(ContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        BaseBean result = (BaseBean) msg.obj;

        if (result.success == 1) {
            MentionUtil.showToast(activity, "删除成功");
            // 移除数据
            ContactListActivity.getContactResp(activity).list.remove(ContactListActivity.getSourceFlag(activity));
            // 刷新列表
            ContactListActivity.getContactAdapter(activity).notifyDataSetChanged();
            // When the last entry is gone, the list, list layout and title bar are hidden and the
            // empty layout is shown. Deleting one of three entries, by contrast, keeps the list
            // visible.
            if (ContactListActivity.getContactResp(activity).list.size() <= 0) {
                ContactListActivity.getContactList(activity).setVisibility(View.GONE);
                ContactListActivity.getListLayout(activity).setVisibility(View.GONE);
                ContactListActivity.getTitleBar(activity).setVisibility(View.GONE);
                ContactListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            } else {
                ContactListActivity.getContactList(activity).setVisibility(View.VISIBLE);
                ContactListActivity.getListLayout(activity).setVisibility(View.VISIBLE);
                ContactListActivity.getTitleBar(activity).setVisibility(View.VISIBLE);
            }
        } else {
            MentionUtil.showToast(activity, "删除失败，请稍后重试");
        }
    }
}
