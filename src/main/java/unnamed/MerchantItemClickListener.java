/*
 * Opens the job list for one store when its row on the all-stores screen is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MerchantListItem;
import dy.job.PinJobListActivity;

class MerchantItemClickListener implements View.OnClickListener {

    final MerchantListItem item;
    final MerchantListAdapter3 adapter;

    MerchantItemClickListener(MerchantListAdapter3 adapter, MerchantListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, PinJobListActivity.class);
        intent.putExtra("merchant_id", item.merchant_id);
        // brand_title is not on the store item, so it is forwarded from the intent that opened
        // this screen, which BrandClickListener fills.
        intent.putExtra("brand_title", adapter.activity.getIntent().getStringExtra("brand_title"));
        adapter.activity.startActivity(intent);
    }
}
