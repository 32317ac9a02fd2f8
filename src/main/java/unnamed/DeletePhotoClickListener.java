/*
 * Handles the confirm button of the delete-photo dialog. It records which list position is being
 * deleted, posts the photo's image id with the upload view's delete handler as the callback, and
 * then closes the dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.view.UploadAlbumView;

import java.util.LinkedHashMap;

class DeletePhotoClickListener implements View.OnClickListener {

    final UploadPhotoLongClickListener longClickListener;

    DeletePhotoClickListener(UploadPhotoLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(View v) {
        // The position must be stored before the request is sent, because the delete handler reads
        // it back to remove the matching list entry once the response arrives.
        UploadAlbumView.setDeletePosition(longClickListener.adapter.uploadView, longClickListener.position);
        LinkedHashMap<String, String> ps = new LinkedHashMap<>();
        ps.put("imageId", longClickListener.item.image_id);
        CommonController.getInstance().post("http://api.service.example/company/delCompanyPhoto", ps, UploadAlbumView.getContext(longClickListener.adapter.uploadView), UploadAlbumView.getDeleteHandler(longClickListener.adapter.uploadView), BaseBean.class);
        longClickListener.adapter.uploadView.myDialog.dismiss();
    }

}
