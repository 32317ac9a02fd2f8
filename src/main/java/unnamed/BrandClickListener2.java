/*
 * Opens the merchant screen for one popularity row's brand. PopularityListAdapter attaches it to a
 * row's avatar only when the item has a brand_id, and the click passes that id along as "brandId".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.PopularityListItem;
import dy.job.MerchantActivity;

class BrandClickListener2 implements android.view.View.OnClickListener {
    final PopularityListAdapter adapter;
    final PopularityListItem item;

    BrandClickListener2(PopularityListAdapter adapter, PopularityListItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, MerchantActivity.class);
        intent.putExtra("brandId", item.brand_id);
        adapter.activity.startActivity(intent);
    }
}
