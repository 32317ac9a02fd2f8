/*
 * Dismiss handler that returns the area tab to its idle look, with a down arrow and normal text
 * colour. It also hides the mask view, undoing what the area tab click set when opening.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.PopupWindow;

import dy.job.MerchantListActivity;

public class FirstFilterDismissListener implements PopupWindow.OnDismissListener {
    final MerchantListActivity activity;

    public FirstFilterDismissListener(MerchantListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        MerchantListActivity.getAreaText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_tab_arrow_down, 0);
        MerchantListActivity.getAreaText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_tab_text_normal));
        MerchantListActivity.getMaskView(this.activity).setVisibility(View.GONE);
    }
}
