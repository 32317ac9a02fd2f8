/*
 * Toggles one picture in or out of the picker's shared selection when its grid cell is tapped,
 * using the picture's full path as the key. Tapping a selected path removes it and clears the tick
 * and tint. Tapping an unselected one adds it, unless the getMaxCount limit is reached, in which
 * case only a toast appears. After each add or remove, the done and preview labels are redrawn
 * from the new selection size.
 */
package unnamed;

import dy.job.R;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import dy.job.PhotoSelectActivity;
import dy.util.MentionUtil;

/**
 * 图片选择监听器
 */
public class AllImageSelectListener implements View.OnClickListener {
    /**
     * The adapter whose activity owns mSelectedImage, the selection list that ImageSelectListener
     * and SelectedImageListener also read and write.
     */
    final PhotoSelectActivity.MyAdapterForAll adapter;
    final String imagePath;
    /**
     * The tick icon and the thumbnail of the cell this listener was built for; they change only on
     * an actual add or remove.
     */
    final ImageView checkImage;
    final ImageView maskView;

    public AllImageSelectListener(PhotoSelectActivity.MyAdapterForAll adapter, String imagePath, ImageView checkImage,
                                  ImageView maskView) {
        this.adapter = adapter;
        this.imagePath = imagePath;
        this.checkImage = checkImage;
        this.maskView = maskView;
    }

    @Override
    public void onClick(View v) {

        // Membership is an exact path-string match, so every listener that adds a picture must
        // store it under the same path string.
        if (adapter.activity.mSelectedImage.contains(imagePath)) {
            adapter.activity.mSelectedImage.remove(imagePath);
            checkImage.setImageResource(R.drawable.picture_unselected);
            maskView.setColorFilter(null);
            // With nothing selected, both buttons turn half-white and unclickable and lose their
            // count, so done and preview cannot be pressed on an empty selection.
            if (adapter.activity.mSelectedImage.size() == 0) {
                PhotoSelectActivity.getDoneText(adapter.activity).setTextColor(
                        adapter.activity.getResources().getColor(R.color.half_white));
                PhotoSelectActivity.getDoneText(adapter.activity).setClickable(false);
                PhotoSelectActivity.getDoneText(adapter.activity).setText("完成");
                PhotoSelectActivity.getPreviewText(adapter.activity).setTextColor(
                        adapter.activity.getResources().getColor(R.color.half_white));
                PhotoSelectActivity.getPreviewText(adapter.activity).setClickable(false);
                PhotoSelectActivity.getPreviewText(adapter.activity).setText("预览");
            } else {
                // Otherwise the labels show selected over limit: 2 chosen with a limit of 9 reads
                // 完成(2/9).
                PhotoSelectActivity.getDoneText(adapter.activity).setTextColor(adapter.activity.getResources().getColor(R.color.white));
                PhotoSelectActivity.getDoneText(adapter.activity).setClickable(true);
                PhotoSelectActivity.getDoneText(adapter.activity).setText(
                        "完成(" + adapter.activity.mSelectedImage.size() + "/" + PhotoSelectActivity.getMaxCount(adapter.activity) +
                                ")");
                PhotoSelectActivity.getPreviewText(adapter.activity)
                        .setTextColor(adapter.activity.getResources().getColor(R.color.white));
                PhotoSelectActivity.getPreviewText(adapter.activity).setClickable(true);
                PhotoSelectActivity.getPreviewText(adapter.activity).setText(
                        "预览(" + adapter.activity.mSelectedImage.size() + "/" + PhotoSelectActivity.getMaxCount(adapter.activity) +
                                ")");
            }
        } else {
            // Full case: with a limit of 9 and 9 already chosen, the tap only shows 您已选择了9张, and
            // nothing is added or redrawn.
            if (adapter.activity.mSelectedImage.size() >= PhotoSelectActivity.getMaxCount(adapter.activity)) {
                MentionUtil.showToast(adapter.activity, "您已选择了" + PhotoSelectActivity.getMaxCount(adapter.activity) + "张");
            } else {
                adapter.activity.mSelectedImage.add(imagePath);
                checkImage.setImageResource(R.drawable.pictures_selected);
                // An ARGB colour with partial alpha, so the thumbnail stays visible under a dark
                // tint while selected; removal clears it with a null filter.
                maskView.setColorFilter(Color.parseColor("#77000000"));
                PhotoSelectActivity.getDoneText(adapter.activity).setTextColor(adapter.activity.getResources().getColor(R.color.white));
                PhotoSelectActivity.getDoneText(adapter.activity).setClickable(true);
                PhotoSelectActivity.getDoneText(adapter.activity).setText(
                        "完成(" + adapter.activity.mSelectedImage.size() + "/" + PhotoSelectActivity.getMaxCount(adapter.activity) +
                                ")");
                PhotoSelectActivity.getPreviewText(adapter.activity).setTextColor(adapter.activity.getResources().getColor(R.color.white));
                PhotoSelectActivity.getPreviewText(adapter.activity).setClickable(true);
                PhotoSelectActivity.getPreviewText(adapter.activity).setText(
                        "预览(" + adapter.activity.mSelectedImage.size() + "/" + PhotoSelectActivity.getMaxCount(adapter.activity) +
                                ")");
            }
        }
    }
}
