/*
 * Handles a pick from a category list shown in a dialog for the height or weight filter. The
 * item's id and type are first stored on the activity. An id containing 999 swaps the list for the
 * range wheels and keeps the dialog open. Any other id writes the item's name into the matching
 * label and its min~max range into the cached RecuitDetail, then closes the dialog. Picker index 4
 * fills the height fields and 5 the weight fields.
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
import dy.dz.MoreSelectActivity;
import dy.util.AnimationController;

public class CategorySelectListener implements CategoryAdapter.ItemClickEvent {
    final Dialog dialog;
    final LinearLayout wheelPanel;
    final ListView listView;
    final AnimationController animController;
    final ImageView iconView;
    final MoreSelectActivity activity;

public CategorySelectListener(MoreSelectActivity activity, ImageView imageView2, AnimationController controller, ListView listView, LinearLayout panel, Dialog dialog) {
    this.activity = activity;
    this.iconView = imageView2;
    this.animController = controller;
    this.listView = listView;
    this.wheelPanel = panel;
    this.dialog = dialog;
}

@Override
public void eventType(CategoryItemBean item) {
    MoreSelectActivity.setSelectedText(this.activity, item.id);
    MoreSelectActivity.setPickerIndex(this.activity,  item.type);
    // The flag is cleared here and set again only on the wheel path, so it ends true only while
    // the wheels are shown.
    MoreSelectActivity.setPickerOpen(this.activity, false);
    // "999" selects a custom range entered on the wheels
    if (MoreSelectActivity.getSelectedText(this.activity).contains("999")) {
        this.iconView.setImageResource(R.drawable.picker_header_back_icon);
        // Both animations run for 300 ms with no delay, so the list slides out while the wheel
        // panel slides in.
        this.animController.slideOut(this.listView, 300L, 0L);
        this.animController.slideIn(this.wheelPanel, 300L, 0L);
        MoreSelectActivity.setPickerOpen(this.activity, true);
        return;
    }
    int color;
    // The 不限 item is drawn in the normal list color; any other choice is drawn in the selected
    // blue.
    if (item.name.equals("不限")) {
        color = this.activity.getResources().getColor(R.color.list_text_normal);
    } else {
        color = this.activity.getResources().getColor(R.color.value_selected_blue);
    }
    // The detail is reloaded from the cache first, so only the fields set below change against
    // what was last stored.
    MoreSelectActivity.setRecuitDetail(this.activity, (RecuitDetail) MoreSelectActivity.getCache18(this.activity).getAsObject("recuit_detail"));
    // serviceData must hold min~max: "150~170" gives vals[0]="150" and vals[1]="170". A value with
    // no "~" leaves one element, and vals[1] throws for index 4 or 5.
    String[] vals = item.serviceData.split("~");
    if (MoreSelectActivity.getPickerIndex(this.activity) == 4) {
        MoreSelectActivity.setAnimatedText(this.activity, MoreSelectActivity.getPickValue2(this.activity), item.name, color);
        MoreSelectActivity.getRecuitDetail(this.activity).height_min = vals[0];
        MoreSelectActivity.getRecuitDetail(this.activity).height_max = vals[1];
        MoreSelectActivity.getRecuitDetail(this.activity).height_type = MoreSelectActivity.getSelectedText(this.activity);
    } else if (MoreSelectActivity.getPickerIndex(this.activity) == 5) {
        MoreSelectActivity.setAnimatedText(this.activity, MoreSelectActivity.getPickValue3(this.activity), item.name, color);
        MoreSelectActivity.getRecuitDetail(this.activity).weight_min = vals[0];
        MoreSelectActivity.getRecuitDetail(this.activity).weight_max = vals[1];
        MoreSelectActivity.getRecuitDetail(this.activity).weight_type = MoreSelectActivity.getSelectedText(this.activity);
    }
    // The detail is stored under recuit_detail even when the index is neither 4 nor 5; in that
    // case it goes back unchanged.
    MoreSelectActivity.getCache4(this.activity).put("recuit_detail", MoreSelectActivity.getRecuitDetail(this.activity));
    this.dialog.cancel();
}

}
