/*
 * Handles a tap on a photo's delete icon. It builds a confirm dialog, stores it on the activity
 * and shows it. The delete itself happens only when PhotoDeleteConfirmListener runs, and that
 * listener reads position and item from this object.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.TextView;

import dy.bean.PhotoItem;
import dy.dz.MerchantPhotoActivity;
import dy.view.MyDialog;

class PhotoDeleteClickListener2 implements View.OnClickListener {
    final PhotoListAdapter adapter;
    /**
     * Captured when the cell was bound, so it is the list slot the item held at that time.
     */
    final int position;
    final PhotoItem item;

    PhotoDeleteClickListener2(PhotoListAdapter photoListAdapter,
                              int itemPosition, PhotoItem photoItem) {
        adapter = photoListAdapter;
        position = itemPosition;
        item = photoItem;
    }

    @Override
    public void onClick(View v) {
        TextView message = new TextView(adapter.activity);
        message.setText("确认删除？");
        message.setTextColor(adapter.activity.getResources().getColor(R.color.dialog_message_text));
        MerchantPhotoActivity.setDialog(adapter.activity, new MyDialog(adapter.activity, "提示", "确认删除？",
                new PhotoDeleteConfirmListener(this)));
        MerchantPhotoActivity.getCurrentDialog(adapter.activity).show();
    }
}
