/*
 * Validates and applies a job age range typed into two text fields when the dialog's confirm
 * button is clicked. It reloads the recruit detail from the activity's "recuit_detail" cache entry
 * and checks both bounds. On page index 1 it shows the range in the age view and stores it on the
 * detail and the activity. The detail is then written back under the same key and the dialog is
 * cancelled. Invalid input leaves the dialog open and shows a toast.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.bean.RecuitDetail;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

//岗位年龄条件
public class AgeRangeConfirmListener implements View.OnClickListener {
   final AddRecruitActivityV2 activity;
   final TextView startView;
   final TextView endView;
   final Dialog dialog;

   public AgeRangeConfirmListener(AddRecruitActivityV2 addrecruitactivityv2, 
   TextView textview, TextView textview2, Dialog dialog2) {
	activity = addrecruitactivityv2;
	startView = textview;
	endView = textview2;
	dialog = dialog2;
}

@Override
public void onClick(View view)
  {
	  // Reloading the cached detail first puts the edits below onto the last saved copy, which
	  // replaces the detail object the activity held.
	  AddRecruitActivityV2.setRecruitDetail(activity, (RecuitDetail)AddRecruitActivityV2.getCacheA(activity).getAsObject("recuit_detail"));
      String begin = this.startView.getText().toString().trim();
      String end = this.endView.getText().toString().trim();
      // Both fields must be non-empty after trimming; otherwise an "information is empty" toast is
      // shown and nothing is saved.
      if (!TextUtils.isEmpty(begin) && !TextUtils.isEmpty(end))
      {
        // Only a strictly larger start is rejected, so equal bounds such as 18 and 18 pass.
        if (Integer.parseInt(begin) > Integer.parseInt(end))
        {
        	MentionUtil.showToast(activity, "右边的数字必须大于左边的数字");
  		return;
        }
      }
      else
      {
        MentionUtil.showToast(activity, "信息为空");
        return;
      }
      int color = activity.getResources().getColor(R.color.value_selected_blue);
      if (AddRecruitActivityV2.getPageIndex(activity) == 1)
      {
        // For begin "18" and end "35", the age view shows "18~35岁".
        AddRecruitActivityV2.setTextAndColor(activity, AddRecruitActivityV2.getAgeView(activity), String.valueOf(begin + "~" + end + "岁"), color);
        AddRecruitActivityV2.getRecruitDetail(activity).age_max = end.toString();
        AddRecruitActivityV2.getRecruitDetail(activity).age_min = begin.toString();
        AddRecruitActivityV2.setMaxAge(activity, Integer.valueOf(end).intValue());
        AddRecruitActivityV2.setMinAge(activity, Integer.valueOf(begin).intValue());
        AddRecruitActivityV2.getRecruitDetail(activity).age_type = AddRecruitActivityV2.getJobIdCache(activity);
      }
      // Runs on every accepted click, even when the page index is not 1 and no field changed.
      AddRecruitActivityV2.getCacheB(activity).put("recuit_detail", AddRecruitActivityV2.getRecruitDetail(activity));
      dialog.cancel();
  }
}
