/*
 * Offers a fixed choice of three resumes, labelled resume 1 to 3 with values "1" to "3", in the
 * interview detail category dialog titled please choose a resume.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InterviewDetailActivity;

import java.util.ArrayList;

public class ResumePickClickListener implements View.OnClickListener {

	final InterviewDetailActivity activity;

	public ResumePickClickListener(InterviewDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ArrayList<CategoryItemBean> lists = new ArrayList<CategoryItemBean>();
		lists.add(new CategoryItemBean(1, "1", "简历1"));
		lists.add(new CategoryItemBean(1, "2", "简历2"));
		lists.add(new CategoryItemBean(1, "3", "简历3"));
		InterviewDetailActivity.showCategoryDialog(activity, lists, "请选择简历");
	}

}
