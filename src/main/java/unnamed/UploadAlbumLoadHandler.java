/*
 * Handles the album-loading response. The UploadAlbumResp is stored on the view. When success is
 * 1, a new UploadAlbumAdapter over its list is built, stored and set on the photo list view, and
 * the empty view is hidden; otherwise the empty view is shown along with a toast.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.UploadAlbumResp;
import dy.util.MentionUtil;
import dy.view.UploadAlbumView;

public class UploadAlbumLoadHandler extends Handler {

    final UploadAlbumView uploadView;

    public UploadAlbumLoadHandler(UploadAlbumView uploadView) {
        this.uploadView = uploadView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        UploadAlbumView.setAlbumResp(uploadView, (UploadAlbumResp) msg.obj);
        if (UploadAlbumView.getAlbumResp(uploadView).success == 1) {
            // ArrayAdapter keeps a reference to the response's list, so removing an item from that
            // list, as the delete handler does, changes what the adapter shows after
            // notifyDataSetChanged.
            UploadAlbumView.setAlbumAdapter(uploadView, new UploadAlbumAdapter(uploadView, UploadAlbumView.getContext(uploadView), R.layout.item_upload_photo, UploadAlbumView.getAlbumResp(uploadView).list));
            UploadAlbumView.getPhotoListView(uploadView).setAdapter(UploadAlbumView.getAlbumAdapter(uploadView));
            UploadAlbumView.getEmptyView(uploadView).setVisibility(View.GONE);
        } else {
            UploadAlbumView.getEmptyView(uploadView).setVisibility(View.VISIBLE);
            MentionUtil.showToast(UploadAlbumView.getContext(uploadView), "您还没有上传照片");
        }
    }

}
