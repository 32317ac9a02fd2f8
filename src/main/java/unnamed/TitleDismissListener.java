/*
 * Dismiss handler for the category tab. It restores the down arrow and normal colour and hides the
 * mask view. It also rewrites the tab text with the activity's default sort label, which
 * CategoryItemClickListener5 sets to the chosen category's name.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.PopupWindow;

import dy.job.MerchantListActivity;

public class TitleDismissListener implements PopupWindow.OnDismissListener {
    final MerchantListActivity activity;

    public TitleDismissListener(MerchantListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        MerchantListActivity.getCategoryText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_tab_arrow_down, 0);
        MerchantListActivity.getCategoryText(this.activity).setText(MerchantListActivity.getDefaultSortLabel(this.activity));
        MerchantListActivity.getCategoryText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_tab_text_normal));
        MerchantListActivity.getMaskView(this.activity).setVisibility(View.GONE);
    }
}
