/*
 * Sets address type 0 so that a later row tap fills the household address. It then shows the
 * cached address list, or, when that list is null or empty, requests it without a progress dialog,
 * sending activity.map and routing the reply to the activity's address handler.
 */
package unnamed;

import android.view.View;

import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.InputPersonalInfoFromHomeActivity;

public class HouseholdAddressClickListener implements View.OnClickListener {
	final InputPersonalInfoFromHomeActivity activity;

	public HouseholdAddressClickListener(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InputPersonalInfoFromHomeActivity.setAddressType(activity, 0);// 设置户籍状态
		// 显示地址
		if (InputPersonalInfoFromHomeActivity.getAddressList(activity) != null && InputPersonalInfoFromHomeActivity.getAddressList(activity).size() > 0) {
			InputPersonalInfoFromHomeActivity.showAddressList(activity);
		} else {
			CommonController.getInstance().postNoProgressDialog("http://api.jobs-service.example/User/getAddress", activity.map, activity, InputPersonalInfoFromHomeActivity.getAddressHandler(activity), AddressResp.class);
		}
	}

}
