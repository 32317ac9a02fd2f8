/*
 * Closes every filter popup that exists (category, position and area) on any touch of its view,
 * and clears each matching showing flag so the next tab click opens its popup again. Returning
 * true consumes the touch, so the touched view's own touch handling does not run.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.MerchantListActivity;

public class OutsideTouchListener implements View.OnTouchListener {
    final MerchantListActivity activity;

    public OutsideTouchListener(MerchantListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (MerchantListActivity.getCategoryPopup(this.activity) != null) {
            MerchantListActivity.getCategoryPopup(this.activity).dismiss();
            MerchantListActivity.setCategoryShowing(this.activity, false);
        }
        if (MerchantListActivity.getPositionPopup(this.activity) != null) {
            MerchantListActivity.getPositionPopup(this.activity).dismiss();
            MerchantListActivity.setPositionShowing(this.activity, false);
        }
        if (MerchantListActivity.getAreaPopup(this.activity) != null) {
            MerchantListActivity.getAreaPopup(this.activity).dismiss();
            MerchantListActivity.setAreaShowing(this.activity, false);
        }
        return true;
    }
}
