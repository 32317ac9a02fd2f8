/*
 * Handler for the store list reply. It casts msg.obj to MerchantBranchResp and switches the screen
 * between the populated list and the empty-state layout. The has_submerchant preference is set to
 * true only when the reply succeeded with at least one store, and to false in every other case.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.branch.MerchantBranchResp;
import dy.dz.MerchantSubbranchListActivity;
import dy.util.SharedPreferenceUtil;

public class MerchantSubbranchListHandler extends Handler {

    final MerchantSubbranchListActivity activity;

    public MerchantSubbranchListHandler(MerchantSubbranchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MerchantBranchResp resp = (MerchantBranchResp) msg.obj;
        // success == 1 marks a good reply; any other value is handled like an empty list.
        if (resp.success == 1) {
            // list and listMain must be non-null here; a list with zero entries takes the empty
            // branch.
            if (resp.list.listMain.size() > 0) {
                // 显示已有的门店
                MerchantSubbranchListActivity.fillBranchesFrom(activity, resp);
                MerchantSubbranchListActivity.bindTree(activity);
                MerchantSubbranchListActivity.getListView(activity).setVisibility(View.VISIBLE);
                MerchantSubbranchListActivity.getLayoutContent(activity).setVisibility(View.VISIBLE);
                // In this branch emptyView is made visible along with the list, and only
                // layoutEmpty is hidden.
                MerchantSubbranchListActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
                MerchantSubbranchListActivity.getLayoutEmpty(activity).setVisibility(View.GONE);
                SharedPreferenceUtil.putInfoBoolean(activity, "has_submerchant", true);
            } else {
                // 没有门店，显示提示
                SharedPreferenceUtil.putInfoBoolean(activity, "has_submerchant", false);
                MerchantSubbranchListActivity.getListView(activity).setVisibility(View.GONE);
                MerchantSubbranchListActivity.getLayoutContent(activity).setVisibility(View.GONE);
                MerchantSubbranchListActivity.getEmptyView(activity).setVisibility(View.GONE);
                MerchantSubbranchListActivity.getLayoutEmpty(activity).setVisibility(View.VISIBLE);
            }
        } else {
            // A failed reply gets the same view states and the same false flag as the no-store
            // branch.
            MerchantSubbranchListActivity.getListView(activity).setVisibility(View.GONE);
            MerchantSubbranchListActivity.getLayoutContent(activity).setVisibility(View.GONE);
            MerchantSubbranchListActivity.getEmptyView(activity).setVisibility(View.GONE);
            MerchantSubbranchListActivity.getLayoutEmpty(activity).setVisibility(View.VISIBLE);
            SharedPreferenceUtil.putInfoBoolean(activity, "has_submerchant", false);
        }
    }
}
