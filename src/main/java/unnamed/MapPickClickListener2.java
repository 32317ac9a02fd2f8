/*
 * Opens the map screen for a result with request code 40. It passes the trimmed text of the
 * contact edit field as "address" and the merchant's stored baidu_map value as "merchantAddress".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.MerchantSubbranchDetailActivity;
import dy.job.MapControlDemo;

public class MapPickClickListener2 implements View.OnClickListener {
    final MerchantSubbranchDetailActivity activity;

    public MapPickClickListener2(MerchantSubbranchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String address = MerchantSubbranchDetailActivity.getEtContact(activity).getText().toString().trim();
        Intent intent = new Intent(activity, MapControlDemo.class);
        intent.putExtra("address", address);
        intent.putExtra("merchantAddress",
                MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.baidu_map);
        activity.startActivityForResult(intent, 40);
    }
}
