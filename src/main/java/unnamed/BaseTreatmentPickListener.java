/*
 * Builds labelled base-salary rows from the default resource's base_treatment list and opens the
 * activity's number-range dialog titled "基本工资" (base salary). The dialog is seeded with 20000 and
 * the current minimum and maximum salary. Each row is a CategoryItemBean tagged 13, with a display
 * label and the raw "min~max" value. The labels follow the same rules as the age picker, plus one
 * extra fixed code. With no default resource, only the toast "暂无可选项" appears.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseTreatmentPickListener implements View.OnClickListener {

	final AddRecruitActivityV2 activity;
	
	public BaseTreatmentPickListener(AddRecruitActivityV2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (AddRecruitActivityV2.getDefaultResource(activity) != null) {
			List<CategoryItemBean> items = new ArrayList<CategoryItemBean>();
			for (int i = 0; i < AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.size(); i++) {
				System.out.println("jobResourceDefaultResp.list.base_treatment.get(i).base_treatment_type=" + AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_type);
				// Fixed-label codes are checked before the bounds: "999" gives "其他" (other), "888"
				// gives "不限" (no limit) and "666" gives "面议" (negotiable).
				if (AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_type.equals("999")) {
					items.add(
							new CategoryItemBean(13, AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_type, "其他"
							,AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_min + "~" + AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_max));
				} else if (AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_type.equals("888")) {
					items.add(
							new CategoryItemBean(13, AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_type, "不限"
							,AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_min + "~" + AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_max));
				} else if (AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_type.equals("666")) {
					items.add(
							new CategoryItemBean(13, AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_type, "面议"
							,AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_min + "~" + AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_max));
				} else{
					// A min of "0" with a non-zero max gives an "up to" label. For example, min
					// "0", max "3000", unit "元" gives "3000元以下". A non-zero min with max "0", such
					// as "5000", gives "5000元以上".
					if(AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_min.equals("0") && !AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_max.equals("0")){
						items.add(
								new CategoryItemBean(13, AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_type, AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_max + AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).unit + "以下"
								,AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_min + "~" + AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_max));
					}else if(!AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_min.equals("0") && AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_max.equals("0")){
						items.add(
								new CategoryItemBean(13, AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_type, AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_min + AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).unit + "以上"
								,AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_min + "~" + AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_max));
					}else{
						// Both bounds non-zero, or both "0", give a range label. For example, 3000
						// and 5000 with unit "元" give "3000~5000元".
						items.add(
								new CategoryItemBean(13, AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_type, AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_min + "~" + AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_max + AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).unit
								,AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_min + "~" + AddRecruitActivityV2.getDefaultResource(activity).list.base_treatment.get(i).base_treatment_max));
					}
				}
			}
			// The current salary bounds must be decimal integer strings: Integer.valueOf throws
			// NumberFormatException on text such as "" or "3k", and the click then fails before
			// the dialog opens.
			AddRecruitActivityV2.showNumberRangeDialog(activity,items,20000,Integer.valueOf(AddRecruitActivityV2.getMinSalary(activity)).intValue(),Integer.valueOf(AddRecruitActivityV2.getMaxSalary(activity)).intValue(),"基本工资");
		} else {
			MentionUtil.showToast(activity, "暂无可选项");
		}
	}
}
