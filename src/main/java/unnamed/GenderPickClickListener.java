/*
 * Opens a single-choice dialog titled "性别" (gender) with the activity's gender items. If those
 * items are null, it shows the toast "暂无可选项" instead.
 */
package unnamed;

import android.view.View;

import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

public class GenderPickClickListener implements View.OnClickListener {

	final AddRecruitActivityV2 activity;
	
	public GenderPickClickListener(AddRecruitActivityV2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (AddRecruitActivityV2.getGenderItems(activity) != null) {
			AddRecruitActivityV2.showSingleChoiceDialog(activity, AddRecruitActivityV2.getGenderItems(activity),
					"性别");
		} else {
			MentionUtil.showToast(activity, "暂无可选项");
		}
	}
}
