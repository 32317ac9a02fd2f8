/*
 * Hands the picker's selection on when done is tapped. Each selected path is first wrapped in an
 * ImageItem marked selected and appended to the activity's image list. If the picker was opened
 * from the post screen, that list goes to a new post screen with the title and courseId extras.
 * Otherwise the paths are uploaded as a store album: merchant_id and type are added to the
 * activity's request map, and the reply goes to the activity's upload handler.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.album.ImageItem;
import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.PhotoSelectActivity;
import dy.job.PostTopicActivity;
import dy.util.XiaoMeiApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 点击时将所有已选择图片加入图片列表
 */
public class SelectedImageListener implements View.OnClickListener {
    final PhotoSelectActivity activity;

    public SelectedImageListener(PhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Appends to the existing list instead of replacing it, so any items already there stay
        // ahead of the new ones.
        for (int i = 0; i < activity.mSelectedImage.size(); i++) {
            ImageItem imageItem = new ImageItem();
            imageItem.imagePath = activity.mSelectedImage.get(i);
            imageItem.isSelected = true;
            PhotoSelectActivity.getImageItems(activity).add(imageItem);
        }
        // The post screen closed itself for the picker: the pictures go to a new one.
        if ("PostTopicActivity".equals(PhotoSelectActivity.getClassName(activity))) {
            Intent intent = new Intent(activity, PostTopicActivity.class);
            intent.putExtra("picList", (Serializable) PhotoSelectActivity.getImageItems(activity));
            intent.putExtra("title", activity.getIntent().getStringExtra("title"));
            intent.putExtra("courseId", activity.getIntent().getStringExtra("courseId"));
            // FORWARD_RESULT passes the new screen's result back to whichever screen started this
            // picker, and finish removes the picker from the stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // A store's or a job's photo rows: the pictures go to the store's album (answered 25).
            List<UploadImageInfo> uploadList = new ArrayList<UploadImageInfo>();
            for (int i = 0; i < activity.mSelectedImage.size(); i++) {
                UploadImageInfo uploadImageInfo = new UploadImageInfo();
                // Names run photo0, photo1 and so on in selection order, one per path.
                uploadImageInfo.imageName = "photo" + i;
                uploadImageInfo.imagePath = activity.mSelectedImage.get(i);
                uploadList.add(uploadImageInfo);
            }
            // These keys go into the map object the activity owns, so they overwrite any earlier
            // values under merchant_id and type.
            activity.map.put("merchant_id", activity.getIntent().getStringExtra("merchant_id"));
            activity.map.put("type", activity.getIntent().getStringExtra("type_merchant"));
            CommonController.getInstance().postTopic(XiaoMeiApi.UPLOADMERCHANTPHOTOALBUM, activity,
                    PhotoSelectActivity.getUploadHandler(activity), uploadList, activity.map, BaseBean.class);
        }
    }
}
