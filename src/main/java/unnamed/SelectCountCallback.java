/*
 * Callback from ImageGridAdapter that relabels the activity's confirm button with the selected
 * count; for example, count 3 shows 确认上传(3).
 */
package unnamed;

import dy.album.AcademyImageGridActivity;
import dy.album.ImageGridAdapter;

public class SelectCountCallback implements ImageGridAdapter.TextCallback {

    final AcademyImageGridActivity activity;

    public SelectCountCallback(AcademyImageGridActivity activity){
        this.activity = activity;
    }

    @Override
    public void onListen(int count) {
        activity.confirmButton.setText("确认上传(" + count + ")");
    }
}
