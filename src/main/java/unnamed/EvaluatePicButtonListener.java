/*
 * Moves from the evaluation form to the album picker. The typed comment, the four scores, the
 * company title, job title and job id are packed into an EvaluateInfo and put in the activity
 * cache under "evaluate_temp_edit". The picker is then started with request code 21, the dialog is
 * cancelled and the evaluation activity finishes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import dy.album.ChoosePicActivity;
import dy.bean.EvaluateInfo;
import dy.job.EvaluateActivity;

public class EvaluatePicButtonListener implements View.OnClickListener {
	final EvaluateActivity activity;
	final Dialog dialog;

	public EvaluatePicButtonListener(EvaluateActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ChoosePicActivity.class);
		String commentStr = EvaluateActivity.getCommentEdit(activity).getText().toString()
				.trim();
		EvaluateInfo evaluateInfo = new EvaluateInfo();
		evaluateInfo.comment = commentStr;
		evaluateInfo.generalPoint = EvaluateActivity.getGeneralPoint(activity);
		evaluateInfo.ontimePoint = EvaluateActivity.getOnTimePoint(activity);
		evaluateInfo.treatmentPoint = EvaluateActivity.getTreatmentPoint(activity);
		evaluateInfo.workenviromentPoint = EvaluateActivity.getWorkEnvPoint(activity);
		evaluateInfo.companyTitle = EvaluateActivity.getCompanyTitle(activity);
		evaluateInfo.jobTitle = EvaluateActivity.getJobTitle(activity);
		evaluateInfo.jobId = EvaluateActivity.getJobId(activity);
		activity.mCache.put("evaluate_temp_edit", evaluateInfo);
		// The picker gets the current photo count with a total of 4, which is the number of photo
		// slots the removal and viewer listeners index from 0 to 3.
		intent.putExtra("pic_count", EvaluateActivity.getPostPhotos(activity).size());
		intent.putExtra("total_count", 4);
		intent.putExtra("class_name", "EvaluateActivity");
		activity.startActivityForResult(intent, 21);
		dialog.cancel();
		activity.finish();
	}
}
