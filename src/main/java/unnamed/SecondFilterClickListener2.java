/*
 * Toggles the position popup, the middle filter tab. A click first closes the area and category
 * popups and clears their flags. If the position popup was marked showing, it is closed and
 * nothing else changes. Otherwise it is shown under the tab, the position tab gets the up arrow
 * and accent colour, the other two tabs get the idle look, and the mask view appears.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.job.MerchantListActivity;

public class SecondFilterClickListener2 implements View.OnClickListener {
    final MerchantListActivity activity;

    public SecondFilterClickListener2(MerchantListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MerchantListActivity.setAreaShowing(this.activity, false);
        MerchantListActivity.setCategoryShowing(this.activity, false);
        if (MerchantListActivity.getAreaPopup(this.activity) != null) {
            MerchantListActivity.getAreaPopup(this.activity).dismiss();
        }
        if (MerchantListActivity.getCategoryPopup(this.activity) != null) {
            MerchantListActivity.getCategoryPopup(this.activity).dismiss();
        }
        // The position popup is used without a null check in both branches, so it must be created
        // before this tab can be clicked.
        if (MerchantListActivity.isPositionShowing(this.activity)) {
            MerchantListActivity.getPositionPopup(this.activity).dismiss();
            MerchantListActivity.setPositionShowing(this.activity, false);
            return;
        }
        // The offset is half the spare width. For example, (720 - 600) / 2 = 60 pixels right of
        // the tab's left edge.
        MerchantListActivity.getPositionPopup(this.activity).showAsDropDown(view, (MerchantListActivity.getScreenWidth(this.activity) - MerchantListActivity.getPopupWidth(this.activity)) / 2, 0);
        MerchantListActivity.getAreaText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_tab_arrow_down, 0);
        MerchantListActivity.getPositionText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_tab_arrow_up, 0);
        MerchantListActivity.getCategoryText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_tab_arrow_down, 0);
        MerchantListActivity.getAreaText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_tab_text_normal));
        MerchantListActivity.getPositionText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.value_selected_accent));
        MerchantListActivity.getCategoryText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_tab_text_normal));
        MerchantListActivity.setPositionShowing(this.activity, true);
        MerchantListActivity.getMaskView(this.activity).setVisibility(View.VISIBLE);
    }
}
