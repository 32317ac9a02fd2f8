/*
 * Handles the reply to a delete request. On success it shows a confirmation toast, sets result
 * code 21 and finishes the activity. Otherwise it shows a retry toast and the screen stays open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.MerchantSubbranchDetailActivity;
import dy.util.MentionUtil;

public class DeleteResultHandler extends Handler {
	final MerchantSubbranchDetailActivity activity;

	public DeleteResultHandler(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity) {
		this.activity = paramMerchantSubbranchDetailActivity;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		BaseBean localBaseBean = (BaseBean) paramMessage.obj;
		if (localBaseBean.success == 1) {
			MentionUtil.showToast(this.activity, "删除成功");
			this.activity.setResult(21);
			this.activity.finish();
		} else {
			MentionUtil.showToast(this.activity, "删除失败，请稍后重试");
		}
	}
}
