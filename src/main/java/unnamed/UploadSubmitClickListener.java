/*
 * Submit listener for AcademyImageGridActivity that collects the selected picture paths from the
 * adapter's map. With a from extra, it uploads them through CommonController and the activity's
 * upload handler receives the response. Without one, it returns the adapter's list to the caller
 * with result 21. The selection map is cleared before either path.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.album.AcademyImageGridActivity;
import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片监听
 */
public class UploadSubmitClickListener implements View.OnClickListener {

    final AcademyImageGridActivity activity;

    public UploadSubmitClickListener(AcademyImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<String> picList = new ArrayList<String>();
        // Paths follow the map's value iteration order, which sets the numbering below.
        for (String s : activity.adapter.map.values()) {
            picList.add(s);
        }
        activity.adapter.map.clear();

        // The from value is stored on the activity so the upload result handler can later choose
        // result 23 or 22.
        AcademyImageGridActivity.setFrom(activity, activity.getIntent().getStringExtra("from"));
        if (!TextUtils.isEmpty(AcademyImageGridActivity.getFrom(activity))) {
            List<UploadImageInfo> uploadImagesList = new ArrayList<UploadImageInfo>();
            for (int i = 0; i < picList.size(); i++) {
                UploadImageInfo uploadImageInfo = new UploadImageInfo();
                // Each image is named by its index as text; for example, the third path becomes 2.
                uploadImageInfo.imageName = i + "";
                uploadImageInfo.imagePath = picList.get(i);
                uploadImagesList.add(uploadImageInfo);
                System.out.println("uploadImageInfo.imagePath ="
                        + uploadImageInfo.imagePath);
            }
            // With no selected paths there is nothing to send, so the activity finishes without
            // setting a result here.
            if (uploadImagesList.size() <= 0) {
                activity.finish();
            } else {
                CommonController
                        .getInstance()
                        .LiteHttp(
                                "http://api.recruit.example/User/uploadUserResumePhoto", activity,
                                AcademyImageGridActivity.getUploadHandler(activity), uploadImagesList,
                                BaseBean.class);
            }
        } else {
            Intent resultIntent = new Intent();
            // The caller receives the adapter's list, not the map that was just cleared.
            resultIntent.putExtra("picList", (Serializable) activity.adapter.list);
            activity.setResult(21, resultIntent);
            activity.finish();
        }

    }
}
