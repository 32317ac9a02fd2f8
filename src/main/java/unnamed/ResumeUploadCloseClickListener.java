/*
 * Finishes the photo upload screen without setting a result, unlike ResumeUploadPublishHandler,
 * which sets result code 23 before finishing.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import dy.job.ResumeUploadPicActivity;

public class ResumeUploadCloseClickListener implements OnClickListener {
	
	private final ResumeUploadPicActivity activity;
	
	public ResumeUploadCloseClickListener(ResumeUploadPicActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
