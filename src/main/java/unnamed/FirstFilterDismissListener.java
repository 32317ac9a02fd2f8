package unnamed;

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
        // Resets only the area label, using the same values the click listeners give to closed
        // tabs, and hides the mask.
        MerchantListActivity.getAreaText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837586, 0);
        MerchantListActivity.getAreaText(this.activity).setTextColor(this.activity.getResources().getColor(2131492965));
        MerchantListActivity.getMaskView(this.activity).setVisibility(View.GONE);
    }
}
