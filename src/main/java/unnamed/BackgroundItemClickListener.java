/*
 * Handles a tap on a background image. It opens a confirmation dialog whose confirm button runs
 * BackgroundConfirmClickListener, and stores that dialog on the activity so the listener can
 * dismiss it. It then passes the item's photo to the activity's setUserId.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.UserBackgroundListItem;
import dy.job.R;
import dy.view.MyDialog;

class BackgroundItemClickListener implements View.OnClickListener {

	final BackgroundListAdapter adapter;
	final UserBackgroundListItem item; 
	BackgroundItemClickListener(BackgroundListAdapter adapter,
			UserBackgroundListItem item) {
		this.adapter = adapter;
		this.item = item;
	}
		@Override
		public void onClick(View v) {
			TextView tvcontent = new TextView(adapter.activity);
			tvcontent.setText("确认跟换该图片？");
			tvcontent.setTextColor(adapter.activity.getResources().getColor(R.color.text_color1));
			adapter.activity.myDialog = new MyDialog(adapter.activity, "提示", "确认跟换该图片？", new BackgroundConfirmClickListener(BackgroundItemClickListener.this));
			adapter.activity.myDialog.show();
			adapter.activity.setUserId(item.photo);
		}
	}
