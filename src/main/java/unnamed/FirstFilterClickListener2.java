/*
 * Toggles the area popup, the first of three filter tabs whose popups exclude each other. A click
 * first closes the position and category popups. It then either closes the area popup if it was
 * marked showing, or shows it under the tab, marks the area tab active and shows the mask view.
 * The showing flags kept on the activity pick the branch, so they must stay in step with the
 * popups.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.job.MerchantListActivity;

public class FirstFilterClickListener2 implements View.OnClickListener {
    final MerchantListActivity activity;

    public FirstFilterClickListener2(MerchantListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MerchantListActivity.setPositionShowing(this.activity, false);
        MerchantListActivity.setCategoryShowing(this.activity, false);
        if (MerchantListActivity.getPositionPopup(this.activity) != null) {
            MerchantListActivity.getPositionPopup(this.activity).dismiss();
        }
        if (MerchantListActivity.getCategoryPopup(this.activity) != null) {
            MerchantListActivity.getCategoryPopup(this.activity).dismiss();
        }
        // In the closing branch only the popup and its flag change. The tab arrows, colours and
        // mask view are not touched here.
        if (MerchantListActivity.isAreaShowing(this.activity)) {
            MerchantListActivity.getAreaPopup(this.activity).dismiss();
            MerchantListActivity.setAreaShowing(this.activity, false);
            return;
        }
        // The x offset is half the spare width. For example, a 1080 pixel screen and a 900 pixel
        // popup give (1080 - 900) / 2 = 90 pixels right of the tab's left edge. The area popup is
        // used without a null check, so it must exist before this tab is clicked.
        MerchantListActivity.getAreaPopup(this.activity).showAsDropDown(view, (MerchantListActivity.getScreenWidth(this.activity) - MerchantListActivity.getPopupWidth(this.activity)) / 2, 0);
        MerchantListActivity.getAreaText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_tab_arrow_up, 0);
        MerchantListActivity.getPositionText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_tab_arrow_down, 0);
        MerchantListActivity.getCategoryText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_tab_arrow_down, 0);
        MerchantListActivity.getAreaText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.value_selected_accent));
        MerchantListActivity.getPositionText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_tab_text_normal));
        MerchantListActivity.getCategoryText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_tab_text_normal));
        MerchantListActivity.setAreaShowing(this.activity, true);
        MerchantListActivity.getMaskView(this.activity).setVisibility(View.VISIBLE);
    }
}
