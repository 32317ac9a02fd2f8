/*
 * Handles a pick in the salary or age category list. It records the item's id and type on the
 * activity, then either opens a custom-input panel or applies the item's "min~max" range. Applying
 * reloads the recruit detail from the getCacheC store and writes the salary fields for page 13 or
 * the age fields for page 1. It then saves the detail to the getCacheD store and cancels the
 * dialog. The custom path leaves the dialog open and sets the picker flag that
 * RecruitPanelToggleListener reads.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.RecuitDetail;
import dy.dz.AddRecruitActivityV2;
import dy.util.AnimationController;
import dy.util.DealMinMaxUtil;

//岗位条件
public class TreatmentCategoryClickListener implements CategoryAdapter.ItemClickEvent {
   final AddRecruitActivityV2 activity;
   final ImageView imageView;
   final AnimationController animationController;
   final ListView listView;
   final LinearLayout layout;
   final Dialog dialog;

   public TreatmentCategoryClickListener(
   AddRecruitActivityV2 addrecruitactivityv2, ImageView imageview, 
   AnimationController animationcontroller, ListView listview, LinearLayout linearlayout, 
   Dialog dialog2) {
	activity = addrecruitactivityv2;
	imageView = imageview;
	animationController = animationcontroller;
	listView = listview;
	layout = linearlayout;
	dialog = dialog2;
}

@Override
public void eventType(CategoryItemBean categoryBean)
  {
	AddRecruitActivityV2.setMerchantIdsCache(activity, categoryBean.id);
    // The item's type becomes the page index, which selects the fields written below.
    AddRecruitActivityV2.setPageIndex(activity, categoryBean.type);
    AddRecruitActivityV2.setPickerTouched(activity, false);
    // Any value containing "999" switches to the custom panel and returns before anything is
    // saved.
    if (AddRecruitActivityV2.getJobIdCache(activity).contains("999"))
    {
      this.imageView.setImageResource(R.drawable.picker_header_back_icon);
      this.animationController.slideOut(this.listView, 300L, 0L);
      this.animationController.slideIn(this.layout, 300L, 0L);
      // Set after the animations start, so the header button slides back to the list instead of
      // closing the dialog.
      AddRecruitActivityV2.setPickerTouched(activity, true);
      return;
    }
    int color;
    if (categoryBean.name.equals("不限"))
      color = this.activity.getResources().getColor(R.color.list_text_normal);
    else
      color = activity.getResources().getColor(R.color.value_selected_blue);
    AddRecruitActivityV2.setRecruitDetail(activity, (RecuitDetail)AddRecruitActivityV2.getCacheC(activity).getAsObject("recuit_detail"));
    // For "3000~5000", element 0 is the minimum and element 1 the maximum. Pages 13 and 1 need a
    // "~" in serviceData, or element 1 does not exist.
    String[] arrayOfString = categoryBean.serviceData.split("~");
    if (AddRecruitActivityV2.getPageIndex(activity) == 13)
    {
      // DealMinMaxUtil formats the salary view's text, and its colour is set separately on the
      // next line.
      DealMinMaxUtil.showDealData(AddRecruitActivityV2.getSalaryView(activity), arrayOfString[0], arrayOfString[1], AddRecruitActivityV2.getJobIdCache(activity), 13);
      AddRecruitActivityV2.getSalaryView(activity).setTextColor(color);
      AddRecruitActivityV2.getRecruitDetail(activity).base_treatment_max = arrayOfString[1];
      AddRecruitActivityV2.getRecruitDetail(activity).base_treatment_min = arrayOfString[0];
      AddRecruitActivityV2.getRecruitDetail(activity).base_treatment_type = AddRecruitActivityV2.getJobIdCache(activity);
    }
    else if(AddRecruitActivityV2.getPageIndex(activity) == 1) {
        AddRecruitActivityV2.setTextAndColor(activity, AddRecruitActivityV2.getAgeView(activity), categoryBean.name, color);
        AddRecruitActivityV2.getRecruitDetail(activity).age_max = arrayOfString[1];
        AddRecruitActivityV2.getRecruitDetail(activity).age_min = arrayOfString[0];
        AddRecruitActivityV2.getRecruitDetail(activity).age_type = AddRecruitActivityV2.getJobIdCache(activity);
      } 
    // For any other page index, the reloaded detail is saved back unchanged.
    AddRecruitActivityV2.getCacheD(activity).put("recuit_detail", AddRecruitActivityV2.getRecruitDetail(activity));
    dialog.cancel();
  }
}
