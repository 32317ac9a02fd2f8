/*
 * Opens ContactListActivity from the merchant info screen so a contact can be picked. It tags the
 * intent with a "from" extra and starts it for a result under request code 20, which the returned
 * result carries back to the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ContactListActivity;
import dy.dz.MerchantInfoActivity;

/**
 * 商户信息联系人选择
 * 
 */
public class ContactPickListener implements View.OnClickListener {
	final MerchantInfoActivity activity;

	public ContactPickListener(final MerchantInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		final Intent intent = new Intent(activity,
				ContactListActivity.class);
		// 增加"from"数据
		intent.putExtra("from", "AddMerchantSubbranchActivity");
		activity.startActivityForResult(intent,
				20);
	}
}
