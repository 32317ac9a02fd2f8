/*
 * Long-click handler for one uploaded photo. It builds a confirm dialog, stores it in the upload
 * view's myDialog field and shows it. The dialog's confirm listener holds this instance so it can
 * read the adapter, position and item.
 */
package unnamed;

import dy.job.R;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import dy.bean.UploadAlbumItem;
import dy.view.MyDialog;
import dy.view.UploadAlbumView;

class UploadPhotoLongClickListener implements View.OnLongClickListener {

    final UploadAlbumAdapter adapter;
    final int position;
    final UploadAlbumItem item;

    UploadPhotoLongClickListener(UploadAlbumAdapter adapter, int position, UploadAlbumItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public boolean onLongClick(View v) {
        TextView content = new TextView(UploadAlbumView.getContext(adapter.uploadView));
        content.setText("确认删除?");
        content.setTextColor(UploadAlbumView.getContext(adapter.uploadView).getResources().getColor(R.color.main_darker_light_gray));
        // The dialog must be stored on the view because the confirm listener dismisses it through
        // that same field.
        adapter.uploadView.myDialog = new MyDialog(UploadAlbumView.getContext(adapter.uploadView), "提示", "确认删除?", new DeletePhotoClickListener(this));
        adapter.uploadView.myDialog.show();
        // Returning false leaves the long click unconsumed, so the event is not marked as handled.
        return false;
    }

}
