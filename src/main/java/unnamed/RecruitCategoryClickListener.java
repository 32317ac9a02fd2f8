/*
 * Applies a choice from a category list dialog to one job-condition field. It reloads the recruit
 * detail from the getCacheF store. It writes the chosen name into the view and detail field picked
 * by the item's type, then saves the detail to the getCacheG store and cancels the dialog.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.util.Log;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.RecuitDetail;
import dy.dz.AddRecruitActivityV2;

public class RecruitCategoryClickListener implements CategoryAdapter.ItemClickEvent {
   final AddRecruitActivityV2 activity;
   final Dialog dialog;

   public RecruitCategoryClickListener(
   AddRecruitActivityV2 addrecruitactivityv2, Dialog dialog2) {
	activity = addrecruitactivityv2;
	dialog = dialog2;
}

@Override
public void eventType(CategoryItemBean categoryBean)
  {
	// The cached detail replaces the activity's current one before the field is set, so the saved
	// copy differs from the cache only in that field.
	AddRecruitActivityV2.setRecruitDetail(activity, (RecuitDetail)AddRecruitActivityV2.getCacheF(activity).getAsObject("recuit_detail"));
    int color;
    // "不限" ("no limit") is shown in the normal list colour; any other choice is shown in the
    // selected blue.
    if (categoryBean.name.equals("不限"))
      color = activity.getResources().getColor(R.color.list_text_normal);
    else
      color = activity.getResources().getColor(R.color.value_selected_blue);
    // Type 22 writes head_count, type 0 writes gender, type 18 writes meals and type 28 writes
    // accommodation. Any other type changes nothing, but the detail is still saved and the dialog
    // closed.
    if (categoryBean.type == 22){
        	AddRecruitActivityV2.setTextAndColor(activity, AddRecruitActivityV2.getHeadCountView(activity), categoryBean.name, color);
        	AddRecruitActivityV2.getRecruitDetail(activity).head_count = categoryBean.name;  
      }else if (categoryBean.type == 0){
        	AddRecruitActivityV2.setTextAndColor(activity, AddRecruitActivityV2.getGenderView(activity), categoryBean.name, color);
        	AddRecruitActivityV2.getRecruitDetail(activity).gender = categoryBean.name;  
      }else if (categoryBean.type == 18){
        	AddRecruitActivityV2.setTextAndColor(activity, AddRecruitActivityV2.getMealsView(activity), categoryBean.name, color);
        	AddRecruitActivityV2.getRecruitDetail(activity).meals = categoryBean.name;  
        	Log.i("aad", "categoryBean.id ===>" + AddRecruitActivityV2.getRecruitDetail(activity).meals);
      }else if (categoryBean.type == 28){
        	AddRecruitActivityV2.setTextAndColor(activity, AddRecruitActivityV2.getAccommodationView(activity), categoryBean.name, color);
        	AddRecruitActivityV2.getRecruitDetail(activity).accommodation = categoryBean.name;  
        	Log.i("aad", "categoryBean.id ===>" + AddRecruitActivityV2.getRecruitDetail(activity).accommodation);
      }
    AddRecruitActivityV2.getCacheG(activity).put("recuit_detail", AddRecruitActivityV2.getRecruitDetail(activity));
    dialog.cancel();
  }
}
