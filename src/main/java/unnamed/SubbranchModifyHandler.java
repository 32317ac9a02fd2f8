package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.MerchantSubbranchDetailActivity;
import dy.util.MentionUtil;

public class SubbranchModifyHandler extends Handler {

	final MerchantSubbranchDetailActivity activity;

	public SubbranchModifyHandler(MerchantSubbranchDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message m) {
		super.handleMessage(m);

		BaseBean re = (BaseBean) m.obj;
		if (re.success == 1) {
			MentionUtil.showToast(activity, "修改成功");
			// Only success sets result 21. Failure shows the server's error, finishes and leaves the
			// result as it was, RESULT_CANCELED if never set.
			activity.setResult(21);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, re.error);
			activity.finish();
		}
	}

}
