/*
 * Handles the delete-photo response. When success is 1, it shows a toast, removes the entry at the
 * stored delete position from the album list and refreshes the adapter; otherwise it only shows a
 * failure toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.util.MentionUtil;
import dy.view.UploadAlbumView;

public class UploadAlbumDeleteHandler extends Handler {

    final UploadAlbumView uploadView;

    public UploadAlbumDeleteHandler(UploadAlbumView uploadView) {
        this.uploadView = uploadView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean baseResp = (BaseBean) msg.obj;
        if (baseResp.success == 1) {
            MentionUtil.showToast(UploadAlbumView.getContext(uploadView), "删除成功");
            // Uses the position saved by the delete click. remove(int) shifts every later item
            // down by one index.
            UploadAlbumView.getAlbumResp(uploadView).list.remove(UploadAlbumView.getDeletePosition(uploadView));
            UploadAlbumView.getAlbumAdapter(uploadView).notifyDataSetChanged();
        } else {
            MentionUtil.showToast(UploadAlbumView.getContext(uploadView), "删除失败，请稍后重试");
        }
    }

}
