/*
 * Stores the industry response on the activity and, when it holds at least one entry, tags the
 * industry view with the first entry's industry_id. A null or empty list leaves the existing tag
 * unchanged, and the success flag is not checked.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.IndustryResp;
import dy.dz.DzRegisterActivity;

public class IndustryResponseHandler extends Handler {
	final DzRegisterActivity activity;

	public IndustryResponseHandler(final DzRegisterActivity registerActivity) {
		super();
		this.activity = registerActivity;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		DzRegisterActivity.setIndustryResp(activity, ((IndustryResp) message.obj));
		if (DzRegisterActivity.getIndustryResp(activity) != null
				&& DzRegisterActivity.getIndustryResp(activity).list != null
				&& !DzRegisterActivity.getIndustryResp(activity).list.isEmpty()) {
			DzRegisterActivity.getIndustryView(activity).setTag(
					DzRegisterActivity.getIndustryResp(activity).list.get(0).industry_id);
		}
	}
}
