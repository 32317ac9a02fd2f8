/*
 * Opens the MapControlDemo screen from the merchant info screen and waits for a result under
 * request code 40. It passes the trimmed full-name field as the search address and the company
 * info's saved map coordinates as "merchantAddress".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.MerchantInfoActivity;
import dy.job.MapControlDemo;

/**
 * 选择地图坐标
 * 
 */
public class MapPickListener implements View.OnClickListener {
	final MerchantInfoActivity activity;

	public MapPickListener(final MerchantInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// 搜索关键字地址(输入框地址)
		final String address = MerchantInfoActivity.getFullNameEdit(activity)
				.getText().toString().trim();
		final Intent mapIntent = new Intent(activity,
				MapControlDemo.class);
		mapIntent.putExtra("address", address);

		// 已保存百度地图坐标
		mapIntent.putExtra("merchantAddress",
				MerchantInfoActivity.getCompanyInfo(activity).baidu_map);
		activity.startActivityForResult(mapIntent,
				40);
	}
}
