/*
 * Runs when a delete is confirmed. It records the cell position on the activity, posts the photo
 * id to the delete endpoint with the activity's refresh handler as the callback, then dismisses
 * the dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.MerchantPhotoActivity;

import java.util.LinkedHashMap;

class PhotoDeleteConfirmListener implements View.OnClickListener {
    final PhotoDeleteClickListener2 owner;

    PhotoDeleteConfirmListener(PhotoDeleteClickListener2 photoDeleteClickListener2) {
        owner = photoDeleteClickListener2;
    }

    @Override
    public void onClick(View v) {
        // Set before the request is sent, because PhotoDeleteHandler removes the display entry at
        // this stored position after a successful delete.
        MerchantPhotoActivity.setPosition(owner.adapter.activity, owner.position);
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("photo_id", owner.item.photo_id);
        CommonController.getInstance().post(
                "http://api.host.example/company/delMerchanPhotos", params, owner.adapter.activity,
                MerchantPhotoActivity.getRefreshHandler(owner.adapter.activity), BaseBean.class);
        MerchantPhotoActivity.getDialog(owner.adapter.activity).dismiss();
    }
}
