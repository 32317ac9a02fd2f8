/*
 * Offers the accommodation choices from the activity's default resource in a single-choice dialog
 * titled "住宿" (accommodation). If the resource or its accommodation list is null, it shows the
 * toast "暂无可选项" (no options available) instead.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class AccommodationPickClickListener implements View.OnClickListener {

	final AddRecruitActivityV2 activity;
	
	public AccommodationPickClickListener(AddRecruitActivityV2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		List<CategoryItemBean> items = new ArrayList<CategoryItemBean>();
		if (AddRecruitActivityV2.getDefaultResource(activity) != null && AddRecruitActivityV2.getDefaultResource(activity).list.accommodation != null) {
			for (int i = 0; i < AddRecruitActivityV2.getDefaultResource(activity).list.accommodation.size(); i++) {
				// Each entry becomes a CategoryItemBean tagged 28, holding the entry's id and
				// title. An empty but non-null list still opens the dialog, with no rows.
				items.add(new CategoryItemBean(28,AddRecruitActivityV2.getDefaultResource(activity).list.accommodation.get(i).id,AddRecruitActivityV2.getDefaultResource(activity).list.accommodation.get(i).title));
			}
			AddRecruitActivityV2.showSingleChoiceDialog(activity,items,"住宿");
		} else {
			MentionUtil.showToast(activity, "暂无可选项");
		}
	}
}
