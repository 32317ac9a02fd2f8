/*
 * Opens the all-stores screen for one brand when the store link in its brand row is tapped,
 * passing brand_id and brand_title as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.BrandDetail;
import dy.job.PinAllMerchantActivity;

class BrandClickListener implements View.OnClickListener {

    final BrandDetail brand;
    final BrandListAdapter adapter;

    BrandClickListener(BrandListAdapter adapter, BrandDetail brand) {
        this.adapter = adapter;
        this.brand = brand;
    }

    @Override
    public void onClick(View v) {
        // MerchantItemClickListener later reads brand_title back from this intent and forwards it
        // to the job list.
        Intent intent = new Intent(adapter.activity, PinAllMerchantActivity.class);
        intent.putExtra("brand_id", brand.brand_id);
        intent.putExtra("brand_title", brand.title);
        adapter.activity.startActivity(intent);

    }
}
