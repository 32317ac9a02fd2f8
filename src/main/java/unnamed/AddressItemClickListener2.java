/*
 * Handles a tap on an address row. It records the tapped city's id and title on the activity,
 * writes "province city" into either the household view or the present-address view along with the
 * matching resume field, and then closes the address popup. The province name is read from the
 * activity's state, not from the tapped row.
 */
package unnamed;

import dy.job.R;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.job.InputPersonalInfoActivity;

class AddressItemClickListener2 implements AddressAdapter.AddressItemClickEvent {
	final AddressHandler handler;

	AddressItemClickListener2(AddressHandler handler) {
		this.handler = handler;
	}

	@Override
	public void eventType(AddressItemBean b) {
		// 点击了地址item
		InputPersonalInfoActivity.setCityId(handler.activity, b.city_id);
		InputPersonalInfoActivity.setCityName(handler.activity, b.title);
		// The activity's address type picks the target: 0 is the household field and 1 is the
		// present address; any other value only stores the city and closes the popup.
		int color = handler.activity.getResources().getColor(R.color.value_selected_accent);
		// 保存选择的地址
		if (InputPersonalInfoActivity.getAddressType(handler.activity) == 0) {
			// 设置户籍地址
			InputPersonalInfoActivity.setTextWithColor(handler.activity, InputPersonalInfoActivity.getHouseHoldView(handler.activity), InputPersonalInfoActivity.getProvinceName(handler.activity) + " "
					+ InputPersonalInfoActivity.getCityName(handler.activity), color);
			// The saved text is the province name, a space, then the city title just stored; for
			// example, province A and city B give "A B".
			InputPersonalInfoActivity.getResumeInfo(handler.activity).house_hold = InputPersonalInfoActivity.getProvinceName(handler.activity) + " " + InputPersonalInfoActivity.getCityName(handler.activity);
		} else if (InputPersonalInfoActivity.getAddressType(handler.activity) == 1) {
			// 设置现居住地
			InputPersonalInfoActivity.setTextWithColor(handler.activity, InputPersonalInfoActivity.getPresentAddressView(handler.activity), InputPersonalInfoActivity.getProvinceName(handler.activity) + " "
					+ InputPersonalInfoActivity.getCityName(handler.activity), color);
			InputPersonalInfoActivity.getResumeInfo(handler.activity).present_address = InputPersonalInfoActivity.getProvinceName(handler.activity) + " " + InputPersonalInfoActivity.getCityName(handler.activity);
		}
		// 隐藏地址列表
		InputPersonalInfoActivity.getAddressPopup(handler.activity).dismiss();
	}
}
