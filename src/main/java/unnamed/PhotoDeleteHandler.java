/*
 * Handles the delete reply. With success 1, it removes the entry at the position stored before the
 * request, refreshes the grid adapter and shows a success toast. For any other value, it shows the
 * server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.MerchantPhotoActivity;
import dy.util.MentionUtil;

public class PhotoDeleteHandler extends Handler {
    final MerchantPhotoActivity activity;

    public PhotoDeleteHandler(MerchantPhotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message m) {
        BaseBean bean = (BaseBean) m.obj;
        if (bean.success == 1) {
            // Removes by index, so the stored position must still point at the deleted item when
            // the reply arrives.
            MerchantPhotoActivity.getDisplayList(activity).remove(MerchantPhotoActivity.getPosition(activity));
            MerchantPhotoActivity.getPhotoAdapter(activity).notifyDataSetChanged();
            MentionUtil.showToast(activity, "删除成功");
        } else {
            MentionUtil.showToast(activity, bean.error);
        }
    }
}
