/*
 * Posts the activity's shared parameter map to the merchant category endpoint without a progress
 * dialog, passing the activity's delay handler and MerchantPositionListResp as the response class.
 */
package unnamed;

import dy.bean.MerchantPositionListResp;
import dy.controller.CommonController;
import dy.job.MerchantListActivity;

public class CategoryLoader implements Runnable {
    final MerchantListActivity activity;

    public CategoryLoader(MerchantListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getMerchantCategoryList", this.activity.map, this.activity, MerchantListActivity.getDelayHandler(this.activity), MerchantPositionListResp.class);
    }
}
