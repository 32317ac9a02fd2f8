/*
 * Does the same select-or-deselect toggle as AllImageSelectListener, but for pictures listed from
 * one folder. The selection key is the adapter's folder path, a slash and the file name. Both
 * listeners write to the activity's mSelectedImage, so a picture picked here counts toward the
 * same limit and the same done and preview labels. At the getMaxCount limit a toast is shown and
 * nothing changes; otherwise the tick, the tint and both labels update after each add or remove.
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
public class ImageSelectListener implements View.OnClickListener {
    final PhotoSelectActivity.MyAdapter adapter;
    /**
     * A bare file name within the adapter's folder; the full path is rebuilt on each click instead
     * of being stored.
     */
    final String fileName;
    final ImageView checkImage;
    final ImageView maskView;

    public ImageSelectListener(PhotoSelectActivity.MyAdapter adapter, String fileName, ImageView checkImage,
            ImageView maskView) {
        this.adapter = adapter;
        this.fileName = fileName;
        this.checkImage = checkImage;
        this.maskView = maskView;
    }

    @Override
    public void onClick(View v) {

        // Key example: folder /sdcard/DCIM and file a.jpg give /sdcard/DCIM/a.jpg; contains,
        // remove and add must all build it the same way, or removal misses the entry.
        if (adapter.activity.mSelectedImage.contains(PhotoSelectActivity.MyAdapter.getDirPath(adapter) + "/" + fileName)) {
            adapter.activity.mSelectedImage.remove(PhotoSelectActivity.MyAdapter.getDirPath(adapter) + "/" + fileName);
            checkImage.setImageResource(R.drawable.picture_unselected);
            maskView.setColorFilter(null);
            // An empty selection disables done and preview and drops the count from their text.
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
                // The labels show count over limit: 1 chosen of 9 gives 完成(1/9) and 预览(1/9).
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
            // The limit is checked before adding, so this listener never grows the list past
            // getMaxCount.
            if (adapter.activity.mSelectedImage.size() >= PhotoSelectActivity.getMaxCount(adapter.activity)) {
                MentionUtil.showToast(adapter.activity, "您已选择了" + PhotoSelectActivity.getMaxCount(adapter.activity) + "张");
            } else {
                adapter.activity.mSelectedImage.add(PhotoSelectActivity.MyAdapter.getDirPath(adapter) + "/" + fileName);
                checkImage.setImageResource(R.drawable.pictures_selected);
                // Selected thumbnails are darkened with a translucent black filter; deselecting
                // clears it by passing null.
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
