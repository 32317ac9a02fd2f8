/*
 * Handles a tap on a cell's delete badge. For any position other than photoList.size(), it opens a
 * MyDialog asking to confirm the deletion. Its confirm button runs
 * ResumePhotoDeleteConfirmListener with this listener's position and item. The dialog is stored on
 * the activity so ResumePhotoDeleteHandler can dismiss it later.
 */
package unnamed;

import dy.job.R;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import dy.album.ChoosePicActivity;
import dy.bean.ResumePhotoListItem;
import dy.view.MyDialog;

class ResumePhotoClickListener implements OnClickListener {
	
	final ResumePhotoAdapter adapter;
	final int position;
	final ResumePhotoListItem photoItem;
	
	ResumePhotoClickListener(ResumePhotoAdapter adapter, int position, ResumePhotoListItem photoItem){
		this.adapter=adapter;
		this.position=position;
		this.photoItem=photoItem;
	}

	@Override
	public void onClick(View v) {
		if (position != adapter.activity.photoList.size()) {
			TextView view = new TextView(adapter.activity);
			view.setText("确认删除吗?");
			view.setTextColor(adapter.activity.getResources().getColor(R.color.common_text));
			adapter.activity.myDialog = new MyDialog(adapter.activity, "提示", "确认删除吗?", new ResumePhotoDeleteConfirmListener(this));
			adapter.activity.myDialog.show();

		} else {
			Intent intent = new Intent(adapter.activity, ChoosePicActivity.class);
			// Opens the picture chooser under request code 20, the same code
			// ResumePhotoItemClickListener2 uses.
			adapter.activity.startActivityForResult(intent, 20);
		}
	}

}
