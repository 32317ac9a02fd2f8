/*
 * Confirms a typed minimum and maximum salary from a range dialog. Both trimmed texts are stored
 * on the activity. A minimum above the maximum is refused with a toast and the dialog stays open.
 * Otherwise the range goes into the salary view, the recruit detail and the cache, and then the
 * dialog closes. Each step reads the values back through the activity's static accessors, so the
 * activity fields, not the text views, feed every later step.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.dz.AddRecruitActivityV2;
import dy.util.DealMinMaxUtil;
import dy.util.MentionUtil;

public class NumberRangeConfirmListener implements View.OnClickListener {
   final AddRecruitActivityV2 activity;
   /**
    * startView and endView are the dialog's minimum and maximum inputs. Both are read once per
    * click.
    */
   final TextView startView;
   final TextView endView;
   final Dialog dialog;

   public NumberRangeConfirmListener(AddRecruitActivityV2 addrecruitactivityv2, 
   TextView textview, TextView textview2, Dialog dialog2) {
	activity = addrecruitactivityv2;
	startView = textview;
	endView = textview2;
	dialog = dialog2;
}

/**
 * Stores typed salary bounds as a custom range with type "999" and sets isSetTreatment to "1".
 */
@Override
public void onClick(View view)
  {
      // Both bounds are stored before any check, so a refused range still leaves the typed texts
      // on the activity.
      AddRecruitActivityV2.setMinSalary(activity, startView.getText().toString().trim());
      AddRecruitActivityV2.setMaxSalary(activity, endView.getText().toString().trim());
      if (!TextUtils.isEmpty(AddRecruitActivityV2.getMaxSalary(activity)) && !TextUtils.isEmpty(AddRecruitActivityV2.getMinSalary(activity)))
      {
        // Equal bounds pass; only min above max is refused. parseInt throws NumberFormatException
        // on text that is not an int.
        if (Integer.parseInt(AddRecruitActivityV2.getMinSalary(activity)) > Integer.parseInt(AddRecruitActivityV2.getMaxSalary(activity)))
        {
        	MentionUtil.showToast(activity,"右边的数字必须大于左边的数字");
  		// Returning here leaves the dialog open for correction and does not touch the detail or
  		// the cache.
  		return;
        }
      }
      else
    	  MentionUtil.showToast(activity, "信息为空");
      // Applied to the salary view only after showDealData has written the range text into it.
      int color = activity.getResources().getColor(R.color.value_selected_blue);
      // 13 is the same page code TreatmentCategoryClickListener uses for salary.
      DealMinMaxUtil.showDealData(AddRecruitActivityV2.getSalaryView(activity), AddRecruitActivityV2.getMinSalary(activity), AddRecruitActivityV2.getMaxSalary(activity), AddRecruitActivityV2.getJobIdCache(activity), 13);
      AddRecruitActivityV2.getSalaryView(activity).setTextColor(color);
      // Max and min are kept as the typed strings, e.g. "3000" and "5000", not as parsed ints.
      AddRecruitActivityV2.getRecruitDetail(activity).base_treatment_max = AddRecruitActivityV2.getMaxSalary(activity);
      AddRecruitActivityV2.getRecruitDetail(activity).base_treatment_min = AddRecruitActivityV2.getMinSalary(activity);
      AddRecruitActivityV2.getRecruitDetail(activity).base_treatment_type = "999";
      AddRecruitActivityV2.getRecruitDetail(activity).isSetTreatment="1";
      // The detail is not reloaded from cache first here, so the activity's current detail is
      // written as is.
      AddRecruitActivityV2.getCacheE(activity).put("recuit_detail", AddRecruitActivityV2.getRecruitDetail(activity));
      // Reached only after the cache write, so the dialog stays open if an earlier step throws.
      dialog.cancel();
  }
}
