package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import dy.job.MerchantListActivity;

public class SecondFilterDismissListener implements PopupWindow.OnDismissListener {
    final MerchantListActivity activity;

    public SecondFilterDismissListener(MerchantListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Resets only the position label, using the same values the click listeners give to closed
        // tabs, and hides the mask.
        MerchantListActivity.getPositionText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837586, 0);
        MerchantListActivity.getPositionText(this.activity).setTextColor(this.activity.getResources().getColor(2131492965));
        MerchantListActivity.getMaskView(this.activity).setVisibility(View.GONE);
    }
}
