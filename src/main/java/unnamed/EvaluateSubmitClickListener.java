/*
 * Submits an evaluation. After the comment text is checked, it fills the activity's request map
 * with the job id, the comment and four scores, and gathers each photo that has a path. It posts
 * everything through CommonController, passing the activity's handler for the reply, and then
 * clears drafts.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dy.album.ImageItem;
import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.EvaluateActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluateSubmitClickListener implements View.OnClickListener {
	final EvaluateActivity activity;

	public EvaluateSubmitClickListener(EvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String commentStr = EvaluateActivity.getCommentEdit(activity).getText().toString()
				.trim();
		// The text is trimmed before this check, so a comment of only whitespace is rejected with
		// a toast as well.
		if (TextUtils.isEmpty(commentStr)) {
			MentionUtil.showToast(activity, "评论内容不能为空");
			return;
		}
		// The submitting flag is set before posting, so taps made while it is true send nothing;
		// this listener does not reset it.
		if (!EvaluateActivity.isSubmitting(activity)) {
			EvaluateActivity.setSubmitting(activity, true);
			Log.e("aab", "jobId = " + EvaluateActivity.getJobId(activity));
			activity.map.put("job_id", EvaluateActivity.getJobId(activity));
			activity.map.put("content", commentStr);
			// Scores are sent as strings by concatenation with "", so 4 becomes "4".
			activity.map.put("general_score", "" + EvaluateActivity.getGeneralPoint(activity));
			activity.map.put("fringe_benefits_score",
					"" + EvaluateActivity.getTreatmentPoint(activity));
			activity.map.put("pay_on_time_score", "" + EvaluateActivity.getOnTimePoint(activity));
			activity.map.put("working_environment_score",
					"" + EvaluateActivity.getWorkEnvPoint(activity));
			Log.i("aab", "allDataList =" + EvaluateActivity.getPostPhotos(activity).size());
			List<UploadImageInfo> uploadImageInfos = new ArrayList<UploadImageInfo>();
			for (int i = 0; i < EvaluateActivity.getPostPhotos(activity).size(); i++) {
				if (null != ((ImageItem) EvaluateActivity.getPostPhotos(activity).get(i)).imagePath
						&& !TextUtils.isEmpty(((ImageItem) EvaluateActivity.getPostPhotos(activity).get(i)).imagePath)) {
					System.out.println("imagePath="
							+ ((ImageItem) EvaluateActivity.getPostPhotos(activity).get(i)).imagePath);
					Log.i("aab",
							"imagePath="
									+ ((ImageItem) EvaluateActivity.getPostPhotos(activity).get(i)).imagePath);
					UploadImageInfo uploadImageInfo = new UploadImageInfo();
					// Each upload is named by its index in the photo list, so skipped entries
					// leave gaps: paths at indexes 0 and 2 with an empty path at 1 give the names
					// "0" and "2".
					uploadImageInfo.imageName = i + "";
					uploadImageInfo.imagePath = ((ImageItem) EvaluateActivity.getPostPhotos(activity).get(i)).imagePath;
					uploadImageInfos.add(uploadImageInfo);

				}
			}
			Log.i("aab", "uploadImageInfos =" + uploadImageInfos.size());
			CommonController.getInstance().postTopic("http://api.jobs.example/User/addJobComment",
					activity, EvaluateActivity.getHandler(activity), uploadImageInfos, activity.map,
					BaseBean.class);
			// Drafts are cleared here, right after postTopic is called, not when the handler gets
			// a reply.
			EvaluateActivity.clearDrafts(activity);
		}

	}
}
