/*
 * Opens a choice dialog of four degree levels, titled with the degree placeholder text. Each level
 * is a CategoryItemBean built from 8, an id from "1" to "4" and a localized label.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.EducationDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class EducationCategoryClickListener implements View.OnClickListener {

	final EducationDetailActivity activity;
	
	public EducationCategoryClickListener(final EducationDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		List<CategoryItemBean> list = new ArrayList<CategoryItemBean>();
		// The list is built fresh on every click, so the labels are read from resources each time.
		list.add(new CategoryItemBean(8, "1", activity.getString(R.string.education_type_postdoctoral)));
		list.add(new CategoryItemBean(8, "2", activity.getString(R.string.education_type_doctor)));
		list.add(new CategoryItemBean(8, "3", activity.getString(R.string.education_type_master)));
		list.add(new CategoryItemBean(8, "4", activity.getString(R.string.education_type_deplomat)));
		EducationDetailActivity.openCategoryDialog(activity, list, activity.getString(R.string.qe_degree_placeholder));
	}

}
