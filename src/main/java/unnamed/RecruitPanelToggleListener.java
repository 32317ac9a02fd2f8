/*
 * Handles the header button of the job-condition picker dialog. If the custom panel is showing, as
 * flagged by isPickerTouched, it slides that panel out and the category list back in. It then
 * clears the flag and restores the header icon. Otherwise it dismisses the dialog.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import dy.dz.AddRecruitActivityV2;
import dy.util.AnimationController;

//岗位条件
public class RecruitPanelToggleListener implements View.OnClickListener {
   final AddRecruitActivityV2 activity;
   final AnimationController animationController;
   final LinearLayout layout;
   final ListView listView;
   final ImageView arrowImage;
   final Dialog dialog;

   public RecruitPanelToggleListener(
   AddRecruitActivityV2 addrecruitactivityv2,
   AnimationController animationcontroller,
   LinearLayout linearlayout, ListView listview, ImageView imageview, Dialog dialog2) {
	activity = addrecruitactivityv2;
	animationController = animationcontroller;
	layout = linearlayout;
	listView = listview;
	arrowImage = imageview;
	dialog = dialog2;
}

@Override
public void onClick(View view)
  {
    // TreatmentCategoryClickListener sets this flag when it opens the custom panel. The first
    // press therefore returns to the list, and a second press closes the dialog.
    if (AddRecruitActivityV2.isPickerTouched(activity)){
      this.animationController.slideRightOut(this.layout, 500L, 0L);
      this.animationController.slideLeftIn(this.listView, 500L, 0L);
      AddRecruitActivityV2.setPickerTouched(activity,false);
      this.arrowImage.setImageResource(R.drawable.picker_header_custom_icon);
      return;
    }
    this.dialog.dismiss();
  }
}
