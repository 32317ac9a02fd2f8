/*
 * Applies a pick from a category list dialog to the cached RecuitDetail. The item's type chooses
 * the field: 11 sets work_time, 12 res_time, 7 face and 6 house_hold, and each value is also
 * animated into its own label. For type 11 the name also decides which rows below are shown and
 * which click listener each row gets; those listeners reach the activity through this object. The
 * detail is stored and the dialog cancelled for every type, including types that match no branch.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.view.View;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

public class WorkTimeSelectListener implements CategoryAdapter.ItemClickEvent {

    final Dialog dialog;
    final MoreSelectActivity activity;

    public WorkTimeSelectListener(MoreSelectActivity activity, Dialog dialog){

        this.activity = activity;
        this.dialog = dialog;

    }


    @Override
    public void eventType(CategoryItemBean item) {
        // Reloading first means the one field set below changes on top of the detail as last
        // cached.
        MoreSelectActivity.setRecuitDetail(this.activity, (RecuitDetail) MoreSelectActivity.getCache5(this.activity).getAsObject("recuit_detail"));
        // Type 11 items are the ones WorkTimeOptionsListener builds, one per work_time entry.
        if (item.type == 11) {
            // One particular name gets the normal list color and every other work-time choice gets
            // the selected blue. The value passed to setCurrentIndex is that color, and
            // getCurrentIndex reads it back for the label.
            if (item.name.equals("\u4e0d\u9650")) {
                MoreSelectActivity.setCurrentIndex(this.activity, this.activity.getResources().getColor(R.color.list_text_normal));
            } else {
                MoreSelectActivity.setCurrentIndex(this.activity, this.activity.getResources().getColor(R.color.value_selected_blue));
            }
            MoreSelectActivity.setAnimatedText(this.activity, MoreSelectActivity.getPickValue1(this.activity), item.name, MoreSelectActivity.getCurrentIndex(this.activity));
            // work_time stores the display name, not the item id.
            MoreSelectActivity.getRecuitDetail(this.activity).work_time = item.name;
            if (item.name.equals("\u767d\u73ed")) {
                // Each named branch sets all four rows, so none keeps the previous selection's
                // state.
                MoreSelectActivity.getFirstRow(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getSecondRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getThirdRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getFourthRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getPhotoView(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getShiftTimeValue(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getFifthValue(this.activity).setText("\u767d\u73ed\u65f6\u95f4");
                // A view holds a single click listener, so setting a new one here replaces
                // whatever an earlier pick attached to this row.
                MoreSelectActivity.getFirstRow(this.activity).setOnClickListener(new DayShiftClickListener(this));
            } else if (item.name.equals("\u665a\u73ed")) {
                MoreSelectActivity.getFirstRow(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getSecondRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getThirdRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getFourthRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getPhotoView(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getShiftTimeValue(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getFifthValue(this.activity).setText("\u665a\u73ed\u65f6\u95f4");
                MoreSelectActivity.getFirstRow(this.activity).setOnClickListener(new NightShiftClickListener(this));
            } else if (item.name.equals("\u4e24\u73ed\u5012")) {
                MoreSelectActivity.getFirstRow(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getSecondRow(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getThirdRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getFourthRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getPhotoView(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getShiftTimeValue(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getFifthValue(this.activity).setText("\u7b2c\u4e00\u73ed");
                // Rows hidden by this branch keep any listener set by an earlier pick; only the
                // visible rows get new listeners.
                MoreSelectActivity.getFirstRow(this.activity).setOnClickListener(new FirstShiftClickListener(this));
                MoreSelectActivity.getSecondRow(this.activity).setOnClickListener(new SecondShiftClickListener(this));
            } else if (item.name.equals("\u4e09\u73ed\u5012")) {
                MoreSelectActivity.getFirstRow(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getSecondRow(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getThirdRow(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getFourthRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getPhotoView(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getShiftTimeValue(this.activity).setVisibility(View.VISIBLE);
                MoreSelectActivity.getFifthValue(this.activity).setText("\u7b2c\u4e00\u73ed");
                MoreSelectActivity.getFirstRow(this.activity).setOnClickListener(new ThreeShiftFirstClickListener(this));
                MoreSelectActivity.getSecondRow(this.activity).setOnClickListener(new ThreeShiftSecondClickListener(this));
                MoreSelectActivity.getThirdRow(this.activity).setOnClickListener(new ThreeShiftThirdClickListener(this));
            } else if (item.name.equals("\u5176\u4ed6")) {
                MoreSelectActivity.getFirstRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getSecondRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getThirdRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getFourthRow(this.activity).setVisibility(View.VISIBLE);
                // INVISIBLE keeps the photo view's space in the layout, unlike the GONE used for
                // the rows.
                MoreSelectActivity.getPhotoView(this.activity).setVisibility(View.INVISIBLE);
                MoreSelectActivity.getShiftTimeValue(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getFourthValue(this.activity).setHint("\u8bf7\u8f93\u5165\u5176\u4ed6\u5de5\u4f5c\u65b9\u5f0f\u5177\u4f53\u5185\u5bb9");
                MoreSelectActivity.openOtherContentDialog(this.activity);
                MoreSelectActivity.getFourthRow(this.activity).setOnClickListener(new OtherWorkHintListener(this));
            } else {
                MoreSelectActivity.getFirstRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getSecondRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getThirdRow(this.activity).setVisibility(View.GONE);
                MoreSelectActivity.getFourthRow(this.activity).setVisibility(View.GONE);
            }
        } else if (item.type == 12) {
            MoreSelectActivity.setCurrentIndex(this.activity, this.activity.getResources().getColor(R.color.value_selected_blue));
            MoreSelectActivity.setAnimatedText(this.activity, MoreSelectActivity.getCache6(this.activity), item.name, MoreSelectActivity.getCurrentIndex(this.activity));
            MoreSelectActivity.getRecuitDetail(this.activity).res_time = item.name;
        } else if (item.type == 7) {
            MoreSelectActivity.setCurrentIndex(this.activity, this.activity.getResources().getColor(R.color.value_selected_blue));
            MoreSelectActivity.setAnimatedText(this.activity, MoreSelectActivity.getPickValue4(this.activity), item.name, MoreSelectActivity.getCurrentIndex(this.activity));
            MoreSelectActivity.getRecuitDetail(this.activity).face = item.name;
        } else if (item.type == 6) {
            MoreSelectActivity.setCurrentIndex(this.activity, this.activity.getResources().getColor(R.color.value_selected_blue));
            MoreSelectActivity.setAnimatedText(this.activity, MoreSelectActivity.getPickValue5(this.activity), item.name, MoreSelectActivity.getCurrentIndex(this.activity));
            MoreSelectActivity.getRecuitDetail(this.activity).house_hold = item.name;
        }
        // Every path ends here, so an unrecognised type still stores the reloaded detail unchanged
        // and closes the dialog.
        MoreSelectActivity.getCache7(this.activity).put("recuit_detail", MoreSelectActivity.getRecuitDetail(this.activity));
        this.dialog.cancel();

    }
}
