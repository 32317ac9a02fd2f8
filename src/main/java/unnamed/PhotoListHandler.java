/*
 * Handles the photo list reply. With success 1 and a non-null list, display is handed to the
 * activity's showPhotosFor. Otherwise it appends one "-1" placeholder to the photo list and copies
 * that list into the display list. It then sets a new PhotoListAdapter over the display list on
 * the grid and shows the server's error.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;

import dy.bean.PhotoItem;
import dy.bean.PhotoResp;
import dy.dz.MerchantPhotoActivity;
import dy.util.MentionUtil;

public class PhotoListHandler extends Handler {
    final MerchantPhotoActivity activity;

    public PhotoListHandler(MerchantPhotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message m) {
        MerchantPhotoActivity.setPhotoResp(activity, (PhotoResp) m.obj);
        if (MerchantPhotoActivity.getPhotoResp(activity).success == 1
                && MerchantPhotoActivity.getPhotoResp(activity).list != null) {
            MerchantPhotoActivity.showPhotosFor(activity, MerchantPhotoActivity.getPhotoResp(activity));
        } else {
            // placeholder item for the "add photo" cell
            PhotoItem item = new PhotoItem();
            // "-1" is the marker PhotoListAdapter checks to draw the add slot and hide its delete
            // icon.
            item.photo_id = "-1";
            MerchantPhotoActivity.getPhotoList(activity).add(item);
            MerchantPhotoActivity.getDisplayList(activity).addAll(MerchantPhotoActivity.getPhotoList(activity));
            MerchantPhotoActivity.setPhotoAdapter(activity, new PhotoListAdapter(activity, activity, R.layout.item_photo,
                    MerchantPhotoActivity.getDisplayList(activity)));
            MerchantPhotoActivity.getPhotoGrid(activity).setAdapter(MerchantPhotoActivity.getPhotoAdapter(activity));
            MentionUtil.showToast(activity, MerchantPhotoActivity.getPhotoResp(activity).error);
        }
    }
}
