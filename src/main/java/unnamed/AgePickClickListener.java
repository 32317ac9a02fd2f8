/*
 * Turns the default resource's age entries into labelled CategoryItemBean rows tagged 1, then
 * opens the activity's picker dialog titled "年龄" (age). The picker is seeded with the bounds 16
 * and 55 and the currently chosen minimum and maximum age. Each row's label depends on its
 * age_type code and on which bounds are "0". Each row's value is the raw "min~max" string. A
 * missing resource gives the toast "暂无可选项"; an empty result gives "网络错误，返回重试" (network error, go
 * back and retry).
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class AgePickClickListener implements View.OnClickListener {

	final AddRecruitActivityV2 activity;
	
	public AgePickClickListener(AddRecruitActivityV2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (AddRecruitActivityV2.getDefaultResource(activity) != null) {
			List<CategoryItemBean> items = new ArrayList<CategoryItemBean>();
			for (int i = 0; i < AddRecruitActivityV2.getDefaultResource(activity).list.age.size(); i++) {
				// Two special age_type codes get fixed labels whatever their bounds: "999" shows
				// "其他" (other) and "888" shows "不限" (no limit).
				if (AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_type.equals("999")) {
					items.add(new CategoryItemBean(1,AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_type, "其他",AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_min + "~" + AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_max));
				} else if (AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_type.equals("888")) {
					items.add(new CategoryItemBean(1,AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_type, "不限",AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_min + "~" + AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_max));
				} else {
					// A lower bound of "0" with a non-zero upper bound reads as "at most". For
					// example, min "0", max "30", unit "岁" gives "30岁以下". The reverse, min "18"
					// with max "0", gives "18岁以上" in the next branch.
					if(AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_min.equals("0") && !AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_max.equals("0")){
						items.add(new CategoryItemBean(1,AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_type, AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_max + AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).unit + "以下",AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_min + "~" + AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_max));
					}else if(!AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_min.equals("0") && AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_max.equals("0")){
						items.add(new CategoryItemBean(1,AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_type, AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_min + AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).unit + "以上",AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_min + "~" + AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_max));
					}else{
						// Reached when both bounds are non-zero or both are "0". For example, 18
						// and 30 with unit "岁" give "18~30岁", and 0 and 0 give "0~0岁".
						items.add(new CategoryItemBean(1,AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_type, AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_min + "~" + AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_max + AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).unit,AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_min + "~" + AddRecruitActivityV2.getDefaultResource(activity).list.age.get(i).age_max));
					}
				}
			}
			// The list is created just above and is never null here, so this check comes down to
			// the size; an age list with no entries produces the toast.
			if (items != null && items.size() > 0) {
				AddRecruitActivityV2.showTimePickerDialog(activity, items, 16, 55,AddRecruitActivityV2.getMinAge(activity), AddRecruitActivityV2.getMaxAge(activity),
						"年龄");
			} else {
				MentionUtil.showToast(activity, "网络错误，返回重试");
			}
		} else {
			MentionUtil.showToast(activity, "暂无可选项");
		}
	}
}
