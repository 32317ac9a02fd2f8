/*
 * Receives the brand index response on the handler's thread, stores it on the brand detail
 * activity, and fills the header views and the branch store list from it. When the request fails
 * or no branches come back, the list and its count label are hidden.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BrandIndexResp;
import dy.job.MerchantDetailActivity;
import dy.util.MentionUtil;
import dy.util.Utility;

//------------------------brand detail----------------------------------------------------
public class BrandIndexHandler extends Handler {
    
    final MerchantDetailActivity activity;
    
    
    public BrandIndexHandler(final MerchantDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        // The response is stored first because every later step reads it back through the
        // activity.
        MerchantDetailActivity.setBrandIndex(activity, (BrandIndexResp) (msg.obj));
        if (MerchantDetailActivity.getBrandIndex(activity).success == 1) {
            MerchantDetailActivity.getBrandNameView(activity)
                    .setText(MerchantDetailActivity.getBrandIndex(activity).list.title);
            MerchantDetailActivity.getPhoneView(activity).setText(MerchantDetailActivity.getBrandIndex(activity).list.description);
            if (MerchantDetailActivity.getBrandIndex(activity).list.merchantList != null
                    && MerchantDetailActivity.getBrandIndex(activity).list.merchantList.size() > 0) {
                MerchantDetailActivity.getListView(activity).setVisibility(View.VISIBLE);
                MerchantDetailActivity.getAddressView(activity).setVisibility(View.VISIBLE);
                // The label shows list.count from the response, not the size of merchantList.
                MerchantDetailActivity.getAddressView(activity).setText(
                        "门店(" + MerchantDetailActivity.getBrandIndex(activity).list.count + "家)");
                MerchantDetailActivity.setDetailAdapter(activity, new MerchantBranchAdapter(activity, activity,
                        R.layout.brand_branch_item, MerchantDetailActivity.getBrandIndex(activity).list.merchantList));
                MerchantDetailActivity.getListView(activity).setAdapter(MerchantDetailActivity.getDetailAdapter(activity));
                // Called after setAdapter so the new rows are present when the list is resized.
                Utility.setListViewHeightBasedOnChildren(MerchantDetailActivity.getListView(activity));
            } else {
                MerchantDetailActivity.getListView(activity).setVisibility(View.GONE);
                MerchantDetailActivity.getAddressView(activity).setVisibility(View.GONE);
            }

        } else {
            MerchantDetailActivity.getListView(activity).setVisibility(View.GONE);
            MerchantDetailActivity.getAddressView(activity).setVisibility(View.GONE);
            // On failure the error text from the response is shown as a toast; the success cases
            // show none.
            MentionUtil.showToast(activity, MerchantDetailActivity.getBrandIndex(activity).error);
        }
    }
}
