/*
 * Shows the business-circle dialog only when the activity's city list has at least one entry. A
 * null or empty list shows a toast saying there are none.
 */
package unnamed;

import android.view.View;

import dy.dz.MerchantSubbranchDetailActivity;
import dy.util.MentionUtil;

public class BusinessCircleClickListener2 implements View.OnClickListener {
    final MerchantSubbranchDetailActivity activity;

    public BusinessCircleClickListener2(MerchantSubbranchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null test comes first, so size() is never called on a null list.
        if (MerchantSubbranchDetailActivity.getCityList(activity) != null
                && MerchantSubbranchDetailActivity.getCityList(activity).size() > 0) {
            MerchantSubbranchDetailActivity.showBusinessCircleDialog(activity);
        } else {
            MentionUtil.showToast(activity, "暂无商圈");
        }
    }
}
