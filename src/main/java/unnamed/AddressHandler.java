/*
 * Receives the address-list response on the main thread. On success it slides the current view out
 * and the address list in, copies each returned item into a new AddressItemBean, and installs an
 * AddressAdapter whose row taps go to AddressItemClickListener2. On failure it shows the server's
 * error text. The click listener reaches the activity through this handler's activity field.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.InputPersonalInfoActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressHandler extends Handler {
	final InputPersonalInfoActivity activity;

	public AddressHandler(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be an AddressResp; any other object fails this cast before anything is
		// shown.
		AddressResp resp = (AddressResp) msg.obj;
		if (resp.success == 1) {
			// 显示地址级联界面
			InputPersonalInfoActivity.getSlideAnimator(activity).slideOut(InputPersonalInfoActivity.getSlideOutView(activity), 500, 0);
			InputPersonalInfoActivity.getSlideAnimator(activity).slideIn(InputPersonalInfoActivity.getAddressListView(activity), 500, 0);
			// 显示地址列表
			List<AddressItemBean> DataList = new ArrayList<AddressItemBean>();
			AddressItemBean b = null;
			// An empty list still slides the list view in, just with no rows.
			for (int i = 0; i < resp.list.size(); i++) {
				b = new AddressItemBean();
				b.city_id = resp.list.get(i).city_id;
				b.is_hot = resp.list.get(i).is_hot;
				b.province_id = resp.list.get(i).province_id;
				b.country_id = resp.list.get(i).country_id;
				b.title = resp.list.get(i).title;
				b.is_show = resp.list.get(i).is_show;
				b.order_index = resp.list.get(i).order_index;
				b.status = resp.list.get(i).status;
				b.addtime = resp.list.get(i).addtime;
				b.is_list = resp.list.get(i).is_list;
				DataList.add(b);
			}
			AddressAdapter adapter = new AddressAdapter(activity, DataList, new AddressItemClickListener2(this));
			InputPersonalInfoActivity.getAddressListView(activity).setAdapter(adapter);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
