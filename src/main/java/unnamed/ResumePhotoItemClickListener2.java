/*
 * Handles taps on grid cells. Only the last cell, the add placeholder, reacts, and only while the
 * photo counter is even, outside edit mode. It opens ChoosePicActivity with request code 20,
 * passing the caller tag and the current list size, which includes the placeholder; for example,
 * two photos give a pic_count of 3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import dy.album.ChoosePicActivity;
import dy.job.ResumeUploadPicActivity;

public class ResumePhotoItemClickListener2 implements OnItemClickListener {
	
	private final ResumeUploadPicActivity activity;
	
	public ResumePhotoItemClickListener2(ResumeUploadPicActivity activity){
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == activity.photoList.size() - 1) {
			if ((ResumeUploadPicActivity.getPhotoCount(activity) % 2) == 0) {
				Intent intent = new Intent(activity, ChoosePicActivity.class);
				intent.putExtra("from", "resumeuploadpic");
				intent.putExtra("pic_count", activity.photoList.size());
				// 启动图片选择活动
				activity.startActivityForResult(intent, 20);
			}
		}
	}

}
