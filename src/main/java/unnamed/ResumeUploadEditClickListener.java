/*
 * Toggles edit mode by incrementing the activity's photo counter, whose parity the adapter and
 * item listener read. After the increment, the button reads "完成" on odd counts and "编辑" on even
 * ones. A list of size 1 holds only the placeholder, so then the tap does nothing.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import dy.job.ResumeUploadPicActivity;

public class ResumeUploadEditClickListener implements OnClickListener {
	
	private final ResumeUploadPicActivity activity;
	
	public ResumeUploadEditClickListener(ResumeUploadPicActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.photoList.size() != 1) {
			ResumeUploadPicActivity.getPhotoAdapter(activity).notifyDataSetChanged();
			ResumeUploadPicActivity.incrementPhotoCount(activity);
			if ((ResumeUploadPicActivity.getPhotoCount(activity) % 2) == 0) {
				ResumeUploadPicActivity.getEditButton(activity).setText("编辑");
			} else {
				ResumeUploadPicActivity.getEditButton(activity).setText("完成");
			}
		}
	}

}
