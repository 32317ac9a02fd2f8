/*
 * Confirm action of the delete dialog. It posts the store-delete request with the activity's
 * delete parameters and delete handler, expecting a BaseBean reply, then dismisses the dialog
 * through the activity's getter.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.MerchantSubbranchDetailActivity;

class DeleteConfirmListener implements View.OnClickListener {
    final DeleteBranchClickListener parent;

    DeleteConfirmListener(DeleteBranchClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // 提交数据
        CommonController.getInstance().post("http://api.app.example/company/delCompanyMerchant", MerchantSubbranchDetailActivity.getDeleteParams(parent.activity), parent.activity, MerchantSubbranchDetailActivity.getDeleteHandler(parent.activity), BaseBean.class);
        MerchantSubbranchDetailActivity.getMyDialog(parent.activity).dismiss();
    }
}
