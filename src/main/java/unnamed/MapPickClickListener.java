/*
 * On click, opens the MapControlDemo screen for a result, seeding it with the address typed so
 * far.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddMerchantSubbranchActivity;
import dy.job.MapControlDemo;

public class MapPickClickListener implements View.OnClickListener {
	final AddMerchantSubbranchActivity activity;
	
	public MapPickClickListener(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final View view) {
		// The detail text is trimmed and may be empty; it is passed as it stands under the extra
		// key address.
		final String address = AddMerchantSubbranchActivity.getDetailEdit(this.activity).getText().toString().trim();
		final Intent intent = new Intent(this.activity, MapControlDemo.class);
		intent.putExtra("address", address);
		// Request code 40 identifies this map result when it returns to the activity.
		this.activity.startActivityForResult(intent, 40);
	}
}
