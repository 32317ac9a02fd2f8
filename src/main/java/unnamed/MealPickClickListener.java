/*
 * Turns the default resource's meal list into CategoryItemBean rows tagged 18, each with the
 * entry's id and title, and shows them in a single-choice dialog titled "工作餐" (work meal).
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.AddRecruitActivityV2;

import java.util.ArrayList;
import java.util.List;

public class MealPickClickListener implements View.OnClickListener {

	final AddRecruitActivityV2 activity;
	
	public MealPickClickListener(AddRecruitActivityV2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		List<CategoryItemBean> items = new ArrayList<CategoryItemBean>();
		for (int i = 0; i < AddRecruitActivityV2.getDefaultResource(activity).list.meals.size(); i++) {
			items.add(new CategoryItemBean(18,AddRecruitActivityV2.getDefaultResource(activity).list.meals.get(i).id,AddRecruitActivityV2.getDefaultResource(activity).list.meals.get(i).title));
		}
		AddRecruitActivityV2.showSingleChoiceDialog(activity,items,"工作餐");
	}
}
