/*
 * Click handler that asks for confirmation before a store is deleted. It builds a prompt dialog
 * whose confirm button runs a DeleteConfirmListener, stores that dialog on the activity, then
 * shows it.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.TextView;

import dy.dz.MerchantSubbranchDetailActivity;
import dy.view.MyDialog;

public class DeleteBranchClickListener implements View.OnClickListener {
    final MerchantSubbranchDetailActivity activity;

    public DeleteBranchClickListener(MerchantSubbranchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 提示删除
        TextView tv = new TextView(activity);
        tv.setText("确认删除此门店吗?");
        tv.setTextColor(activity.getResources().getColor(R.color.color_black2));
        // The confirm listener gets this listener rather than the activity, and reaches the
        // activity through its activity field.
        MerchantSubbranchDetailActivity.setMyDialog(activity, new MyDialog(activity, "提示", "确认删除此门店吗?", new DeleteConfirmListener(this)));
        MerchantSubbranchDetailActivity.getMyDialog2(activity).show();
    }
}
