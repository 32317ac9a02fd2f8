/*
 * Handles taps on a merchant's header area by opening the merchant detail screen with the item's
 * merchant id. It then finishes the list activity. Its click handling matches the footer
 * listener's.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.MerchantDetailActivityNew;

class MerchantHeaderClickListener implements View.OnClickListener{
	final MerchantListAdapter2 adapter;
	final MerchantListDetailItem item;
    
    MerchantHeaderClickListener(MerchantListAdapter2 adapter,
    		MerchantListDetailItem item){
    	this.adapter=adapter;
    	this.item=item;
    }

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(adapter.activity,MerchantDetailActivityNew.class);
		intent.putExtra("merchant_id", item.merchant_id);
        adapter.activity.startActivity(intent);
        adapter.activity.finish();
	}

}
