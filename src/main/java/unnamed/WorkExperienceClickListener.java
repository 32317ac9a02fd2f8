/*
 * Shows a fixed work-experience choice dialog on the personal info screen. Twelve options of
 * category type 2 have ids "0" to "11". Id "0" means no experience, ids "1" to "10" mean that many
 * years, and id "11" means more than ten years.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkExperienceClickListener implements View.OnClickListener{
    final PersonalInfoActivity activity;
    
    public WorkExperienceClickListener(PersonalInfoActivity activity){
    	this.activity=activity;
    }

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> list = new ArrayList<CategoryItemBean>();
		list.add(new CategoryItemBean(2, "0",
				"无经验"));
		list.add(new CategoryItemBean(2, "1",
				"1年"));
		list.add(new CategoryItemBean(2, "2",
				"2年"));
		list.add(new CategoryItemBean(2, "3",
				"3年"));
		list.add(new CategoryItemBean(2, "4",
				"4年"));
		list.add(new CategoryItemBean(2, "5",
				"5年"));
		list.add(new CategoryItemBean(2, "6",
				"6年"));
		list.add(new CategoryItemBean(2, "7",
				"7年"));
		list.add(new CategoryItemBean(2, "8",
				"8年"));
		list.add(new CategoryItemBean(2, "9",
				"9年"));
		list.add(new CategoryItemBean(2, "10",
				"10年"));
		// Id "11" does not mean eleven years. It stands for every value above ten.
		list.add(new CategoryItemBean(2, "11",
				"10年以上"));
		PersonalInfoActivity.showOptionDialog(activity, list, "工作经验");
	}

}
