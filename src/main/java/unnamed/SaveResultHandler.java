/*
 * Reports the result of a save. It reads a BaseBean from msg.obj and shows "保存成功" (saved
 * successfully) when success is 1; otherwise it shows the bean's error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

public class SaveResultHandler extends Handler {
	final AddRecruitActivityV2 activity;
	
	public SaveResultHandler(AddRecruitActivityV2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean baseBean = (BaseBean) msg.obj;
		if (baseBean.success == 1) {
			MentionUtil.showToast(activity, "保存成功");
		} else {
			MentionUtil.showToast(activity, baseBean.error);
		}
	}
}
